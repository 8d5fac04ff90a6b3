/*
 * Provides a small threading toolkit: a shared pool runs background work, a main-looper Handler
 * runs UI work, and runOnMainThread chooses between calling directly and posting. runAsync and
 * post submit a TaskRunnable to the pool, together with the errorHandler current at that moment.
 * execute first hops through the pool and then back to the main thread. postDelayed and
 * postDelayedSafe schedule on the main handler.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadUtils {

    /**
     * Sized at twice the processor count; for example, 4 cores give 8 threads.
     */
    public static ExecutorService executor = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    /**
     * Read at each submission, so replacing it affects only tasks submitted afterwards.
     */
    public static ThreadUtils.Consumer<Throwable> errorHandler = ErrorLogConsumer.INSTANCE;


    public interface Consumer<T> {
        public void accept(T t);
    }


    static public <T> Future<?> runAsync(T obj, ThreadUtils.Consumer<ThreadUtils.WeakRefHolder<T>> consumer) {
        ThreadUtils.Consumer errorHandler = ThreadUtils.errorHandler;

        ExecutorService executor = ThreadUtils.executor;
        WeakReference w = new WeakReference(obj);
        WeakRefHolder weakRefHolder = new WeakRefHolder(w);

        return executor.submit(new TaskRunnable(consumer, weakRefHolder, errorHandler));
    }

    static public <T> Future<?> post(T obj, ThreadUtils.Consumer<ThreadUtils.WeakRefHolder<T>> consumer) {
        return runAsync(obj, consumer);
    }

    static public <T> void execute(T value, ThreadUtils.Consumer<T> f) {
        // No consumer, nothing to run: ViewAnimations passes null when it wants no callback.
        if (f == null) return;
        ThreadUtils.Consumer errorHandler = ThreadUtils.errorHandler;
        ExecutorService executor = ThreadUtils.executor;
        // The pool task only forwards to runOnMainThread, so f itself runs on the main thread.
        ForwardConsumer r = new ForwardConsumer(value, f);
        WeakReference w = new WeakReference(value);
        WeakRefHolder weakRefHolder = new WeakRefHolder(w);
        executor.submit(new TaskRunnable(r, weakRefHolder, errorHandler));
    }

    static public <T> void postDelayed(T value, ThreadUtils.Consumer<T> consumer, long delayMillis) {
        MainHandlerHolder.handler.postDelayed(new DelayedConsumeRunnable(consumer, value), delayMillis);
    }

    static public <T> void postDelayedSafe(T value, ThreadUtils.Consumer<T> consumer, long delayMillis) {
        MainHandlerHolder.handler.postDelayed(new MainThreadRunnable(value, consumer), delayMillis);
    }

    static public <T> void runOnMainThread(T value, ThreadUtils.Consumer<T> consumer) {

        // Looper.myLooper() is null on a thread without a looper, so such threads always take the
        // posting branch.
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            try {
                consumer.accept(value);
            } catch (Exception e) {

                throw new IllegalStateException(e);
            }
        } else {
            MainHandlerHolder.handler.post(new ConsumeRunnable(consumer, value));
        }

    }

    /**
     * The handler is created when this holder class is first used, and it is bound to the main
     * looper.
     */
    static public class MainHandlerHolder {
        public static final Handler handler = new Handler(Looper.getMainLooper());
    }


    static public class WeakRefHolder<T> {

        public WeakRefHolder(WeakReference<T> ref) {

        }
    }

}
