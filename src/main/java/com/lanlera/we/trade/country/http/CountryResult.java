/*
 * Holds one country response: the user's own country under JSON key userCountry, and the full list
 * of CountryEntrity records under countryList. The list starts empty rather than null.
 */
package com.lanlera.we.trade.country.http;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * CountryResult
 */
public class CountryResult implements Serializable {

	private static final long serialVersionUID = 9217385995841732570L;

	/**
	 * country
	 */
	@JSONField(name = "userCountry")
	public CountryEntrity country = null;

	/**
	 * countries
	 */
	@JSONField(name = "countryList")
	public ArrayList<CountryEntrity> countries = new ArrayList<CountryEntrity>();

	@Override
	public String toString() {
		return super.toString();
	}

}
