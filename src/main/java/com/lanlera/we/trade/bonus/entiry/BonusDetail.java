/*
 * Serializable record of one bonus claim as fastjson reads it, with nested enums for claim status
 * and row type and a comparator that orders claims newest first. The JSON key "phone" is read into
 * the remark field, and viewType has no annotation.
 */
package com.lanlera.we.trade.bonus.entiry;

import com.alibaba.fastjson.annotation.JSONField;

import app.bonus.index.StringDecoder;

import java.io.Serializable;
import java.util.Comparator;

public class BonusDetail implements Serializable{

    @JSONField(name = "status")
    public int status;
    @JSONField(name = "reward")
    public float reward;
    @JSONField(name = "taskName")
    public String taskName;
    @JSONField(name = "phone")
    public String remark;
    @JSONField(name = "claimTime")
    public long claimTime;
    @JSONField(name = "taskId")
    public int taskId;

    public int viewType;

    /**
     * Falls back to Object's default class name and hash.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    // 按领取时间倒序排列
    public static class ClaimTimeComparator implements Comparator{
        @Override
        public int compare(Object o1,Object o2)
        {
            // The comparator is raw, so the compiler does not check element types, and any element
            // that is not a BonusDetail throws ClassCastException at these casts.
            BonusDetail bookmodel1=(BonusDetail)o1;
            BonusDetail bookmodel2=(BonusDetail)o2;
            long user1 = bookmodel1.claimTime;
            long user2 = bookmodel2.claimTime;
            // The sign of the difference is inverted to sort in descending order: claimTime 200
            // against 100 gives diff 100 and returns -1, so the 200 claim sorts first, while equal
            // times return 0.
            long diff = user1 - user2;
            if (diff > 0) {
                return -1;
            } else if (diff < 0) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Status codes here start at 1, and there is no constant for 0, unlike in Bonus.Status.
     */
    public enum Status {
        ToDo(1, StringDecoder.decode("fad39afeb79bfaa4ab")),
        Done(2, StringDecoder.decode("feb79bfaa4abfb9da5fa9fb4"));
        public int value;
        public String desc;
        Status(int value,String desc){
            this.value = value;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public int getValue() {
            return value;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Type constants label rows with codes 0 to 2, and their labels are decoded once, at class
     * initialization; these setters mutate the shared constant.
     */
    public enum Type {
        Task(0, StringDecoder.decode("fabaabfa9fc6")),
        Empty(1, StringDecoder.decode("fcbecffcaed2")),
        Time(2, StringDecoder.decode("fbaccbfeacc9"));
        public int value;
        public String desc;
        Type(int value,String desc){
            this.value = value;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public int getValue() {
            return value;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    private static final long serialVersionUID = -5026502113687354496L;

}
