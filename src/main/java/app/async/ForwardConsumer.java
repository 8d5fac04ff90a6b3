/*
 * Ignores the argument it is called with and passes its own stored value and consumer to
 * runOnMainThread, moving the call to the main thread.
 */
package app.async;

public final class ForwardConsumer implements ThreadUtils.Consumer {
    public final Object value;
    public final ThreadUtils.Consumer consumer;

    public ForwardConsumer(Object value, ThreadUtils.Consumer consumer) {
        this.value = value;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object holder) {

        ThreadUtils.runOnMainThread(value, consumer);
    }
}
