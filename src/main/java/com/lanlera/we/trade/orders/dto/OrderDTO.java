/*
 * A page of orders parsed from JSON by fastjson: "total" maps to total, and "rows" maps to orders,
 * which starts as an empty list.
 */
package com.lanlera.we.trade.orders.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.lanlera.we.trade.EventMessageX.entity.Order;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDTO implements Serializable {

    private static final long serialVersionUID = -8201306931919700566L;

    @JSONField(name = "total")
    public int total;
    @JSONField(name = "rows")
    public ArrayList<Order> orders = new ArrayList<Order>();

    @Override
    public String toString() {
        return super.toString();
    }

}
