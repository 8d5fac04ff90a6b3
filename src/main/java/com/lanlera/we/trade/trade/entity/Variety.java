/*
 * Product record that fastjson fills from the JSON key named in each field's annotation, such as
 * productId into id and websocket into url. The nested Type enum maps an integer category code to
 * one of three constants whose titles come from StringLookup.decode when the enum is first loaded.
 */
package com.lanlera.we.trade.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;

import app.trade.StringLookup;

import java.io.Serializable;

/**
 * 品种对象
 */
public class Variety implements Serializable {

    private static final long serialVersionUID = 3681767885011427617L;

    @JSONField(name = "productId")
    public Long id;     //id
    @JSONField(name = "productName")
    public String name; //名称
    @JSONField(name = "minInvest")
    public Float minInvest; //min invest
    @JSONField(name = "profitRate")
    public Float profit; //profit
    @JSONField(name = "isDecimal")
    public Integer decimal;
    @JSONField(name = "ico")
    public String icon; //icon
    @JSONField(name = "websocket")
    public String url; //websocket


    public static final int VARIETY = 0;
    public static final int EMPTY   = 1;

    public enum Type{

        Cripto(1, StringLookup.decode("5d8c838a8e89")),
        Cambio(2, StringLookup.decode("5d7b877c8389")),
        Mercadora(3, StringLookup.decode("677f8c7d7b7e898c7b"));

        public int value = 0;
        public String title;

        private Type(int value, String title) {
            this.value = value;
            this.title = title;
        }

        /**
         * Codes 1 and 2 match Cripto and Cambio; every other code, for example 0, 3 or 99, falls
         * through to Mercadora, so this never returns null.
         */
        public static Type typeWith(int value){
            if (Type.Cripto.value == value) return Type.Cripto;
            if (Type.Cambio.value == value) return Type.Cambio;
            return Type.Mercadora;
        }

        public String getName() {
            return title;
        }
        public int getValue() {
            return value;
        }
        /**
         * Each enum constant is one shared instance, so setName or setValue changes the title or
         * value that every later user of that constant sees, typeWith included.
         */
        public void setName(String name) {
            this.title = name;
        }
        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
