/*
 * JSON check-in state holding whether the user checked in today and a day count.
 */
package com.lanlera.we.trade.EventMessageX.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserCheckIn implements Serializable {

	private static final long serialVersionUID = 6586735024597322315L;

    @JSONField(name = "todayCheckIn")
    public boolean todayCheckIn;

    @JSONField(name = "day")
    public int day;

	@Override
	public String toString() {
		return super.toString();
	}
}
