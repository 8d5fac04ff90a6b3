/*
 * Plain fastjson-mapped record of one bonus task: status, taskId, reward and taskName are filled
 * from the same-named JSON keys, while button, icon, imageId and viewType carry no annotation. The
 * status codes 0 to 2 are defined twice, once as int constants and once as the values of the
 * nested Status enum.
 */
package com.lanlera.we.trade.bonus.entiry;

import com.alibaba.fastjson.annotation.JSONField;

import app.bonus.index.StringDecoder;

import java.io.Serializable;

/**
 * 奖励
 *
 */
public class Bonus implements Serializable {
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "taskId")
    public long taskId;
    @JSONField(name = "reward")
    public float reward;
    @JSONField(name = "taskName")
    public String taskName;

    //BONUS_STATUS_TO_DO：表示去完成
    public static final int BONUS_STATUS_TO_DO = 0;
    //BONUS_STATUS_TO_GET：表示去领取
    public static final int BONUS_STATUS_TO_GET = 1;
    //BONUS_STATUS_DONE：表示已领取
    public static final int BONUS_STATUS_DONE = 2;

    /**
     * Each constant pairs a status code with a label that StringDecoder.decode produces once, when
     * the enum class is initialized.
     */
    public enum Status {
        Ing(0, StringDecoder.decode("fdd4b0fdb6a1f9cdc2")),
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

        /**
         * Enum constants are single shared instances, so this setter, like setValue, changes the
         * label for every user of that constant.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public String button;
    public int icon;
    public int imageId;
    public int viewType;

    /**
     * Returns Object's default class-name-and-hash form, not the field values.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    private static final long serialVersionUID = 4227209859738275246L;

}
