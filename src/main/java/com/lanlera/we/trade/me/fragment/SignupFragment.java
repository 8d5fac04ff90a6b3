/*
 * Drives the phone sign-up screen: it fills a country spinner, checks the form and posts a JSON
 * sign-up request whose callbacks report the outcome in a snack bar. onViewCreated sets up
 * everything and registers the fragment on two event buses. onDestroy unregisters it from both.
 * The spinner, the selected country in AppConfig and EventCountrySwitched events keep the country
 * choice in step with other fragments. onSignup reads the selected spinner index when it builds
 * the request, so the spinner items must stay in Country.Name.values() order. The Facebook and
 * Google buttons only post bus events, and only after the privacy box is checked.
 */
package com.lanlera.we.trade.me.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.uikit.activity.WebViewActivityX;
import com.lanlera.uikit.widget.EditTextX;
import com.lanlera.we.trade.EventMessageX.entity.User;
import com.lanlera.we.trade.country.Country;
import com.skydoves.powerspinner.IconSpinnerAdapter;
import com.skydoves.powerspinner.IconSpinnerItem;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.util.IoUtil;
import app.subscriber.StringDecoder;
import app.eventbus.event.CountrySwitchEvent;
import app.eventbus.event.PriceEvent;
import app.eventbus.event.ProfileEvent;
import app.eventbus.holder.EventBusHolder;
import app.config.AppConfig;
import app.event.message.EventCountrySwitched;
import app.theme.ThemeUtil;
import app.device.info.DeviceIdHelper;
import app.async.HeaderKeys;
import app.http.callback.ObjectResultCallback;
import app.net.request.builder.PostRequestBuilder;
import app.ui.dialog.LoadingDialog;
import app.ui.fragment.LoadingFragment;
import app.ui.keyboard.KeyboardObserver;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignupFragment extends LoadingFragment {
    @BindView(R.id.sv_content)
    public ScrollView mScrollView = null;
    @BindView(R.id.ll_mobile)
    public LinearLayout mLinearLayoutMobile = null;
    @BindView(R.id.spinner_country)
    public PowerSpinnerView mSpinnerView = null;
    @BindView(R.id.et_mobile)
    public EditTextX mEditTextXMobile = null;
    @BindView(R.id.et_password)
    public EditTextX mEditTextXPassword = null;
    @BindView(R.id.et_invitation_code)
    public EditTextX mEditTextXInviteCode = null;
    @BindView(R.id.cb_privacy_agree)
    public CheckBox mCheckBoxPrivacyAgree = null;
    @BindView(R.id.rl_signup_via_facebook)
    public RelativeLayout mRelativeLayoutFacebook = null;
    @BindView(R.id.rl_signup_via_google)
    public RelativeLayout mRelativeLayoutGoogle = null;
    @BindView(R.id.view_keyboard)
    public View mViewKeyboard = null;
    /**
     * Holds the dialog for the latest sign-up request; the request callbacks dismiss it through
     * this field rather than through the local variable.
     */
    public LoadingDialog loadingDialog3 = null;
    public IconSpinnerAdapter spinnerAdapter = null;
    /**
     * Built in Country.Name.values() order, so a spinner index is also an index into that array;
     * both the selection listener and onSignup rely on this.
     */
    public final List<IconSpinnerItem> countryItems = new ArrayList<>();

    static {
        StringDecoder.decode("687e7c838a855b87767c827a8389");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Uses the same privacy gate as sign-up: if the box is unchecked it shows the tip and posts
     * nothing.
     */
    @OnClick({R.id.rl_signup_via_facebook})
    public void onFacebook() {
        if (!mCheckBoxPrivacyAgree.isChecked()) {
            SnackBarBuilder snackBar = new SnackBarBuilder(getView());
            snackBar.backgroundColor = ThemeUtil.getBackgroundColor(requireContext());
            snackBar.textSize = AppContext.getDimenPixelSize(requireContext(), R.dimen.snack_bar_text_size);
            snackBar.message = getString(R.string.tip_privacy_not_agree);
            snackBar.show();
            return;
        }

        EventBusHolder.getEventBus().post(new CountrySwitchEvent());
    }

    @OnClick({R.id.rl_signup_via_google})
    public void onGoogle() {
        if (!mCheckBoxPrivacyAgree.isChecked()) {
            SnackBarBuilder snackBar = new SnackBarBuilder(getView());
            snackBar.backgroundColor = ThemeUtil.getBackgroundColor(requireContext());
            snackBar.textSize = AppContext.getDimenPixelSize(requireContext(), R.dimen.snack_bar_text_size);
            snackBar.message = getString(R.string.tip_privacy_not_agree);
            snackBar.show();
            return;
        }
        EventBusHolder.getEventBus().post(new ProfileEvent());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_signup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Pairs with the registrations in onViewCreated; both buses must be released here or they keep
     * a reference to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHolder.getEventBus().unregister(this);
        app.event.base.EventBusHolder.getInstance().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each third-party sign-up row is shown or removed by its own AppConfig flag, and GONE
        // also frees its space in the layout.
        if (AppConfig.getInstance().loggedIn) {
            mRelativeLayoutFacebook.setVisibility(View.VISIBLE);
        } else {
            mRelativeLayoutFacebook.setVisibility(View.GONE);
        }

        if (AppConfig.getInstance().notificationsEnabled) {
            mRelativeLayoutGoogle.setVisibility(View.VISIBLE);
        } else {
            mRelativeLayoutGoogle.setVisibility(View.GONE);
        }

        // onViewCreated runs again whenever the view is recreated, and the isRegistered guards
        // keep it from registering twice.
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }

        if (!app.event.base.EventBusHolder.getInstance().isRegistered(this)) {
            app.event.base.EventBusHolder.getInstance().register(this);
        }

        /**
         * country spinner
         */
        // A recreated view fills the list again from empty.
        countryItems.clear();
        for (Country.Name item : Country.Name.values()) {
            // Builds labels in the form "<code> (<name>)": the code comes from
            // Country.getCodeByPhone applied to the country's name, then the name follows in
            // parentheses.
            String itemName = Country.getCodeByPhone(Country.getName(item)) + " (" + Country.getName(item) + ")";
            IconSpinnerItem spinnerItem = new IconSpinnerItem(itemName, null, null, null, Gravity.START, 0, ThemeUtil.getBackgroundColor(requireContext()), Gravity.START | Gravity.CENTER_VERTICAL, getResources().getDimension(R.dimen.sp_13_text_size), getResources().getColor(R.color.black));
            countryItems.add(spinnerItem);
        }
        spinnerAdapter = new IconSpinnerAdapter(mSpinnerView);
        mSpinnerView.setSpinnerAdapter(spinnerAdapter);
        mSpinnerView.setItems(countryItems);
        mSpinnerView.setLifecycleOwner(this);
        // With no stored country code the first country is selected; otherwise the loop counts the
        // names before the first case-insensitive match, which gives that country's index.
        if (IoUtil.isBlank(AppConfig.getCountryCode())) {
            mSpinnerView.notifyItemSelected(0, Country.getName(Country.Name.values()[0]));

        } else {

            int _code = 0;
            for (Country.Name item : Country.Name.values()) {
                if (!Country.getName(item).equalsIgnoreCase(AppConfig.getCountryCode())) {
                    _code++;
                } else {
                    break;
                }
            }
            mSpinnerView.notifyItemSelected(_code, Country.getName(Country.Name.values()[_code]));

        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLinearLayoutMobile.getLayoutParams();
        // Makes the popup as wide as the screen minus the mobile row's start and end margins, e.g.
        // 1080 px screen with 48 px margins on each side gives 984 px.
        mSpinnerView.setSpinnerPopupWidth(AppContext.getScreenWidth() - (params.getMarginStart() + params.getMarginEnd()));
        mSpinnerView.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<IconSpinnerItem>() {

            @Override
            public void onItemSelected(int oldIndex, IconSpinnerItem oldItem, int newIndex, IconSpinnerItem newItem) {
                // Maps the new index back to a country name through the shared ordering. A switch
                // is stored and broadcast only when it differs, case-insensitively, from the
                // stored country code, so re-selecting the current country sends no event.
                String countryCode = Country.getName(Country.Name.values()[newIndex]);
                mSpinnerView.notifyItemSelected(newIndex, countryCode);
                if (!AppConfig.getCountryCode().equalsIgnoreCase(countryCode)) {
                    AppConfig.setLanguageCode(countryCode);
                    // The event carries this fragment, which lets receivers, including
                    // onMessageXCountrySwitch here, recognise where it came from.
                    app.event.base.EventBusHolder.getInstance().post(new EventCountrySwitched(SignupFragment.this, newIndex));
                }
            }
        });
        mSpinnerView.setSpinnerOutsideTouchListener(new OnSpinnerOutsideTouchListener() {
            @Override
            public void onSpinnerOutsideTouch(View view, MotionEvent event) {
                // Closes the popup on any touch outside it.
                mSpinnerView.dismiss();
            }
        });
        mCheckBoxPrivacyAgree.setChecked(true); // default be true
        KeyboardObserver.attachListener(getActivity(), new KeyboardObserver.KeyboardListener() {

            @Override
            public void onKeyboardShown(int height) {
                // INVISIBLE hides the spacer but keeps the space it takes in the layout while the
                // keyboard is up.
                mViewKeyboard.setVisibility(View.INVISIBLE);
            }


            @Override
            public void onKeyboardHidden(int height) {
                // When the keyboard closes, the scroll view eases back to the top over 150 ms, and
                // only then is the spacer removed, so the layout does not jump during the scroll.
                ObjectAnimator animator = ObjectAnimator.ofInt(mScrollView, "scrollY", 0).setDuration(150L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mViewKeyboard.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                animator.start();
            }
        });
        // Starts with no spacer, because the keyboard listener only changes it on show or hide.
        mViewKeyboard.setVisibility(View.GONE);
        mEditTextXMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Mirrors focus into the row's selected state, so the whole mobile row can be
                // drawn differently while the field has focus.
                mLinearLayoutMobile.setSelected(hasFocus);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXCountrySwitch(EventCountrySwitched event) {
        // Events posted by a SignupFragment are skipped, so this fragment's own switch does not
        // come back to it. Events from other screens move this spinner to the same position.
        if (!(event.fragment instanceof SignupFragment)) {
            try {
                spinnerAdapter.notifyItemSelected(event.position);
            } catch (Exception e) {
            }
        }
    }

    @OnClick({R.id.tv_agreement})
    public void onAgreement() {
        // Opens the privacy policy URL from resources in the in-app web view activity, passing it
        // as the intent data.
        final Uri url = Uri.parse(getString(R.string.privacy_policies));
        Intent intent = new Intent(requireContext(), WebViewActivityX.class);
        intent.setData(url);
        requireContext().startActivity(intent);
    }

    @OnClick({R.id.cb_privacy_agree})
    public void onPrivacyAgree() {

    }

    @OnClick({R.id.bt_signup})
    public void onSignup() {
        // Checks run in order and stop at the first failure: mobile blank, password blank, privacy
        // unchecked, then length. A mobile of "123456" (6 characters) is rejected as too short and
        // "1234567" passes.
        AppContext.hideKeyboard(getActivity());
        String mobile = mEditTextXMobile.getText().toString().trim();
        String password = mEditTextXPassword.getText().toString().trim();
        String inviteCode = mEditTextXInviteCode.getText().toString().trim();
        String countryCode = AppConfig.getCountryCode();

        if (IoUtil.isBlank(mobile)) {
            SnackBarBuilder snackBar = new SnackBarBuilder(getView());
            snackBar.backgroundColor = ThemeUtil.getBackgroundColor(requireContext());
            snackBar.textSize = AppContext.getDimenPixelSize(requireContext(), R.dimen.snack_bar_text_size);
            snackBar.message = getString(R.string.tip_username_empty);
            snackBar.show();
            return;
        } else if (IoUtil.isBlank(password)) {
            SnackBarBuilder snackBar = new SnackBarBuilder(getView());
            snackBar.backgroundColor = ThemeUtil.getBackgroundColor(requireContext());
            snackBar.textSize = AppContext.getDimenPixelSize(requireContext(), R.dimen.snack_bar_text_size);
            snackBar.message = getString(R.string.tip_password_empty);
            snackBar.show();
            return;
        } else if (!mCheckBoxPrivacyAgree.isChecked()) {
            SnackBarBuilder snackBar = new SnackBarBuilder(getView());
            snackBar.backgroundColor = ThemeUtil.getBackgroundColor(requireContext());
            snackBar.textSize = AppContext.getDimenPixelSize(requireContext(), R.dimen.snack_bar_text_size);
            snackBar.message = getString(R.string.tip_privacy_not_agree);
            snackBar.show();
            return;
        } else if (mobile.length() <= 6) {
            SnackBarBuilder snackBar = new SnackBarBuilder(getView());
            snackBar.backgroundColor = ThemeUtil.getBackgroundColor(requireContext());
            snackBar.textSize = AppContext.getDimenPixelSize(requireContext(), R.dimen.snack_bar_text_size);
            snackBar.message = getString(R.string.tip_username_less);
            snackBar.show();
            return;
        }

        final LoadingDialog loadingDialog = new LoadingDialog(requireContext());
        // A cancel request only closes the dialog; the request below is still enqueued and its
        // callbacks still run.
        loadingDialog.dismissListener = new LoadingDialog.DismissListener() {
            @Override
            public boolean onCancelRequested(LoadingDialog dialog) {
                dialog.dismiss();
                return false;
            }
        };
        loadingDialog3 = loadingDialog;
        loadingDialog.show();
        Map<String, String> map = new HashMap<String, String>();
        // The mobile value is a two-argument format of the selected country's name and the typed
        // number. The country comes from the spinner index, not from the AppConfig country code
        // read above.
        map.put(HeaderKeys.keyMobile, String.format(StringDecoder.decode("3a883a88"), Country.getName(Country.Name.values()[mSpinnerView.getSelectedIndex()]), mobile));
        map.put(HeaderKeys.keyPassword, password);
        map.put(HeaderKeys.keyFlag, HeaderKeys.keyFlag);
        // A blank invite code is left out of the body entirely rather than sent empty.
        if (!IoUtil.isBlank(inviteCode)) {
            map.put(HeaderKeys.keyInviteCode, inviteCode);
        }
        map.put(HeaderKeys.keySessionToken, AppConfig.getSessionToken());
        map.put(HeaderKeys.keyDeviceId, DeviceIdHelper.getDeviceId(requireContext()));
        map.put(HeaderKeys.keyBaseUrl, AppConfig.getInstance().cachedUrl);
        map.put(HeaderKeys.keyUrl, AppConfig.getInstance().cachedUrl);
        map.put(HeaderKeys.keyApiKey, AppConfig.getInstance().cachedKey);
        PostRequestBuilder requestBuilder = new PostRequestBuilder(requireContext());
        requestBuilder.encrypt = true;
        requestBuilder.setQuery(AppConfig.getInstance().cookieValue);
        // The body is the whole map serialised as JSON; the query comes from the stored cookie
        // value.
        requestBuilder.setJsonBody(JSON.toJSONString(map));
        // These callbacks run after the request completes. requireContext() throws
        // once the fragment is detached, so each callback checks isAdded() before using it.
        requestBuilder.build().enqueue(new ObjectResultCallback<User>(true, User.class, true) {
            @Override
            public void handleError(Call call, Exception e) {
                // The dialog is dismissed before the isAdded check, so it closes even when the
                // fragment has been detached.
                loadingDialog3.dismiss();
                if (!isAdded()) {
                    return;
                }
                SnackBarBuilder snackBar = new SnackBarBuilder(getView());
                snackBar.backgroundColor = ThemeUtil.getBackgroundColor(requireContext());
                snackBar.textSize = AppContext.getDimenPixelSize(requireContext(), R.dimen.snack_bar_text_size);
                snackBar.message = getString(R.string.tip_server_error);
                snackBar.show();
            }

            @Override
            public void onLoginRequired(ObjectResult<User> result) {
                loadingDialog3.dismiss();
                if (!isAdded()) {
                    return;
                }
                SnackBarBuilder snackBar = new SnackBarBuilder(getView());
                snackBar.backgroundColor = ThemeUtil.getBackgroundColor(requireContext());
                snackBar.textSize = AppContext.getDimenPixelSize(requireContext(), R.dimen.snack_bar_text_size);
                snackBar.message = getString(R.string.kick_off);
                snackBar.show();
            }

            @Override
            public void onForceUpdate(ObjectResult<User> result) {
                loadingDialog3.dismiss();
                if (!isAdded()) {
                    return;
                }
                SnackBarBuilder snackBar = new SnackBarBuilder(getView());
                snackBar.backgroundColor = ThemeUtil.getBackgroundColor(requireContext());
                snackBar.textSize = AppContext.getDimenPixelSize(requireContext(), R.dimen.snack_bar_text_size);
                snackBar.message = getString(R.string.token_expired);
                snackBar.show();
            }

            @Override
            public void onSuccess(ObjectResult<User> result) {
                // A completed call can still report failure in its result. Success stores the
                // returned user in User.mUser and posts a PriceEvent; failure shows the server's
                // message only while the fragment is attached.
                if (result.getResultSuccess()) {
                    AppConfig.setRegionCode(result.getData().token);
                    AppConfig.setBaseUrl(JSON.toJSONString(result.getData()));
                    User.mUser = result.getData();

                    EventBusHolder.getEventBus().post(new PriceEvent());

                    /***
                     * Complete Registration
                     */
                    if (isAdded()) {
                        // Logs the standard Facebook completed-registration event; it needs a
                        // context, hence the attached check.
                        AppEventsLogger.newLogger(requireContext()).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
                    }

                } else if (isAdded()) {
                    SnackBarBuilder snackBar = new SnackBarBuilder(getView());
                    snackBar.backgroundColor = ThemeUtil.getBackgroundColor(requireContext());
                    snackBar.textSize = AppContext.getDimenPixelSize(requireContext(), R.dimen.snack_bar_text_size);
                    snackBar.message = result.getResultMsg();
                    snackBar.show();
                }
                // Dismisses the dialog after either branch, whether or not the fragment is still
                // attached.
                loadingDialog3.dismiss();

            }
        });
    }


}
