/*
 * Holds a battery level and a BatteryManager status code, and renders both as a short text. The
 * status code is turned into a name, followed by the level and a percent sign.
 */
package app.battery;

import android.os.BatteryManager;

import app.dialog.text.DialogTextUtils;

/**
 * 电池状态
 */
public final class BatteryStatus {
    public int level;
    public int status;

    /**
     * @param level  电池等级
     * @param status 电池状态
     */
    public BatteryStatus(int level, int status) {
        this.level = level;
        this.status = status;
    }

    @Override
    public String toString() {
        // Any status other than the four checked BatteryManager constants is named "unknown"; the
        // name and ": " are passed, with level and "%", to DialogTextUtils.appendIntAndString.
        return DialogTextUtils.appendIntAndString(new StringBuilder().append(
                status == BatteryManager.BATTERY_STATUS_DISCHARGING ? "discharging" :
                        status == BatteryManager.BATTERY_STATUS_CHARGING ? "charging" :
                                status == BatteryManager.BATTERY_STATUS_NOT_CHARGING ? "not_charging" :
                                        status == BatteryManager.BATTERY_STATUS_FULL ? "full" : "unknown")
                .append(": "), level, "%");
    }
}
