/*
 * Stores strings in SharedPreferences with both the key and the value DES-encrypted to hex, and
 * works out a device id. The secret comes from CommonParams.deviceIdentifier and appChannel, so
 * both must be set before any read or write. If either changes, earlier entries are no longer
 * found under their encrypted keys. getDeviceId tries a stored id first, then the build serial,
 * then the secure and system android_id, and finally a random UUID, which it persists.
 */
package app.device.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import app.async.HeaderKeys;
import app.common.AppContext;
import app.http.crypto.DesCrypto;
import app.net.AppConstants;
import app.util.IoUtil;
import app.util.Md5Util;

import java.util.UUID;

public class DeviceIdHelper {
    /**
     * The file name is characters 8 to 23 of Md5Util.md5(sharedKey), upper-cased. If hashing
     * throws, the raw sharedKey is used as the name.
     */
    public static SharedPreferences getPrefs(Context context, final String sharedKey) {
        String second = sharedKey;
        try {
            second = Md5Util.md5(second).substring(8, 24).toUpperCase();
        } catch (Exception e) {
            // 不理
        }
        return context.getSharedPreferences(second, Context.MODE_MULTI_PROCESS);
    }

    /**
     * Empty values are written as they are, and others are encrypted. commit() writes
     * synchronously and its success flag is returned.
     */
    public static boolean saveValue(Context context, final String sharedKey, final String key, String value) {
        if (!IoUtil.isEmpty(value)) {
            String secretKey = getSecretKey();
            value = DesCrypto.encryptDesHex(value, secretKey);
        }
        return getEditor(context, sharedKey).putString(encryptKey(key), value).commit();
    }

    public static boolean removeValue(Context context, final String sharedKey, final String key) {
        return getEditor(context, sharedKey).remove(encryptKey(key)).commit();
    }

    public static String getSecretKey() {
        return "true" + CommonParams.deviceIdentifier + CommonParams.appChannel;
    }

    public static SharedPreferences.Editor getEditor(Context context, final String sharedKey) {
        return getPrefs(context, sharedKey).edit();
    }

    public static String encryptKey(String key) {
        return DesCrypto.encryptDesHex(key, getSecretKey());
    }

    /**
     * A non-empty result is read as hex, two characters per byte, and then decrypted. defValue
     * goes through the same decoding when nothing is stored, so a non-empty default must itself be
     * valid ciphertext hex.
     */
    public static String getStoredValue(Context context, final String sharedKey, final String key,
                                        String defValue) {
        String value = getPrefs(context, sharedKey).getString(encryptKey(key), defValue);
        if (!IoUtil.isEmpty(value)) {
            String secretKey = getSecretKey();
            // 十六进制字符串转为字节后解密
            byte[] hexBytes = value.getBytes();
            // An odd character count such as "ABC" cannot form byte pairs.
            if (hexBytes.length % 2 != 0) {
                throw new IllegalArgumentException();
            }
            byte[] cipherBytes = new byte[hexBytes.length / 2];
            for (int i = 0; i < hexBytes.length; i += 2) {
                String hex = new String(hexBytes, i, 2);
                cipherBytes[i / 2] = (byte) Integer.parseInt(hex, 16);
            }
            // If decryption fails, desCipher returns null and this constructor throws.
            value = new String(DesCrypto.desCipher(cipherBytes, secretKey, false));
        }
        return value;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        final String sharedKey = AppConstants.keyTwo;
        String uuid = AppConstants.emptyValue;
        uuid = getStoredValue(AppContext.q(context), sharedKey, HeaderKeys.STORAGE_KEY_DEVICE_ID, uuid);
        // A stored id wins, so once a UUID is saved it is returned on every later call.
        if (!IoUtil.isEmpty(uuid)) {
            return uuid;
        }

        String serial;
        try {
            serial = Build.SERIAL;
        } catch (Exception e) {
            serial = AppConstants.emptyValue;
        }
        // The serial is used only if it is non-empty and does not contain the string from
        // AppContext.i. Otherwise the android_id lookups follow.
        if (!IoUtil.isEmpty(serial) && !serial.contains(AppContext.i("918a878a8b938a"))) {
            return serial;
        }

        String android_id = AppConstants.emptyValue;
        try {
            android_id = Settings.Secure.getString(AppContext.q(context).getContentResolver(), "android_id");
        } catch (Exception e) {
            android_id = AppConstants.emptyValue;
        }
        if (!IoUtil.isEmpty(android_id)) {
            return android_id;
        }

        android_id = AppConstants.emptyValue;
        try {
            android_id = Settings.System.getString(AppContext.q(context).getContentResolver(), "android_id");
        } catch (Exception e) {
            android_id = AppConstants.emptyValue;
        }
        if (!IoUtil.isEmpty(android_id)) {
            return android_id;
        }

        // Only this last fallback is persisted. Serial and android_id results are looked up again
        // on each call.
        uuid = UUID.randomUUID().toString();
        saveValue(AppContext.q(context), sharedKey, HeaderKeys.STORAGE_KEY_DEVICE_ID, uuid);
        return uuid;
    }
}
