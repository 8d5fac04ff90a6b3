/*
 * The user's current VIP level with the deposit, order count and trade volume behind it, plus the
 * list of UserVIPLevel entries describing each level. All numbers are ints, so fractional amounts
 * are not kept.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 个人等级实体
 */
public class UserVIP implements Serializable {
    private static final long serialVersionUID = 3782394021124321345L;
    /**
     * A static slot shared by the whole process; as a static field it is not part of Java
     * serialization.
     */
    public static UserVIP mUserVIP;

    /**
     * 用户当前VIP等级
     */
    @JSONField(name = "currentLevelVIP")
    public int currentLevel;

    /**
     * 存款
     */
    @JSONField(name = "deposit")
    public int deposit;

    /**
     * 订单数量
     */
    @JSONField(name = "orderNum")
    public int orderNum;

    /**
     * 交易金额
     */
    @JSONField(name = "transactionMoney")
    public int transactionMoney;
    /**
     * VIP等级对应信息 UserVIPLevel
     */
    @JSONField(name = "vipInfoDtoList")
    public ArrayList<UserVIPLevel> VIPLevel = new ArrayList<>();

    @Override
    public String toString() {
        return super.toString();
    }
}
