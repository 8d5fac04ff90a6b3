/*
 * Serializable record for an update notice: version, message, download URL, title and an int type.
 * Three named constants give values 0, 1 and 2 for dialog kinds. Note that message is read from
 * the JSON key "massage" exactly as written.
 */
package com.lanlera.we.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Upgrade
 */
public class Upgrade implements Serializable {

	private static final long serialVersionUID = -2951790714833098305L;

	public static final int DIALOG_NONE = 0x00;

	public static final int DIALOG_NOTICE = 0x01;

	public static final int DIALOG_FORCE = 0x02;

	/**
	 * version
	 */
	@JSONField(name = "version")
	public String version = null;

	/**
	 * message
	 */
	@JSONField(name = "massage")
	public String message = null;

	/**
	 * appUrl
	 */
	@JSONField(name = "url")
	public String appUrl = null;

	@JSONField(name = "title")
	public String title = null;

	/**
	 * Defaults to 0, the same value as DIALOG_NONE, when the payload carries no type.
	 */
	@JSONField(name = "type")
	public int type = 0x00;

	@Override
	public String toString() {
		return super.toString();
	}

}
