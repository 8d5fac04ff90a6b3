/*
 * Country settings nested in the user JSON, with name, code, language, currency and time zone as
 * strings and a boxed id that is null when missing.
 */
package com.lanlera.we.trade.EventMessageX.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserCountry implements Serializable {

	private static final long serialVersionUID = -3463665871203442936L;
	
    @JSONField(name = "countryId")
    public Integer countryId;
	
	@JSONField(name = "country")
	public String country;
	
    @JSONField(name = "countryCode")
	public String countryCode;
	
    @JSONField(name = "language")
	public String language;
    
    @JSONField(name = "currency")
	public String currency;
    
    @JSONField(name = "timeZone")
	public String timeZone;
    
	@Override
	public String toString() {
		return super.toString();
	}
}
