/*
 * Binds JSON parsing to ObjectResult<T> with cls as its type argument. Void.class is passed to the
 * TypeReference as null.
 */
package app.http.callback;

import com.alibaba.fastjson.TypeReference;
import com.lanlera.foundation.http.result.ObjectResult;

public abstract class ObjectResultCallback<T> extends JsonCallback<ObjectResult<T>> {
    public ObjectResultCallback(boolean encrypted, final Class<T> cls, boolean callbackOnMain) {
        super(encrypted, new TypeReference<ObjectResult<T>>(cls == Void.class ? null : cls) {
        }.getType(), callbackOnMain);
    }
}
