/*
 * Serializable banner record for the bonus screen; fastjson fills image from the "imgUrl" key, url
 * from "redirectUrl", and remark and title from keys of the same name.
 */
package com.lanlera.we.trade.bonus.entiry;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 类BonusBanner.java的实现描述：奖励的广告
 *
 */
public class BonusBanner implements Serializable{

    @JSONField(name = "imgUrl")
    public String image;
    @JSONField(name = "redirectUrl")
    public String url;
    @JSONField(name = "remark")
    public String remark;
    @JSONField(name = "title")
    public String title;


    /**
     * Keeps Object's identity-style string rather than listing the fields.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    private static final long serialVersionUID = 6322184496963847713L;

}
