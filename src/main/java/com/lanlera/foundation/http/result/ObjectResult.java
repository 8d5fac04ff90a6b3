/*
 * Adds a single payload of type T, stored under the JSON key data, to the Result envelope.
 */
package com.lanlera.foundation.http.result;

import com.alibaba.fastjson.annotation.JSONField;

public class ObjectResult<T> extends Result {

	@JSONField(name = "data") public T data;

	public ObjectResult() {
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
