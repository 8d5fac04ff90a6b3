/*
 * Invite statistics for one level: member count, money they deposited, the task id and name tied
 * to that level, and a total money figure. LevelComparator sorts records by level from low to
 * high.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 邀请统计实体
 */
public class InviteCount implements Serializable {

    private static final long serialVersionUID = -2188899185960417160L;

    /**
     * 层级
     */
    @JSONField(name = "level")
    public int level;

    /**
     * 邀请人数
     */
    @JSONField(name = "invite")
    public int invite;

    /**
     * 邀请充值金额
     */
    @JSONField(name = "inviteMoney")
    public float inviteMoney;

    /**
     * 任务ID
     */
    @JSONField(name = "taskId")
    public int taskId;

    /**
     * 任务名称/层级佣金
     */
    @JSONField(name = "taskName")
    public String taskName;

    /**
     * Keyed totalMoney in JSON; held as a float, like inviteMoney.
     */
    @JSONField(name = "totalMoney")
    public float totalMoney;

    @Override
    public String toString() {
        return super.toString();
    }


    /**
     * A raw Comparator that casts both arguments to InviteCount, so any other type throws
     * ClassCastException.
     */
    public static class LevelComparator implements Comparator{

        @Override
        public int compare(Object a, Object b) {
            InviteCount inviteA = (InviteCount)a;
            InviteCount inviteB = (InviteCount)b;

            // Subtracts in int before widening to long; the order is B minus A, which reverses the
            // sign.
            long result = inviteB.level - inviteA.level;

            // Sorts by level from low to high: for A at level 1 and B at level 3 the result is 2,
            // so it returns -1 and A comes first.
            return result > 0 ? -1 : (result < 0) ? 1: 0;
        }
    }
}
