/*
 * Serializable holder for a JSON message with display text, a location and a remark, mapped by
 * fastjson through the JSONField names.
 */
package com.lanlera.we.trade.EventMessageX.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DisplayMessageX implements Serializable {

	private static final long serialVersionUID = -536472067002016113L;

    @JSONField(name = "display")
    public String display;

    @JSONField(name = "location")
    public String location;
	
	@JSONField(name = "remark")
	public String remark;

	
	@Override
	public String toString() {
		return super.toString();
	}
}
