package app.battery;

/**
 * Receives a BatteryStatus whenever the battery state is reported as changed.
 */
public interface BatteryCallback {
    void onBatteryChanged(BatteryStatus status);
}
