/*
 * Adds a list payload, stored under the JSON key data, to the Result envelope for responses that
 * return many items.
 */
package com.lanlera.foundation.http.result;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class ArrayResult<T> extends Result {

	@JSONField(name = "data") public ArrayList<T> data;

	public ArrayResult() {
	}

	public ArrayList<T> getData() {
		return data;
	}

	public void setData(ArrayList<T> data) {
		this.data = data;
	}

}
