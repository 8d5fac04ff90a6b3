// Stand-in for Play services' Task (not in this build): an already finished result or failure.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    /** The result; a failed task throws its exception if it is an X, else RuntimeExecutionException. */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
