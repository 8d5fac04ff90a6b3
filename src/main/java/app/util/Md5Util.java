/*
 * Computes the MD5 digest of a string as lowercase hexadecimal. A null input returns null.
 */
package app.util;

import java.security.MessageDigest;

public class Md5Util {

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static String md5(String string) {
        if (string == null) {
            return null;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that charset.
            digest.update(string.getBytes());
            byte[] digestBytes = digest.digest();
            // Each digest byte becomes two hex characters, so the 16-byte MD5 digest gives 32
            // characters.
            char[] md5Chars = new char[digestBytes.length * 2];

            int i = 0;
            for (byte digestByte : digestBytes) {
                // The mask is applied before the shift because the byte is sign-extended to an
                // int. For example 0xA5 becomes 0xFFFFFFA5, the mask leaves 0xA0, and the shift
                // gives 10, which is 'a'.
                md5Chars[i++] = HEX_DIGITS[(digestByte & 0xf0) >>> 4];
                md5Chars[i++] = HEX_DIGITS[digestByte & 0x0f];
            }

            String output = new String(md5Chars);

            return output;
        } catch (Exception e) {
            // The NoSuchAlgorithmException from getInstance is checked, so it is wrapped here.
            throw new RuntimeException(e);
        }
    }

}
