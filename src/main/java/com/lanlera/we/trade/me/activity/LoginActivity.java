package com.lanlera.we.trade.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.uikit.view.ActionBarSegment;
import com.lanlera.we.trade.me.fragment.LoginFragment;
import com.lanlera.we.trade.me.fragment.SignupFragment;

import app.async.ThreadUtils;
import app.event.message.EventCountrySwitched;
import app.event.message.EventLoginDone;
import app.eventbus.event.CountrySwitchEvent;
import app.eventbus.event.DataEvent;
import app.eventbus.event.GoogleDoneEvent;
import app.eventbus.event.PriceEvent;
import app.eventbus.event.ProfileEvent;
import app.eventbus.event.SyncEvent;
import app.eventbus.holder.EventBusHolder;
import app.subscriber.EventSubscriberIndex;
import app.trade.ui.callbacks.LoginCloseCallback;
import app.trade.ui.callbacks.LoginDismissCallback;
import app.trade.ui.callbacks.LoginFinishCallback;

import in.meta.trade.R;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login and sign-up screen: an ActionBarSegment switches between LoginFragment (tab 1) and
 * SignupFragment (tab 2). EXTRA_START_SEGMENT true opens on the sign-up tab.
 */
public class LoginActivity extends BaseActivityX {

    public static final String EXTRA_START_SEGMENT = "EXTRA_START_SEGMENT";

