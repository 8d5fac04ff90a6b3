/*
 * Account profile parsed from JSON, with the country nested as a UserCountry and the VIP level and
 * flags as primitives.
 */
package com.lanlera.we.trade.EventMessageX.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class User implements Serializable {

	private static final long serialVersionUID = 2989069386447025718L;

	/**
	 * This static slot for the current user is shared by every caller and stays null until code
	 * assigns it.
	 */
	public static User mUser = null;
	
	@JSONField(name = "token")
	public String token;
	
    @JSONField(name = "nickname")
	public String nickName;
    
    @JSONField(name = "inviteCode")
    public String inviteCode;
    
    @JSONField(name = "userCountry")
    public UserCountry country;

    @JSONField(name = "payPasswordFlag")
    public boolean payPasswordFlag;
    
    @JSONField(name = "levelVIP")
    public int levelVIP;
    
    @JSONField(name = "newFlag")
    public boolean newFlag;
    
    @JSONField(name = "avatar")
    public String avatar;
    
    @JSONField(name = "name")
    public String name;
    
    @JSONField(name = "phone")
    public String phone;

    @JSONField(name = "email")
    public String email;

	@Override
	public String toString() {
		return super.toString();
	}
}
