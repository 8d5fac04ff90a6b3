/*
 * Holds the deposit options as fastjson maps them: the preset amounts under the "config" key and
 * the accepted payment methods under "payType".
 */
package com.lanlera.we.trade.me.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.lanlera.we.trade.me.entity.DepositConfig;
import com.lanlera.we.trade.me.entity.DepositPayType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 充值配置实体
 */
public class DepositDTO implements Serializable {

    private static final long serialVersionUID = 1958496249737928040L;

    /**
     * Starts as an empty list, so it is not null when no config array is parsed.
     */
    @JSONField(name = "config")
    public ArrayList<DepositConfig> configs = new ArrayList<>();

    /**
     * 支付方式
     */
    @JSONField(name = "payType")
    public ArrayList<DepositPayType> payTypes = new ArrayList<>();

    @Override
    public String toString() {
        return super.toString();
    }
}
