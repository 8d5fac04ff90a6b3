/*
 * Serves as the default ThreadUtils error handler: it casts what it receives to Throwable and logs
 * it through ErrorReporter with a fixed message prefix.
 */
package app.async;

import app.net.callback.ErrorReporter;

public final class ErrorLogConsumer implements ThreadUtils.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public ErrorLogConsumer() {
    }

    @Override
    public final void accept(Object error) {
        Throwable t = (Throwable) error;

        ErrorReporter.logError("异步操作崩溃，", t);
    }
}
