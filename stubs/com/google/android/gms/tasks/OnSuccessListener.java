// Stand-in for Play services' OnSuccessListener (not in this build).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
