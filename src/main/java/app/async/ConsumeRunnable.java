/*
 * Calls a stored consumer with a stored value when run; runOnMainThread posts it to the main
 * handler from any thread that is not the main one.
 */
package app.async;

public final class ConsumeRunnable implements Runnable {
    public final ThreadUtils.Consumer consumer;
    public final Object value;

    public ConsumeRunnable(ThreadUtils.Consumer consumer, Object value) {
        this.consumer = consumer;
        this.value = value;

    }

    @Override
    public final void run() {
        try {
            this.consumer.accept(this.value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
