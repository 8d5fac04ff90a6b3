/*
 * Result of a deposit request as fastjson maps it: a url and the payNo of the order.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 充值URL
 */
public class DepositUrl implements Serializable {
    @JSONField(name = "url")
    public String url;

    @JSONField(name = "payNo")
    public String payNo;

    @Override
    public String toString() {
        return super.toString();
    }
}