    /**
     * onActivityResult uses this code to pick out the Google sign-in result. Any other code goes
     * to the Facebook callbackManager.
     */
    public static final int REQUEST_GOOGLE_SIGN_IN = 0x6701;

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.action_bar)
    public ActionBarSegment mActionBarSegment = null;

    /**
     * Private bus built with the module index; the sign-in results travel on it.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    public LoginFragment loginFragment = null;
    public SignupFragment signupFragment = null;
    public CallbackManager callbackManager = null;
    public GoogleSignInAccount googleAccount = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // The bar's own onClick handles iv_back (through LoginBackListener) and iv_right.
        mActionBarSegment.setBackListener(new LoginBackListener(this));
        mActionBarSegment.setMenuListener(new LoginMenuListener(this));
        // Both icons click through the bar, which passes the clicks on to the back and menu
        // listeners set above.
        mImageViewBack.setOnClickListener(mActionBarSegment);
        mImageViewMenu.setOnClickListener(mActionBarSegment);
        // INVISIBLE hides the menu icon but keeps its layout space.
        mImageViewMenu.setVisibility(View.INVISIBLE);

        mActionBarSegment.selectedTextColor = getResources().getColor(R.color.black);
        mActionBarSegment.unselectedTextColor = getResources().getColor(R.color.black60);
        mActionBarSegment.setTexts(getString(R.string.login), getString(R.string.sign_up));
        mActionBarSegment.setSegmentListener(new ActionBarSegment.SegmentListener() {
            @Override
            public void onSegmentChanged(ActionBarSegment bar, int tabIndex) {
                showSegment(tabIndex);
            }
        });

        // Registers on three buses: the private one, EventBusHolder's and app.event.base's.
        // EventBus throws if the same subscriber registers twice, hence the isRegistered checks.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }
        if (!app.event.base.EventBusHolder.getInstance().isRegistered(this)) {
            app.event.base.EventBusHolder.getInstance().register(this);
        }

        // A missing extra counts as false, so the screen opens on tab 1 (login). True opens tab 2
        // (sign-up).
        mActionBarSegment.setSegment(getIntent().getBooleanExtra(EXTRA_START_SEGMENT, false) ? 2 : 1);
    }

    /**
     * Adds each segment's fragment on first use and shows it while hiding the other one.
     */
    public void showSegment(int tabIndex) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment show;
        Fragment hide;
        // Any index other than 2 shows the login fragment.
        if (tabIndex == 2) {
            if (signupFragment == null) {
                signupFragment = new SignupFragment();
                // The fragment tag is the tab index as text, "1" or "2".
                transaction.add(R.id.login_content, signupFragment, String.valueOf(tabIndex));
            }
            show = signupFragment;
            hide = loginFragment;
        } else {
            if (loginFragment == null) {
                loginFragment = new LoginFragment();
                transaction.add(R.id.login_content, loginFragment, String.valueOf(tabIndex));
            }
            show = loginFragment;
            hide = signupFragment;
        }
        // hide is null until both fragments exist, which is the case on the first switch.
        if (hide != null) {
            transaction.hide(hide);
        }
        transaction.show(show);
        // commit() runs asynchronously and throws if the activity state has already been saved.
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the same three buses joined in onCreate.
        eventBus.unregister(this);
        EventBusHolder.getEventBus().unregister(this);
        app.event.base.EventBusHolder.getInstance().unregister(this);
        // callbackManager exists only once a Facebook login has been started.
        if (callbackManager != null) {
            LoginManager.getInstance().unregisterCallback(callbackManager);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when the sign-in failed or was cancelled. Only a
                // success stores the account and posts GoogleDoneEvent.
                googleAccount = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                eventBus.post(new GoogleDoneEvent());
            } catch (ApiException e) {
                showNotice(getString(R.string.login_google_failed));
            }
        } else if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows text; hiding the snack bar also hides the loading dialog (LoginDismissCallback).
     */
    @Override
    public void showNotice(String text) {
        showNotice(text, new LoginDismissCallback(new DismissHolder(this)));
    }

    /**
     * Country switches are applied by the two fragments themselves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXCountrySwitch(EventCountrySwitched event) {
    }

    /**
     * Facebook row: starts the Facebook login. Its result comes back through callbackManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageFacebook(CountrySwitchEvent event) {
        showLoading();
        // The callback is created and registered only once per activity. Later taps reuse it
        // instead of registering another.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    // The result goes over the private bus to onMessageFacebookDone.
                    eventBus.post(new DataEvent(result));
                }

                @Override
                public void onCancel() {
                    // The notice's dismiss callback also ends the loading started above.
                    showNotice(getString(R.string.login_facebook_failed));
                }

                @Override
                public void onError(FacebookException error) {
                    showNotice(getString(R.string.login_facebook_failed));
                }
            });
        }
        // Only the public_profile permission is requested.
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("public_profile"));
    }

    /**
     * No endpoint is named for a login with the Facebook account, so no request is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageFacebookDone(DataEvent event) {
        showNotice(getString(R.string.tip_server_error));
    }

    /**
     * Google row: uses the account already signed in, or asks Google Sign-In for one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageGoogle(ProfileEvent event) {
        showLoading();
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        // An account that is already signed in skips the Google sign-in screen.
        if (account != null) {
            googleAccount = account;
            eventBus.post(new GoogleDoneEvent());
            return;
        }
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_server_client_id))
                .requestEmail()
                .build();
        // The result comes back in onActivityResult under REQUEST_GOOGLE_SIGN_IN.
        startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), REQUEST_GOOGLE_SIGN_IN);
    }

    /**
     * No endpoint is named for a login with the Google account, so no request is made.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageGoogleDone(GoogleDoneEvent event) {
        // This handler runs on a background thread, so the notice is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNotice(getString(R.string.tip_server_error));
            }
        });
    }

    /**
     * Login or sign-up succeeded (PriceEvent): MainActivity is told, then this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageLoginDone(PriceEvent event) {
        dismissLoading();
        app.event.base.EventBusHolder.getInstance().post(new EventLoginDone());
        ThreadUtils.execute(this, new LoginFinishCallback(this));
    }

    /**
     * Sign-up done (SyncEvent): closes through LoginCloseCallback. Unlike onMessageLoginDone, it
     * posts no EventLoginDone and does not dismiss the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSignupDone(SyncEvent event) {
        ThreadUtils.execute(this, new LoginCloseCallback(this));
    }

    /**
     * Back listener handed to the bar. It keeps the activity it belongs to.
     */
    public static class LoginBackListener implements ActionBarSegment.BackListener {
        public final LoginActivity activity;

        public LoginBackListener(LoginActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Menu listener handed to the bar. It keeps the activity it belongs to.
     */
    public static class LoginMenuListener implements ActionBarSegment.MenuListener {
        public final LoginActivity activity;

        public LoginMenuListener(LoginActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Owner of the snack bar dismiss listener LoginDismissCallback.
     */
    public static class DismissHolder {
        public final LoginActivity activity;

        public DismissHolder(LoginActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Owner of LoginRequestFinishCallback.
     */
    public static class RequestCallback {
        public final LoginActivity activity;

        public RequestCallback(LoginActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Owner of LoginSubmitFinishCallback.
     */
    public static class SubmitCallback {
        public final LoginActivity activity;

        public SubmitCallback(LoginActivity activity) {
            this.activity = activity;
        }
    }
}
