/*
 * One preset deposit choice: the amount, the gift added on top of it, and a 0/1 flag marking the
 * choice that starts selected.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 充值配置
 */
public class DepositConfig implements Serializable {

    private static final long serialVersionUID = 4837519321987485281L;

    @JSONField(name = "amount")
    public Float amount;

    /**
     * The JSON key giftAmount lands in this rewards field.
     */
    @JSONField(name = "giftAmount")
    public Float rewards;

    //特殊字段，设置默认选中（0:不是  1:是）
    @JSONField(name = "isDefault")
    public Integer isDefault;

    /**
     * Sets all three fields to zero, so a key missing from parsed JSON reads as 0 instead of null.
     */
    public DepositConfig() {
        this.amount = 0f;
        this.rewards = 0f;
        this.isDefault = 0;
    }

    /**
     * Stores the boxed arguments as given, so a null passed in stays null.
     */
    public DepositConfig(Float amount, Float rewards, Integer isDefault) {
        this.amount = amount;
        this.rewards = rewards;
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
