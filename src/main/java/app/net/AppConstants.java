/*
 * Constants decoded once when the class loads: keyOne is the AES key for request encryption,
 * keyTwo is the source name passed to DeviceIdHelper.getStoredValue, and emptyValue is that
 * lookup's default. The other decode results in the static block are discarded.
 */
package app.net;

import app.common.AppContext;

public final class AppConstants {
    public static final String keyOne = AppContext.decode("80534f82558250547e827f81824f55817d7d4d4c7e8250514f7f8253534f7f4f");
    public static final String keyTwo;
    public static final String emptyValue;

    static {
        AppContext.decode("9799");
        emptyValue = AppContext.decode("");
        AppContext.decode("628b918a807d90858b8a");
        keyTwo = AppContext.decode("858a4a8981907d4a908e7d8081");
        AppContext.decode("628b918a807d90858b8a");
        AppContext.decode("4949");
    }
}
