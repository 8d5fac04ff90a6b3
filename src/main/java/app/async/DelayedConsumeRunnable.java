/*
 * Calls the stored consumer with the stored value when run; postDelayed hands it to the
 * main-thread handler, so the call happens there after the delay.
 */
package app.async;

public final class DelayedConsumeRunnable implements Runnable {
    public final ThreadUtils.Consumer consumer;
    public final Object value;

    public DelayedConsumeRunnable(ThreadUtils.Consumer consumer, Object value) {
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
