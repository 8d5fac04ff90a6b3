/*
 * One notification row as fastjson maps it, with its type, id, title, content, creation time and
 * read status. The TYPE_* constants list the type codes, and STATUS_UNREAD and STATUS_READ give
 * the two status values.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 消息通知实体
 */
public class Message implements Serializable {

    private static final long serialVersionUID = -1524719969189305889L;

    /**
     * TYPE_ALL through TYPE_SERVICE run from 0 to 5 in order.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_DEPOSIT = 1;
    public static final int TYPE_WITHDRAW = 2;
    public static final int TYPE_BONUS = 3;
    public static final int TYPE_SYSTEM = 4;
    public static final int TYPE_SERVICE = 5;
    /**
     * Uses -1, outside the 0 to 5 range of the other type codes.
     */
    public static final int TYPE_EMPTY = -1;


    /**
     * Values for the status field, which the JSON key messageStatus fills.
     */
    public static final int STATUS_UNREAD = 0;
    public static final int STATUS_READ = 1;

    /**
     * 消息类型，取值见 TYPE_* 常量
     */
    @JSONField(name = "type")
    public int type;

    /**
     * Parsed from the key id; MessageDetail instead reads its id from messageId.
     */
    @JSONField(name = "id")
    public long id;

    /**
     * 标题
     */
    @JSONField(name = "title")
    public String title;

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

    public long refreshTime;

    @Override
    public String toString() {
        return super.toString();
    }

}
