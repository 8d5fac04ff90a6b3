/*
 * Static client parameters that other code assigns, some of which are turned into a fresh
 * request-header map.
 */
package app.device.info;

import app.async.HeaderKeys;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    public static int versionCode;
    public static String serialNumber;
    public static String deviceIdentifier;
    public static String appChannel;
    public static String clientId;
    public static String clientType;

    /**
     * Builds a new map on each call. Unset string fields go in as null values, and an unset
     * versionCode goes in as "0". deviceIdentifier is stored under two keys.
     */
    public static Map<String, String> buildHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put(HeaderKeys.VERSION_CODE, String.valueOf(versionCode));
        map.put(HeaderKeys.SERIAL_NUMBER, serialNumber);
        map.put(HeaderKeys.DEVICE_IDENTIFIER, CommonParams.deviceIdentifier);
        map.put(HeaderKeys.DEVICE_ID, deviceIdentifier);
        map.put(HeaderKeys.APP_CHANNEL, appChannel);
        return map;
    }
}
