// Stand-in for the Facebook SDK's LoginManager (the SDK is left out of this build): no Facebook
// account is signed in on this machine, so every login attempt ends in the registered callbacks'
// onError (posted on the main looper); nothing is sent and no activity is started.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        synchronized (callbacks) {
            callbacks.put(callbackManager, callback);
        }
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        synchronized (callbacks) {
            callbacks.remove(callbackManager);
        }
    }

    /**
     * The activity and permissions are ignored here, whereas the SDK's LoginManager starts its
     * login flow with them.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        failLogin();
    }

    private void failLogin() {
        final List<FacebookCallback<LoginResult>> targets;
        synchronized (callbacks) {
            targets = new ArrayList<>(callbacks.values());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (FacebookCallback<LoginResult> callback : targets) {
                    callback.onError(new FacebookException("No Facebook account is signed in on this device"));
                }
            }
        });
    }
}
