/*
 * Shares a single yyyy-MM-dd HH:mm:ss formatter that uses the default locale.
 */
package app.util;

import java.text.SimpleDateFormat;

public class DateFormats {

    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static {
        new SimpleDateFormat("yyyy-MM-dd");
    }

}
