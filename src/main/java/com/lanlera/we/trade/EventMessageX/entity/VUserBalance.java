/*
 * Virtual balances alone, under the same JSON keys as UserBalance's v fields, but as boxed Floats
 * that stay null when absent.
 */
package com.lanlera.we.trade.EventMessageX.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class VUserBalance implements Serializable {

	private static final long serialVersionUID = 6876795326080185373L;

	/**
	 * This static slot is shared app-wide and stays null until assigned.
	 */
	public static VUserBalance mVUserBalance = null;

	@JSONField(name = "virtualTotalBalance")
	public Float vTotalBalance;

	@JSONField(name = "virtualRechargeBalance")
	public Float vRechargeBalance;

	@JSONField(name = "virtualWithdrawBalance")
	public Float vWithdrawBalance;

	@Override
	public String toString() {
		return super.toString();
	}
}
