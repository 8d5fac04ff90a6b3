/*
 * Full view of one notification as fastjson maps it, with its id from messageId, the title, a
 * remark the comments call a jump address, content, time, read status, type and a separate
 * messageTitle. The type defaults to -1, which equals Message.TYPE_EMPTY, so a payload without a
 * type key reads as that code.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MessageDetail implements Serializable {

    private static final long serialVersionUID = 1757139545096262398L;

    /**
     * Read from messageId, not id as in Message.
     */
    @JSONField(name = "messageId")
    public long id;

    /**
     * 标题
     */
    @JSONField(name = "title")
    public String title;

    /**
     * 跳转地址
     */
    @JSONField(name = "remark")
    public String remark;

    /**
     * 内容
     */
    @JSONField(name = "content")
    public String content;

    /**
     * 创建时间
     */
    @JSONField(name = "createTime")
    public long createTime;

    /**
     *  消息状态（0 未读  1 已读）
     */
    @JSONField(name = "messageStatus")
    public int status;

    /**
     * 消息类型，取值见 Message.TYPE_* 常量，默认 -1
     */
    @JSONField(name = "type")
    public int type = -1;

    /**
     * 标题 ENUM - 提现到账 （消息通知详情专用）
     */
    @JSONField(name = "messageTitle")
    public String messageTitle;

    /**
     * Uses Object.toString, so titles and content are not printed.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
