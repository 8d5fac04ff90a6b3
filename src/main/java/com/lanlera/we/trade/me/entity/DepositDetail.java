/*
 * One deposit order record as fastjson maps it, with the order number, status code, amounts and
 * times. The DEPOSIT_* constants give the status codes 1 to 3, and the Status enum pairs each code
 * with a description that StringDecoder builds when the enum first loads. CreateTimeComparator
 * sorts records so the newest comes first, and the Type enum holds a second fixed set of codes 0
 * to 2 with descriptions.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import app.subscriber.StringDecoder;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 充值详情
 */
public class DepositDetail implements Serializable {

    /**
     * Status codes stored in the status field; the Status enum reuses these same three values.
     */
    public static final int DEPOSIT_PROCESSING = 1;
    public static final int DEPOSIT_SUCCESS = 2;
    public static final int DEPOSIT_FAILED = 3;

    /**
     * Each constant links one DEPOSIT_* code to its description text.
     */
    public enum Status{
        Pendding(DEPOSIT_PROCESSING,StringDecoder.decodes("fa9a9afa95d1f9cdc2")),Success(DEPOSIT_SUCCESS,StringDecoder.decodes("fa9a9afa95d1fb9da5fa9fb4")),Failed(DEPOSIT_FAILED,StringDecoder.decodes("fab9c6fdc9ba"));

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
         * Enum constants are single shared instances, so this changes the value for every user of
         * that constant.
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
     * A raw Comparator: it casts both arguments, so any object that is not a DepositDetail throws
     * ClassCastException.
     */
    public static class CreateTimeComparator implements Comparator{
        @Override
        public int compare(Object a, Object b) {
            DepositDetail detailA = (DepositDetail)a;
            DepositDetail detailB = (DepositDetail)b;

            // The difference is taken in long, and only its sign is used below, so it is never cut
            // down to an int.
            long result = detailA.createTime - detailB.createTime;

            // Orders newest first: with a.createTime 200 and b.createTime 100 the result is 100,
            // so it returns -1 and a sorts before b; equal times return 0.
            return result > 0 ? -1 : (result < 0) ? 1: 0;
        }
    }

    private static final long serialVersionUID = -3963319332298071812L;

    /**
     * The JSON key payNo lands in orderId.
     */
    @JSONField(name = "payNo")
    public String orderId;

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "realAmount")
    public float realAmount;

    @JSONField(name = "payType")
    public String payType;

    @JSONField(name = "receiveTime")
    public long receiveTime;

    @JSONField(name = "resultAmount")
    public float resultAmount;

    @JSONField(name = "rewardAmount")
    public float rewardAmount;

    /**
     * view type here
     */
    public int viewType;

    @JSONField(name = "createTime")
    public long createTime;

    /**
     * Each constant pairs a fixed int from 0 to 2 with a description decoded once, when the enum
     * first loads.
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
         * Changes the shared constant itself, so every holder of this Type sees the new value.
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

    @Override
    public String toString() {
        return super.toString();
    }
}
