/*
 * Response callback whose success, forced-update and login-required handlers only cast the result
 * to ObjectResult and whose error handler is empty, so nothing is done with any outcome here. The
 * constructor passes its three flags unchanged to ObjectResultCallback.
 */
package app.net.callback;

import com.lanlera.foundation.http.result.ObjectResult;

import app.http.callback.ObjectResultCallback;

import okhttp3.Call;

public class ResultCallback extends ObjectResultCallback {
    public ResultCallback(boolean handleInMainThread, Class type, boolean returnRaw) {
        super(handleInMainThread, type, returnRaw);
    }

    @Override
    public void onSuccess(Object obj) {
        ObjectResult result = (ObjectResult) obj;
    }

    @Override
    public void onForceUpdate(Object obj) {
        ObjectResult result = (ObjectResult) obj;
    }

    @Override
    public void onLoginRequired(Object obj) {
        ObjectResult result = (ObjectResult) obj;
    }

    @Override
    public void handleError(Call call, Exception e) {
    }
}
