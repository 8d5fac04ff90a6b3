package app.net.callback;

import com.lanlera.foundation.http.result.ObjectResult;

import app.http.callback.ObjectResultCallback;

import j.f_2;

/**
 * Each handler only casts its argument to ObjectResult, so a payload of another type throws
 * ClassCastException; errors are ignored.
 */
public class ResultCallback extends ObjectResultCallback {
    public ResultCallback(boolean handleInMainThread, Class type, boolean returnRaw) {
        super(handleInMainThread, type, returnRaw);
    }

    @Override
    public void onSuccess(Object obj) {
        ObjectResult result = (ObjectResult) obj;
    }

    @Override
    public void onUpdate(Object obj) {
        ObjectResult result = (ObjectResult) obj;
    }

    @Override
    public void onRetry(Object obj) {
        ObjectResult result = (ObjectResult) obj;
    }

    @Override
    public void handleError(f_2 call, Exception e) {
    }
}
