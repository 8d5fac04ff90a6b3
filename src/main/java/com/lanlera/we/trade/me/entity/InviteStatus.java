/*
 * The user's own invite code, whether they are already bound to an inviter, and the inviter code
 * they bound, as fastjson reads them.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 我的邀请码 实体
 */
public class InviteStatus implements Serializable {

    /**
     * 是否有上级邀请码
     */
    @JSONField(name = "inviteStatus")
    public boolean isBind;

    /**
     * 我的邀请码 （获取我的邀请码的URL）
     */
    @JSONField(name = "inviteCode")
    public String inviteCode;

    /**
     * 绑定上级邀请码
     */
    @JSONField(name = "bindInviteCode")
    public String bindInviteCode;

    /**
     * Uses Object.toString, so no field values show up in the output.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
