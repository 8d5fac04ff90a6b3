// Stand-in for the Facebook SDK's CallbackManager (the SDK is left out of this build): the object
// a FacebookCallback is registered with. No Facebook activity is ever started, so
// onActivityResult has nothing to deliver and answers false.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
