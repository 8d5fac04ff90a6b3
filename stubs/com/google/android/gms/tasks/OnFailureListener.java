// Stand-in for Play services' OnFailureListener (not in this build).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
