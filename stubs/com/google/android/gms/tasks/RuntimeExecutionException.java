// Stand-in for Play services' RuntimeExecutionException (not in this build): what getResult()
// throws for a failed task.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
