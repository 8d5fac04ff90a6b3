/*
 * One customer support channel: its type code, title, icon URL from url, and the action address
 * used to open it. The Type enum gives the three channel codes 1 to 3 with names that
 * StringDecoder builds when the enum loads.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import app.subscriber.StringDecoder;

import java.io.Serializable;

/**
 * 客服中心实体
 */
public class Support implements Serializable {

    private static final long serialVersionUID = -969579146444112460L;

    /**
     * Codes 1, 2 and 3 match the values noted on the type field.
     */
    public enum Type{
        Telegram(1,StringDecoder.decodes("697a817a7c877682")),WhatsApp(2,StringDecoder.decodes("6c7d768988568585")),Email(3,StringDecoder.decodes("5a82767e81"));

        public int value;
        public String name;

        /**
         * The desc argument is stored in the name field.
         */
        Type(int value, String desc) {
            this.value = value;
            this.name = desc;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        /**
         * Changes the shared constant, so every user of it sees the new name.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 客服中心类型（1 telegram 2 whatsapp 3 email）
     */
    @JSONField(name = "type")
    public int type;

    /**
     * Read from the JSON key title.
     */
    @JSONField(name = "title")
    public String title;

    /**
     * 图标地址icon
     */
    @JSONField(name = "url")
    public String iconUrl;

    /**
     * 跳转所需要的地址
     */
    @JSONField(name = "action")
    public String action;

    public long refreshTime;

    @Override
    public String toString() {
        return super.toString();
    }

}
