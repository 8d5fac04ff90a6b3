/*
 * Wraps one count, read from the JSON key messageCount.
 */
package com.lanlera.we.trade.me.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 消息计数
 */
public class MessageCount implements Serializable {

    private static final long serialVersionUID = -1942218027167414340L;

    /**
     * 消息数量
     */
    @JSONField(name = "messageCount")
    public int messageCount;

    /**
     * Uses Object.toString, so the count is not in its output.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
