// Stand-in for Play services' CommonStatusCodes (not in this build).
package com.google.android.gms.common.api;

public class CommonStatusCodes {

    public static final int SIGN_IN_REQUIRED = 4;
}
