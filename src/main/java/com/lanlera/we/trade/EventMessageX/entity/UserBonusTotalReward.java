/*
 * Holds a single JSON total reward, and the boxed Float stays null when the key is absent instead
 * of taking 0.
 */
package com.lanlera.we.trade.EventMessageX.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserBonusTotalReward implements Serializable {

	private static final long serialVersionUID = 2720296136914764127L;

    @JSONField(name = "totalReward")
    public Float totalReward;

	@Override
	public String toString() {
		return super.toString();
	}
}
