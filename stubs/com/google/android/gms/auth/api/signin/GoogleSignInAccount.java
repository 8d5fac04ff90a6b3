// Stand-in for Google Sign-In's GoogleSignInAccount (Sign-In needs Play services, not in this
// build): a signed-in account; the stand-in GoogleSignIn never hands one out.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
