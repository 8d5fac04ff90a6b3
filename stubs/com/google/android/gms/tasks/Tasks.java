// Stand-in for Play services' Tasks (not in this build): finished tasks with a result or a failure.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Done<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Done<>(null, e);
    }

    private static final class Done<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        Done(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        private void onMain(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public TResult getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
            if (exception != null) {
                if (exceptionType.isInstance(exception)) {
                    throw exceptionType.cast(exception);
                }
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(Done.this);
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
            return addOnCompleteListener(listener);
        }

        @Override
        public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
            if (exception == null) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result);
                    }
                });
            }
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
            return addOnSuccessListener(listener);
        }

        @Override
        public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
            if (exception != null) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(exception);
                    }
                });
            }
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
            return addOnFailureListener(listener);
        }
    }
}
