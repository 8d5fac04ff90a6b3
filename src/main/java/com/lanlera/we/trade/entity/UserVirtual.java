/*
 * Serializable holder for a single token string, read from and written to the JSON key
 * virtualToken. It stays null when the key is absent.
 */
package com.lanlera.we.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * UserVirtual.
 */
public class UserVirtual implements Serializable {

	private static final long serialVersionUID = 2777217257901291002L;

	/**
	 * token
	 */
	@JSONField(name = "virtualToken")
	public String token = null;

	@Override
	public String toString() {
		return super.toString();
	}

}
