/*
 * Balance and payout details parsed from JSON, with real and virtual balances and a withdrawal
 * charge ratio as floats, and bank and contact data as strings.
 */
package com.lanlera.we.trade.EventMessageX.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserBalance implements Serializable {

	private static final long serialVersionUID = -8281904333320715294L;

	/**
	 * This static slot is shared app-wide and stays null until assigned.
	 */
	public static UserBalance mUserBalance = null;
	
	@JSONField(name = "totalBalance")
	public float totalBalance;
	
    @JSONField(name = "rechargeBalance")
	public float rechargeBalance;
    
    @JSONField(name = "withdrawBalance")
	public float withdrawBalance;
    
    @JSONField(name = "withdrawalChargeRatio")
	public float withdrawalChargeRatio;
    
    /**
     * Virtual balances arrive under the virtual-prefixed JSON keys but are stored in short v-named
     * fields here.
     */
    @JSONField(name = "virtualTotalBalance")
    public float vTotalBalance;

    @JSONField(name = "virtualRechargeBalance")
    public float vRechargeBalance;

    @JSONField(name = "virtualWithdrawBalance")
    public float vWithdrawBalance;

	/**
	 * Number accepts whichever integer or decimal type the parser produces for the id.
	 */
	@JSONField(name = "bankAccountId")
	public Number bankAccountId;

	@JSONField(name = "mobileNumber")
	public String mobile;

	@JSONField(name = "email")
	public String email;

	@JSONField(name = "cpfCode")
	public String cpfCode;

	@JSONField(name = "branchBankName")
	public String branchBankName;

	@JSONField(name = "bankHolderName")
	public String bankHolderName;

	@JSONField(name = "bankAccountNumber")
	public String bankAccountNumber;

	@JSONField(name = "ifscCode")
	public String ifscCode;

	@JSONField(name = "evpCode")
	public String evpCode;


	@Override
	public String toString() {
		return super.toString();
	}
}
