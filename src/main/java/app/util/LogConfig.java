package app.util;

/**
 * Log configuration types.
 */
public final class LogConfig {

    /**
     * Not instantiable. LogInterceptor has no methods, so implementing it only tags a class.
     */
    private LogConfig() {
    }

    /** Marks a log interceptor. */
    public interface LogInterceptor {
    }
}
