/*
 * One withdrawal order record as fastjson maps it, with status, fee, order number, amount and
 * creation time. The Status enum gives codes 1 to 3 with descriptions StringDecoder builds when
 * the enum loads, and the Type enum holds a second set of codes 0 to 2. CreateTimeComparator sorts
 * records so the newest comes first.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import app.subscriber.StringDecoder;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 提现详情
 */
public class WithdrawDetail implements Serializable {
    private static final long serialVersionUID = -7447810417229014082L;

    /**
     * Codes 1 to 3 are the values the status field takes.
     */
    public enum Status{
        Pendding(1, StringDecoder.decodes("fba4a5fca3c5f9cdc2")),Success(2,StringDecoder.decodes("fba4a5fca3c5fb9da5fa9fb4")),Failed(3,StringDecoder.decodes("fab9c6fdc9ba"));

        public int value;
        public String desc;

        Status(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public int getValue() {
            return value;
        }

        /**
         * Enum constants are shared, so this changes the value for every holder.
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
     * A raw Comparator that casts both arguments; an object that is not a WithdrawDetail throws
     * ClassCastException.
     */
    public static class CreateTimeComparator implements  Comparator{
        @Override
        public int compare(Object a, Object b) {
            WithdrawDetail detailA = (WithdrawDetail)a;
            WithdrawDetail detailB = (WithdrawDetail)b;

            // Computed as a long and then reduced to its sign, so a big gap is never cut down to
            // an int.
            long result = detailA.createTime - detailB.createTime;

            // Newest first: with a.createTime 500 and b.createTime 300 the result is 200, so it
            // returns -1 and a sorts first; equal times return 0.
            return result > 0 ? -1 : (result < 0) ? 1: 0;
        }
    }

    /**
     * Holds a Status code from 1 to 3.
     */
    @JSONField(name = "status")
    public int status;

    @JSONField(name = "fee")
    public float fee;

    /**
     * The JSON key orderNo lands in orderId.
     */
    @JSONField(name = "orderNo")
    public String orderId;

    /**
     * A double, while fee is a float.
     */
    @JSONField(name = "amount")
    public double amount;

    /**
     * view type here
     */
    public int viewType;

    @JSONField(name = "createTime")
    public long createTime;

    /**
     * Each constant pairs an int from 0 to 2 with a description decoded once, when the enum loads.
     */
    public enum Type{
        Order(0,StringDecoder.decodes("fdc3b7faa2aa")),Empty(1,StringDecoder.decodes("fcbecffcaed2")),Time(2,StringDecoder.decodes("fbaccbfeacc9"));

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
         * Changes the shared constant for every user of it.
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
     * Uses Object.toString, so the order fields are not shown.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
