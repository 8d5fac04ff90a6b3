// Stand-in for Google Sign-In's GoogleSignInOptions (Sign-In needs Play services, not in this
// build): keeps what was requested.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    /**
     * Profile is off here; the Play services DEFAULT_SIGN_IN also requests the basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(true, false, false, null, null);

    private final boolean id;
    private final boolean email;
    private final boolean profile;
    private final String serverClientId;
    private final String serverAuthCodeClientId;

    private GoogleSignInOptions(boolean id, boolean email, boolean profile, String serverClientId, String serverAuthCodeClientId) {
        this.id = id;
        this.email = email;
        this.profile = profile;
        this.serverClientId = serverClientId;
        this.serverAuthCodeClientId = serverAuthCodeClientId;
    }

    public static final class Builder {
        private boolean id;
        private boolean email;
        private boolean profile;
        private String serverClientId;
        private String serverAuthCodeClientId;

        public Builder(GoogleSignInOptions options) {
            this.id = options.id;
            this.email = options.email;
            this.profile = options.profile;
            this.serverClientId = options.serverClientId;
            this.serverAuthCodeClientId = options.serverAuthCodeClientId;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(id, email, profile, serverClientId, serverAuthCodeClientId);
        }
    }
}
