package app.http.callback;

import com.alibaba.fastjson.JSON;

import j.f_2;

import java.lang.reflect.Type;

public abstract class JsonCallback<T> extends HttpCallback<T> {
    public Type type;

    public JsonCallback(boolean encrypted, Type type, boolean callbackOnMain) {
        super(encrypted, callbackOnMain);
        this.type = type;
    }

    @Override
    public T parseResponse(f_2 call, String beforeResult) {
        return JSON.parseObject(beforeResult, type);
    }
}
