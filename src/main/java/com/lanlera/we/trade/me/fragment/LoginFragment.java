package com.lanlera.we.trade.me.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlera.uikit.widget.EditTextX;
import com.lanlera.we.trade.country.Country;
import com.skydoves.powerspinner.IconSpinnerAdapter;
import com.skydoves.powerspinner.IconSpinnerItem;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.common.AppContext;
import app.config.AppConfig;
import app.event.message.EventCountrySwitched;
import app.eventbus.event.CountrySwitchEvent;
import app.eventbus.event.ProfileEvent;
import app.eventbus.holder.EventBusHolder;
import app.theme.ThemeUtil;
import app.ui.fragment.LoadingFragment;
import app.util.IoUtil;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login segment of LoginActivity: country, mobile and password, each checked before login, and
 * the Facebook / Google rows, which hand over to LoginActivity like SignupFragment's rows.
 */
public class LoginFragment extends LoadingFragment {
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
    @BindView(R.id.rl_login_via_facebook)
    public RelativeLayout mRelativeLayoutFacebook = null;
    @BindView(R.id.rl_login_via_google)
    public RelativeLayout mRelativeLayoutGoogle = null;
    public IconSpinnerAdapter spinnerAdapter = null;
    /**
     * Final, and filled only once: it outlives a recreated view, which reuses it.
     */
    public final List<IconSpinnerItem> countryItems = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rows follow the same flags as SignupFragment's.
        mRelativeLayoutFacebook.setVisibility(AppConfig.getInstance().loggedIn ? View.VISIBLE : View.GONE);
        mRelativeLayoutGoogle.setVisibility(AppConfig.getInstance().notificationsEnabled ? View.VISIBLE : View.GONE);

        // EventCountrySwitched travels on the global bus.
        if (!app.event.base.EventBusHolder.getInstance().isRegistered(this)) {
            app.event.base.EventBusHolder.getInstance().register(this);
        }

        // Skipped on later onViewCreated calls so the list is not duplicated. The items must stay
        // in Country.Name.values() order, since spinner indexes are mapped back through it.
        if (countryItems.isEmpty()) {
            for (Country.Name item : Country.Name.values()) {
                String itemName = Country.getCodeByPhone(Country.getName(item)) + " (" + Country.getName(item) + ")";
                countryItems.add(new IconSpinnerItem(itemName, null, null, null, Gravity.START, 0, ThemeUtil.getTypeface(requireContext()), Gravity.START | Gravity.CENTER_VERTICAL, getResources().getDimension(R.dimen.sp_13_text_size), getResources().getColor(R.color.black)));
            }
        }
        // Each new view gets a new adapter; the items come from the retained list.
        spinnerAdapter = new IconSpinnerAdapter(mSpinnerView);
        mSpinnerView.setSpinnerAdapter(spinnerAdapter);
        mSpinnerView.setItems(countryItems);
        mSpinnerView.setLifecycleOwner(this);
        // Set before the selection listener is attached, so the initial selection posts nothing.
        mSpinnerView.notifyItemSelected(countryIndex(), Country.getName(Country.Name.values()[countryIndex()]));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLinearLayoutMobile.getLayoutParams();
        // The popup spans the mobile row: a screen width of 1080 less margins of 16 and 16 gives
        // 1048.
        mSpinnerView.setSpinnerPopupWidth(AppContext.getScreenWidth() - (params.getMarginStart() + params.getMarginEnd()));
        mSpinnerView.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<IconSpinnerItem>() {
            @Override
            public void onItemSelected(int oldIndex, IconSpinnerItem oldItem, int newIndex, IconSpinnerItem newItem) {
                String countryCode = Country.getName(Country.Name.values()[newIndex]);
                mSpinnerView.notifyItemSelected(newIndex, countryCode);
                // Reselecting the stored country posts nothing.
                if (!AppConfig.getCountryCode().equalsIgnoreCase(countryCode)) {
                    AppConfig.setLanguageCode(countryCode);
                    // The event carries this fragment so its own handler can skip it; other
                    // fragments move their spinners to newIndex.
                    app.event.base.EventBusHolder.getInstance().post(new EventCountrySwitched(LoginFragment.this, newIndex));
                }
            }
        });
        mSpinnerView.setSpinnerOutsideTouchListener(new OnSpinnerOutsideTouchListener() {
            @Override
            public void onSpinnerOutsideTouch(View view, MotionEvent event) {
                mSpinnerView.dismiss();
            }
        });
        mEditTextXMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mLinearLayoutMobile.setSelected(hasFocus);
            }
        });
    }

    /**
     * Index of the stored country in Country.Name.values(), or 0 when none is stored.
     */
    public static int countryIndex() {
        Country.Name[] names = Country.Name.values();
        if (!IoUtil.isBlank(AppConfig.getCountryCode())) {
            for (int i = 0; i < names.length; i++) {
                // Compared case-insensitively. A stored code that matches no name also gives 0,
                // the first country.
                if (Country.getName(names[i]).equalsIgnoreCase(AppConfig.getCountryCode())) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        app.event.base.EventBusHolder.getInstance().unregister(this);
    }

    /**
     * getView() must be non-null. This is only called from onLogin, a click on the bound view.
     */
    public void showNotice(String text) {
        SnackBarBuilder snackBar = new SnackBarBuilder(getView());
        snackBar.typeface = ThemeUtil.getTypeface(requireContext());
        snackBar.textSize = AppContext.getDimension(requireContext(), R.dimen.snack_bar_text_size);
        snackBar.text = text;
        snackBar.show();
    }

    @OnClick(R.id.rl_login_via_facebook)
    public void onFacebook() {
        EventBusHolder.getEventBus().post(new CountrySwitchEvent());
    }

    @OnClick(R.id.rl_login_via_google)
    public void onGoogle() {
        EventBusHolder.getEventBus().post(new ProfileEvent());
    }

    /**
     * Checks run in order and stop at the first failure: mobile, password, mobile length. No
     * login endpoint is named anywhere, so a form that passes ends at the server-error notice.
     */
    @OnClick(R.id.bt_login)
    public void onLogin() {
        AppContext.hideKeyboard(getActivity());
        // Trimmed, so input of spaces alone counts as blank.
        String mobile = mEditTextXMobile.getText().toString().trim();
        String password = mEditTextXPassword.getText().toString().trim();
        if (IoUtil.isBlank(mobile)) {
            showNotice(getString(R.string.tip_username_empty));
        } else if (IoUtil.isBlank(password)) {
            showNotice(getString(R.string.tip_password_empty));
        } else if (mobile.length() <= 6) {
            showNotice(getString(R.string.tip_username_less));
        } else {
            showNotice(getString(R.string.tip_server_error));
        }
    }

    /**
     * Country switches made by other fragments move this spinner too; this fragment's own are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXCountrySwitch(EventCountrySwitched event) {
        if (!(event.fragment instanceof LoginFragment)) {
            // A position outside Country.Name.values() throws, and that event is dropped silently.
            try {
                // Only the shown choice follows: the adapter's notify would run this spinner's
                // listener, which posts the switch back to its sender whenever the stored country
                // did not take (as when preferences keep nothing), and the two spinners never stop.
                mSpinnerView.notifyItemSelected(event.position, Country.getName(Country.Name.values()[event.position]));
            } catch (Exception e) {
            }
        }
    }
}
