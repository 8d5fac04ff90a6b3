/*
 * Serializable result of a daily check-in as fastjson reads it: success flag, day count, title and
 * reward, with the "rewardStr" key landing in rewardTip.
 */
package com.lanlera.we.trade.bonus.entiry;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CheckInInfo implements Serializable{
    @JSONField(name = "isSuccess")
    public int isSuccess;//是否成功
    @JSONField(name = "day")
    public int day;//签到天数
    @JSONField(name = "title")
    public String title;//签到提示
    @JSONField(name = "reward")
    public float reward;//奖励数额
    @JSONField(name = "rewardStr")
    public String rewardTip;//领取提示

    /**
     * Returns Object's default string, not the field values.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    private static final long serialVersionUID = 8251479539709308426L;

}
