/*
 * Callback whose JSON body is parsed by fastjson into ArrayResult<T>. Void.class is passed to the
 * TypeReference as null.
 */
package app.http.callback;

import com.alibaba.fastjson.TypeReference;
import com.lanlera.foundation.http.result.ArrayResult;

public abstract class ArrayResultCallback<T> extends JsonCallback<ArrayResult<T>> {
    public ArrayResultCallback(boolean encrypted, final Class<T> cls, boolean callbackOnMain) {
        super(encrypted, new TypeReference<ArrayResult<T>>(cls == Void.class ? null : cls) {
        }.getType(), callbackOnMain);
    }
}
