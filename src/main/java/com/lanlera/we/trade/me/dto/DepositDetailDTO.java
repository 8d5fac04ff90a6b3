/*
 * One page of deposit records as fastjson fills it: "total" is the count the server reports and
 * "rows" fills the deposits list.
 */
package com.lanlera.we.trade.me.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.lanlera.we.trade.me.entity.DepositDetail;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 充值详情列表实体
 */
public class DepositDetailDTO implements Serializable {
    private static final long serialVersionUID = 5590753008793716411L;

    @JSONField(name = "total")
    public int total;

    /**
     * Starts empty, so a response without a rows key leaves an empty list rather than null.
     */
    @JSONField(name = "rows")
    public ArrayList<DepositDetail> deposits = new ArrayList<>();

    @Override
    public String toString() {
        return super.toString();
    }
}
