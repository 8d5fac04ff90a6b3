/*
 * One page of invited members as fastjson fills it: the reported member count, their summed amount
 * as a float, and the InviteLevel rows themselves.
 */
package com.lanlera.we.trade.me.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.lanlera.we.trade.me.entity.InviteLevel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 邀请下级实体
 */
public class InviteLevelDTO implements Serializable {
    private static final long serialVersionUID = 4051804490090361744L;

    /**
     * 邀请下级总数
     */
    @JSONField(name = "total")
    public int total;

    /**
     * 邀请下级总金额
     */
    @JSONField(name = "totalAmount")
    public float totalAmount;

    /**
     * Starts empty, so it is not null when a response has no rows key; its size need not equal
     * total.
     */
    @JSONField(name = "rows")
    public ArrayList<InviteLevel> inviteLevels = new ArrayList<>();

    @Override
    public String toString() {
        return super.toString();
    }
}
