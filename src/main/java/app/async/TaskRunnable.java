/*
 * Serves as the pool task built by runAsync and execute: it calls the consumer with the
 * weak-reference holder and sends any Throwable, Errors included, to the error consumer.
 */
package app.async;

public final class TaskRunnable implements Runnable {
    public final ThreadUtils.Consumer consumer;
    public final ThreadUtils.WeakRefHolder value;
    public final ThreadUtils.Consumer errorConsumer;

    public TaskRunnable(ThreadUtils.Consumer consumer, ThreadUtils.WeakRefHolder value, ThreadUtils.Consumer errorHandler) {
        this.consumer = consumer;
        this.value = value;
        this.errorConsumer = errorHandler;
    }

    @Override
    public final void run() {
        try {

            this.consumer.accept(this.value);
        } catch (Throwable t) {
            // With no error consumer the throwable is dropped. An exception from the handler
            // itself is rethrown wrapped, and because the task is submitted, the returned Future
            // records it.
            if (this.errorConsumer != null) {
                try {
                    this.errorConsumer.accept(t);
                } catch (Exception e) {

                    throw new IllegalStateException(e);
                }
            }

        }

    }
}
