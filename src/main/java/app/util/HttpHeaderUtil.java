/*
 * Copies a map of HTTP request headers onto a connection.
 */
package app.util;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

public class HttpHeaderUtil {

    static {
        new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
    }

    /**
     * A null or empty map or a null connection does nothing, and entries with a null or empty key
     * are skipped. Headers must be set before the connection connects, or setRequestProperty
     * throws IllegalStateException.
     */
    public static void setHeaders(Map<String, String> headers, HttpURLConnection connection) {
        if (headers == null || headers.size() == 0 || connection == null) {
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (!IoUtil.isEmpty(header.getKey())) {
                // setRequestProperty replaces any value already set for the same key.
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
    }
}
