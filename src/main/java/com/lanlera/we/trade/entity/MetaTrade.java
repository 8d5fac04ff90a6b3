/*
 * Serializable JSON record with a url and two flags, open and force. Both flags default to false,
 * so a payload that omits them reads as off, and url stays null when absent.
 */
package com.lanlera.we.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * MetaTrade
 */
public class MetaTrade implements Serializable {

	private static final long serialVersionUID = 4246278297798681186L;

	/**
	 * url
	 */
	@JSONField(name = "url")
	public String url = null;

	/**
	 * open
	 */
	@JSONField(name = "open")
	public boolean open = false;

	/**
	 * force
	 */
	@JSONField(name = "force")
	public boolean force = false;

	@Override
	public String toString() {
		return super.toString();
	}

}
