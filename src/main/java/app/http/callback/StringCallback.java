/*
 * Returns the response text unparsed, after the base class has read it and, if encrypted,
 * decrypted it.
 */
package app.http.callback;

import okhttp3.Call;

@Deprecated
public abstract class StringCallback extends HttpCallback<String> {
    public StringCallback(boolean encrypted, boolean callbackOnMain) {
        super(encrypted, callbackOnMain);
    }

    @Override
    public String parseResponse(Call call, String beforeResult) {
        return beforeResult;
    }
}
