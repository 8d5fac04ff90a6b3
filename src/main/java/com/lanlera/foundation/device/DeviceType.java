/*
 * Enumerates device kinds, each pairing an integer code with a description that AppContext.text
 * supplies once, when the enum class initializes.
 */
package com.lanlera.foundation.device;

import app.common.AppContext;

/**
 * 设备类型
 */
public enum DeviceType {

    UNKNOWN(0, AppContext.text("102b8c6103bbc1104cada101c0a3")),

    iOS(1, AppContext.text("856b6f")),

    Android(2, AppContext.text("5d8a808e8b8580")),

    /**
     * Web, PC and MAC reuse code 2, the same as Android, so a lookup by value cannot tell these
     * four apart.
     */
    Web(2, AppContext.text("73817e")),
    PC(2, AppContext.text("6c5f")),
    MAC(2, AppContext.text("695d5f"));

    public int value;

    public String desc;

    DeviceType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so both setters change the value for every user
     * of that constant.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
