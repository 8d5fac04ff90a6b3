/*
 * Serializable holder for two Order values that fastjson fills from the JSON keys PayOrder and
 * VirtualPayOrder; either field stays null when its key is absent.
 */
package com.lanlera.we.trade.trade.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.lanlera.we.trade.EventMessageX.entity.Order;

import java.io.Serializable;

public class OrderDTO implements Serializable{

    private static final long serialVersionUID = -5733816658345754149L;

    @JSONField(name = "PayOrder")
    public Order order;
    @JSONField(name = "VirtualPayOrder")
    public Order vOrder;

    @Override
    public String toString() {
        return super.toString();
    }
}
