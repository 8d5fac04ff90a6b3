/*
 * Serves as the delayed task for postDelayedSafe: when run, it hands the stored value and consumer
 * to runOnMainThread, which calls at once on the main thread and posts otherwise.
 */
package app.async;

public final class MainThreadRunnable implements Runnable {
    public final Object value;
    public final ThreadUtils.Consumer consumer;

    public MainThreadRunnable(Object value, ThreadUtils.Consumer consumer) {
        this.value = value;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        try {
            ThreadUtils.runOnMainThread(this.value, this.consumer);
        } catch (Exception e) {

            throw new IllegalStateException(e);
        }
    }
}
