/*
 * The limits and requirements of one VIP level: its name, number, upgrade volume, single order
 * cap, odds, lock status, withdraw range, deposit and order minimums, and today's withdraw count.
 * Every amount except odds is an int.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * VIP等级详情实体
 */
public class UserVIPLevel implements Serializable {
    private static final long serialVersionUID = 728034959712707207L;
    /**
     * A static slot shared across the process; being static, it is left out of Java serialization.
     */
    public static UserVIPLevel mUserVIP;

    //等级名称
    @JSONField(name = "levelName")
    public String levelName;

    //VIP等级
    @JSONField(name = "levelVIP")
    public int levelVIP;

    //升级交易金额
    @JSONField(name = "upgradeTransactionMoney")
    public int upgradeTransactionMoney;

    //单笔订单上限
    @JSONField(name = "singleHighOrder")
    public int singleHighOrder;

    //赔率
    @JSONField(name = "odds")
    public float odds;

    //VIP状态（0未解锁,1锁定）
    @JSONField(name = "vipStatus")
    public int vipStatus;

    //单笔提现金额范围（最低值）
    @JSONField(name = "singleLowWithdrawMoney")
    public int singleLowWithdrawMoney;

    //单笔提现金额范围（最高值）
    @JSONField(name = "singleHighWithdrawMoney")
    public int singleHighWithdrawMoney;

    //存款低点
    @JSONField(name = "lowDeposit")
    public int lowDeposit;

    //订单数量低点
    @JSONField(name = "lowOrderNum")
    public int lowOrderNum;

    //今日提现次数
    @JSONField(name = "todayWithdrawNum")
    public int todayWithdrawNum;

    /**
     * Uses Object.toString, so the level fields do not appear in its output.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
