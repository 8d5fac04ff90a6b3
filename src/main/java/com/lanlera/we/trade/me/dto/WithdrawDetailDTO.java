/*
 * One page of withdrawal records as fastjson fills it: the server's reported total and the
 * WithdrawDetail rows.
 */
package com.lanlera.we.trade.me.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.lanlera.we.trade.me.entity.WithdrawDetail;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 提现详情列表实体
 */
public class WithdrawDetailDTO implements Serializable {

    private static final long serialVersionUID = -7340596534367023702L;

    @JSONField(name = "total")
    public int total;

    /**
     * Starts empty, so it is not null when a response carries no rows array.
     */
    @JSONField(name = "rows")
    public ArrayList<WithdrawDetail> withdraws = new ArrayList<>();

    @Override
    public String toString() {
        return super.toString();
    }
}
