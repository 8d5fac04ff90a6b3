/*
 * Holds an algorithm name and a transformation name, decoded through AppContext.i when the class
 * loads, plus helpers for hex ciphertext. HttpCallback uses the same names and hexToBytes to
 * decrypt responses.
 */
package app.http.crypto;

import app.common.AppContext;
import app.net.AppConstants;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    public static final String aesKey = AppContext.i("5d616f");
    public static final String aesTransformation = AppContext.i("5d616f4b615f5e4b6c675f6f516c7d8080858a83");
    private static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    /**
     * PASSWORD is a hex key. If it cannot be decoded, the null key makes init throw. Every
     * exception yields AppConstants.emptyValue instead of ciphertext.
     */
    public static String encryptHex(String source, final String PASSWORD) {
        try {
            Cipher cipher = Cipher.getInstance(aesTransformation);
            SecretKeySpec key = null;
            try {
                key = new SecretKeySpec(hexToBytes(PASSWORD), aesKey);
            } catch (Exception e) {
                // 密钥无效时 key 保持为 null
            }

            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] output = source.getBytes();
            byte[] encrypted = cipher.doFinal(output);
            StringBuilder sb = new StringBuilder();
            if (encrypted != null) {
                // Each byte is masked to 0..255 and padded to two digits, so 0x0A gives "0a",
                // which becomes "0A" after upper-casing.
                for (int i = 0; i < encrypted.length; ++i) {
                    String tmp = Integer.toHexString(encrypted[i] & 0xFF);
                    if (tmp.length() == 1) {
                        sb.append('0');
                    }
                    sb.append(tmp);
                }
            }
            return sb.toString().toUpperCase();
        } catch (Exception e) {
            return AppConstants.emptyValue;
        }
    }

    /**
     * Null or blank input gives an empty array. An odd length drops the last character, so "ABC"
     * gives the single byte 0xAB. Non-hex pairs throw NumberFormatException.
     */
    public static byte[] hexToBytes(String byteString) {
        if (byteString == null || byteString.trim().equals(""))
            return new byte[0];
        byte[] bs = new byte[byteString.length() / 2];
        for (int i = 0; i < byteString.length() / 2; i++)
            bs[i] = (byte) Integer.parseInt(byteString.substring(i * 2, i * 2 + 2), 16);
        return bs;
    }
}
