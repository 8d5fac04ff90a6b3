/*
 * Order record filled from JSON by fastjson, with amount, result, index and time fields renamed
 * through JSONField. refreshTime and viewType have no JSONField annotation. The nested Type enum
 * lists the row kinds Order, Empty and Time with values 0, 1 and 2.
 */
package com.lanlera.we.trade.EventMessageX.entity;

import com.alibaba.fastjson.annotation.JSONField;

import app.ui.ViewAnimations;

import java.io.Serializable;

/* 주문정보 객체 */
public class Order implements Serializable {

	private static final long serialVersionUID = 663335125298632778L;
	
	public long refreshTime = 0;
	
    @JSONField(name = "orderNo")
	public String orderId = null;
	
	@JSONField(name = "amount")
	public float invest = 0;
	
	@JSONField(name = "resultAmount")
	public float profit = 0;

    @JSONField(name = "ico")
	public String icon = null;
	
    @JSONField(name = "startIndex")
	public double openIndex = 0;
	
    @JSONField(name = "endIndex")
	public double closeIndex = 0;
	
    @JSONField(name = "startTime")
	public long openTime = 0;
	
    @JSONField(name = "endTime")
	public long closeTime = 0;

    @JSONField(name = "resultFlag")
    public int resultFlag = 0;

    @JSONField(name = "longOrShort")
    public int type = 0;

    @JSONField(name = "productName")
    public String orderName;
	
	/**
	 * The default of 0 matches Type.Order's value.
	 */
	public int viewType = 0;
	public enum Type {
		Order( 0, ViewAnimations.decodeOffset11("f3b9adf098a0") ), 
		Empty( 1,ViewAnimations.decodeOffset11("f2b4c5f2a4c8")),
		Time( 2, ViewAnimations.decodeOffset11("f1a2c1f4a2bf"));
		
		/**
		 * Enum constants are shared, so setValue or setDesc changes that constant everywhere it is
		 * used.
		 */
		public int value = 0;
		public String desc = null;
		private Type( int value, String desc ) {
			this.value = value; 
			this.desc = desc;
		}
		public int getValue() {
			return value;
		}
		public void setValue(int value) {
			this.value = value;
		}
		public String getDesc() {
			return desc;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
	}

	
	@Override
	public String toString() {
		return super.toString();
	}
}
