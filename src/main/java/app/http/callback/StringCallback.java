package app.http.callback;

import j.f_2;

@Deprecated
public abstract class StringCallback extends HttpCallback<String> {
    public StringCallback(boolean encrypted, boolean callbackOnMain) {
        super(encrypted, callbackOnMain);
    }

    @Override
    public String parseResponse(f_2 call, String beforeResult) {
        return beforeResult;
    }
}
