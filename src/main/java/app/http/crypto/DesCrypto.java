/*
 * Encrypts and decrypts bytes with a DESKeySpec-derived key and a fixed IV, and renders ciphertext
 * as upper-case hex. DeviceIdHelper uses it for its stored keys and values.
 */
package app.http.crypto;

import app.common.AppContext;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCrypto {
    public static final String desTransformation = AppContext.i("60616f4b5f5e5f4b6c675f6f516c7d8080858a83");

    /**
     * Null input returns null. If desCipher fails it returns null, which convert turns into an
     * empty string rather than an exception.
     */
    public static final String encryptDesHex(String str, String key) {
        if (str != null) {
            try {
                return convert(desCipher(str.getBytes(), key, true));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    /**
     * Both directions use the same fixed IV. DESKeySpec reads the first 8 bytes of key.getBytes()
     * and rejects shorter keys. That exception, like any other here, is caught and null is
     * returned.
     */
    public static byte[] desCipher(byte[] output, String key, boolean isEncrypt) {
        byte[] encrypted = null;
        try {
            byte[] iv = new byte[]{(byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8};
            AlgorithmParameterSpec aps = new IvParameterSpec(iv);
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory skf = SecretKeyFactory.getInstance(AppContext.i("60616f"));
            SecretKey skey = skf.generateSecret(dks);
            Cipher cipher = Cipher.getInstance(desTransformation);
            cipher.init(isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, skey, aps);

            encrypted = cipher.doFinal(output);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypted;
    }

    private static String convert(byte[] sign) {
        int i;
        StringBuilder sb = new StringBuilder();
        if (sign != null) {
            for (i = 0; i < sign.length; ++i) {
                // Masking with 255 maps negative bytes into 0..255, so -1 becomes "ff", which
                // becomes "FF" after upper-casing.
                String temp = Integer.toHexString(255 & sign[i]);
                if (temp.length() == 1) {
                    sb.append('0');
                }

                sb.append(temp);
            }
        }

        return sb.toString().toUpperCase();
    }
}
