// Stand-in for Play services' OnCompleteListener (Google Sign-In needs Play services, which this
// build does not have).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
