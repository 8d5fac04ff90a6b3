// Stand-in for Google Sign-In's GoogleSignInClient (Sign-In needs Play services, not in this
// build): gives a sign-in intent (nothing on this machine answers it).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {

    /** The action of the sign-in intent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
    }

    /** An intent for startActivityForResult; GoogleSignIn.getSignedInAccountFromIntent fails for its result. */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage("com.google.android.gms");
    }
}
