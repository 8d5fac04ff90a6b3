/*
 * Serializable JSON record describing a publication: version, country, a published flag and a
 * package name. Each field stays at its null or false default when its key is absent.
 */
package com.lanlera.we.trade.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Publish implements Serializable {

	private static final long serialVersionUID = 1443655273447124422L;
	
	@JSONField(name = "version")
    public String version = null;
	
	@JSONField(name = "country")
    public String country = null;
	
	/**
	 * alternateNames lets fastjson fill this flag from either an isPublish key or a production key
	 * in incoming JSON.
	 */
	@JSONField(alternateNames = {"isPublish", "production"})
	public boolean published = false;
	
	/**
	 * package is a Java keyword and cannot be a field name, so the field is packageName and the
	 * JSON key is mapped explicitly.
	 */
	@JSONField(name = "package")
    public String packageName = null;

	@Override
    public String toString() {
	    return super.toString();
    }

}
