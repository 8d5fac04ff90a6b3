// Stand-in for Play services' RuntimeExecutionException (not in this build): what
// getResult(Class) throws for a failed task whose exception is not of the given type.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
