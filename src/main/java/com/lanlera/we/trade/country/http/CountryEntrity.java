/*
 * Plain serializable record for one country, filled from and written to JSON by fastjson. Each
 * field's JSON key matches its own name. Numeric fields are boxed, so a key missing from the
 * payload leaves the field null rather than zero. currencyRate is typed Number, so it can hold any
 * numeric JSON value.
 */
package com.lanlera.we.trade.country.http;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * CountryEntrity
 */
public class CountryEntrity implements Serializable {

    private static final long serialVersionUID = -2329526070208884682L;

    @JSONField(name = "countryId")
	public Integer countryId;

    @JSONField(name = "country")
	public String country;

    @JSONField(name = "countryCode")
	public String countryCode;

    @JSONField(name = "areaCode")
	public Integer areaCode;

    @JSONField(name = "language")
	public String language;

    @JSONField(name = "isDelete")
	public Integer isDelete;

    @JSONField(name = "createTime")
	public String createTime;

    @JSONField(name = "updateTime")
	public String updateTime;

    @JSONField(name = "currency")
	public String currency;

    @JSONField(name = "timeZone")
	public String timeZone;

	@JSONField(name = "telephoneLength")
	public Integer telephoneLength;

	@JSONField(name = "currencyRate")
	public Number currencyRate;

    @Override
    public String toString() {
        // Returns Object's default class-name-and-hash form, not the field values, so logs show no
        // country data.
        return super.toString();
    }
}
