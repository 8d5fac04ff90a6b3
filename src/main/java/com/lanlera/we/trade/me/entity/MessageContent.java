/*
 * The body of a notification, whose keys differ by message kind. Each field has several alternate
 * JSON keys, and fastjson fills it from whichever key is present, so one class can read several
 * payload shapes. All fields are Strings, so numbers arrive as text.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 消息通知详情实体
 */
public class MessageContent implements Serializable {
    private static final long serialVersionUID = -7638552408983032533L;

    /**
     * 手机号
     */
    @JSONField(name = "phone")
    public String phone;

    /**
     * 等级
     */
    @JSONField(alternateNames = {"status","level"})
    public String status;

    /**
     * 佣金 提现手续费 任务佣金
     * 注意这些名值不确定有或没有而且不一定哪个有
     */
    @JSONField(alternateNames = {"bonus","fee","commission"})
    public String value3;

    /**
     * 充值金额
     * 提现金额
     * 佣金比例
     * 注意这两个名值不确定有或没有而且不一定哪个有
     */
    @JSONField(alternateNames = {"amount","rate"})
    public String value2;

    /**
     * 订单号
     * 邀请充值额
     * 注意这两个名值不确定有或没有而且不一定哪个有
     */
    @JSONField(alternateNames = {"orderId","deposit"})
    public String value1;

    /**
     * Uses Object.toString, so it shows none of the value fields.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
