/*
 * One page of notifications: "rows" fills the Message list and "total" holds the count the server
 * reports.
 */
package com.lanlera.we.trade.me.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.lanlera.we.trade.me.entity.Message;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 消息通知实体
 */
public class MessageDTO implements Serializable {

    private static final long serialVersionUID = -2811641636205946829L;

    /**
     * Unlike the other page holders, this list has no initializer, so it stays null when no rows
     * key is parsed; check it before iterating.
     */
    @JSONField(name = "rows")
    public ArrayList<Message> messages;

    /**
     * 消息通知总数
     */
    @JSONField(name = "total")
    public int total;

    @Override
    public String toString() {
        return super.toString();
    }
}
