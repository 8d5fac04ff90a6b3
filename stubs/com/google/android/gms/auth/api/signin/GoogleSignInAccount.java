// Stand-in for Google Sign-In's GoogleSignInAccount (Sign-In needs Play services, not in this
// build): a signed-in account's details; the stand-in GoogleSignIn never hands one out.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final String serverAuthCode;
    private final Uri photoUrl;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, String serverAuthCode, Uri photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.serverAuthCode = serverAuthCode;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
