package app.util;

/**
 * Log helpers.
 */
public final class LogUtils {

    private LogUtils() {
    }

    /** Turns one kind of logged object into text. */
    public abstract static class LogFormatter {
        /**
         * Each subclass takes the one kind of data it handles and returns its text.
         */
        public abstract String format(Object data);
    }
}
