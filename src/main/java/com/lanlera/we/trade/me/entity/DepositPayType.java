/*
 * One payment method offered for deposits: its type name, icon URL, a video URL, and the inline
 * flag. The InlineType enum lists the two values that flag takes, with descriptions that
 * StringDecoder builds when the enum loads.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import app.subscriber.StringDecoder;

import java.io.Serializable;

/**
 * 支付方式
 */
public class DepositPayType implements Serializable {

    private static final long serialVersionUID = -2862097172177676865L;

    @JSONField(name = "payType")
    public String type;

    /**
     * The JSON key url fills icon.
     */
    @JSONField(name = "url")
    public String icon;

    @JSONField(name = "videoUrl")
    public String videoUrl;

    @JSONField(name = "inline")
    public int inline; // 0 : web ,1: native code

    /**
     * Web is 0 and Native is 1, matching the codes noted on the inline field.
     */
    public enum InlineType{
        Web(0,StringDecoder.decodes("fbcaa4fdbc9dfaaebd")),
        Native(1,StringDecoder.decodes("facfa9fca9bdfa9b9a356c7a776b7e7a8c"));


        public int value;
        public String desc;

        InlineType(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public int getValue() {
            return value;
        }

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
     * Leaves the strings null and inline 0.
     */
    public DepositPayType() {
    }

    /**
     * Does not set inline, so objects built here keep inline at 0.
     */
    public DepositPayType(String type, String icon, String videoUrl) {
        this.type = type;
        this.icon = icon;
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
