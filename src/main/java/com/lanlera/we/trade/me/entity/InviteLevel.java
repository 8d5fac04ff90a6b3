/*
 * One invited member's row: their task id, phone number, reward, deposits, level, claim time, task
 * name and commission rate, all filled by fastjson from the keys shown. The Type enum holds three
 * fixed codes from 0 to 2, with descriptions that StringDecoder builds when the enum loads.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import app.subscriber.StringDecoder;

import java.io.Serializable;

/**
 * 邀请下级列表详情实体
 */
public class InviteLevel implements Serializable {

    /**
     * 邀请任务ID，一般为等级
     */
    @JSONField(name = "taskId")
    public int taskId;

    /**
     * 下级手机号
     */
    @JSONField(name = "phone")
    public String phone;

    /**
     * 奖励金额
     */
    @JSONField(name = "reward")
    public float reward;

    /**
     * 我的下级总存款
     */
    @JSONField(name = "deposit")
    public float deposit;

    /**
     * 等级
     */
    @JSONField(name = "level")
    public int level;

    /**
     * 累计佣金领取时间
     */
    @JSONField(name = "claimTime")
    public long claimTime;

    /**
     * 任务名称
     */
    @JSONField(name = "taskName")
    public String taskName;

    /**
     * The JSON key rate lands here as a String, so any numeric rate arrives as text.
     */
    @JSONField(name = "rate")
    public String commissionRate;

    /**
     * Each constant pairs an int from 0 to 2 with a description decoded once, when the enum class
     * initializes.
     */
    public enum Type{
        Invite(0,StringDecoder.decodes("fe9795fdc4ccfdc3c5fad2aa")),Empty(1,StringDecoder.decodes("fcbecffcaed2")),Time(2,StringDecoder.decodes("fbaccbfeacc9"));

        public int value;
        public String desc;

        Type(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public int getValue() {
            return value;
        }

        /**
         * Enum constants are shared singletons, so this setter changes the value for every user of
         * the constant.
         */
        public void setValue(int value) {
            this.value = value;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Delegates to Object.toString, so it prints the class name and hash code, not the phone or
     * amounts.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
