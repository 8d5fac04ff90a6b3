/*
 * Parses the response text with fastjson into the Type given at construction. The array and object
 * subclasses fix that Type.
 */
package app.http.callback;

import com.alibaba.fastjson.JSON;

import okhttp3.Call;

import java.lang.reflect.Type;

public abstract class JsonCallback<T> extends HttpCallback<T> {
    public Type type;

    public JsonCallback(boolean encrypted, Type type, boolean callbackOnMain) {
        super(encrypted, callbackOnMain);
        this.type = type;
    }

    @Override
    public T parseResponse(Call call, String beforeResult) {
        return JSON.parseObject(beforeResult, type);
    }
}
