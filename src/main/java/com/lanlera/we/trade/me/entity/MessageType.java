/*
 * One entry in the list of message categories: its title from typeName, latest message text from
 * messageTitle, unread count from messageCount, and a type code. The Type enum holds two codes, 0
 * and 1, with descriptions that StringDecoder builds when the enum loads.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import app.subscriber.StringDecoder;

import java.io.Serializable;

/**
 * 消息类型实体
 */
public class MessageType implements Serializable {

    /**
     * The no-arg form leaves type at 0 and the strings null.
     */
    public MessageType(){
        // TO ensure inject
    }

    /**
     * Sets only type; title, subTitle and count keep their defaults.
     */
    public MessageType(int type) {
        this.type = type;
    }

    private static final long serialVersionUID = 350346962092721528L;

    /**
     * Message is 0 and Empty is 1, each description decoded once when the enum first loads.
     */
    public enum Type{
        Message(0,StringDecoder.decodes("fbcb9dfb96c4")),Empty(1,StringDecoder.decodes("fcbecffcaed2"));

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
         * Enum constants are shared singletons, so this changes the value seen by every holder of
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
     * 标题
     */
    @JSONField(name = "typeName")
    public String title;

    /**
     * 子标题/最新消息内容
     */
    @JSONField(name = "messageTitle")
    public String subTitle;

    /**
     * 未读消息数量
     */
    @JSONField(name = "messageCount")
    public int count;

    /**
     * 消息类型，取值见 Message.TYPE_* 常量
     */
    @JSONField(name = "type")
    public int type;

    @Override
    public String toString() {
        return super.toString();
    }

}
