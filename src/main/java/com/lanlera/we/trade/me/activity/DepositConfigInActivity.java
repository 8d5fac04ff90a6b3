package com.lanlera.we.trade.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.uikit.widget.EditTextX;
import com.lanlera.we.trade.EventMessageX.entity.User;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.entity.DepositConfig;
import com.lanlera.we.trade.me.entity.DepositPayType;
import com.lanlera.we.trade.me.entity.DepositUrl;

import app.async.HeaderKeys;
import app.async.ThreadUtils;
import app.common.AppContext;
import app.config.AppConfig;
import app.device.info.CommonParams;
import app.dialog.text.DialogTextUtils;
import app.event.message.EventBalanceUpdated;
import app.event.message.EventPaymentDone;
import app.eventbus.event.DepositEvent;
import app.eventbus.event.RefreshEvent;
import app.eventbus.holder.EventBusHolder;
import app.http.callback.ObjectResultCallback;
import app.net.request.builder.PostRequestBuilder;
import app.subscriber.EventSubscriberIndex;
import app.subscriber.StringDecoder;
import app.trade.ui.callbacks.DepositConfigFinishCallback;
import app.trade.ui.callbacks.DepositConfigInCallback;
import app.trade.ui.callbacks.DepositConfigInResumeCallback;
import app.util.IoUtil;

import in.meta.trade.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * India deposit: the payer's name, mobile and e-mail are collected before the deposit request
 * that DepositActivity makes directly elsewhere. The amount and pay type come as extras keyed by
 * their class names.
 */
public class DepositConfigInActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.tv_amount_value)
    public TextView mTextViewAmount = null;
    @BindView(R.id.et_name)
    public EditTextX mEditTextXName = null;
    @BindView(R.id.et_mobile)
    public EditTextX mEditTextXMobile = null;
    @BindView(R.id.et_mail)
    public EditTextX mEditTextXMail = null;

    public DepositConfig depositConfig = null;
    public DepositPayType payType = null;

    /**
     * A bus for this activity alone, so the DepositEvent that onSubmit posts on it reaches only
     * this screen.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_config_in);
        // Bound against the decor view. The returned unbinder goes into the inherited field.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.deposit_payer_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        // Either extra can be missing. The amount label is set only when the config and its amount
        // are both present.
        depositConfig = (DepositConfig) getIntent().getSerializableExtra(DepositConfig.class.getName());
        payType = (DepositPayType) getIntent().getSerializableExtra(DepositPayType.class.getName());
        if (depositConfig != null && depositConfig.amount != null) {
            // The amount is rounded half up to 2 places, so an amount of 500 shows as the country
            // label followed by "500.00".
            mTextViewAmount.setText(String.format("%s %s", Country.getLabelByPhone(AppConfig.getCountryCode()),
                    AppContext.formatDecimal(depositConfig.amount.floatValue(), 2)));
        }

        // The isRegistered checks keep a second register on the same bus from throwing
        // EventBusException.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // RefreshEvent comes on the "me" bus (DepositConfigInCallback), the balance on the global
        // bus.
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }
        if (!app.event.base.EventBusHolder.getInstance().isRegistered(this)) {
            app.event.base.EventBusHolder.getInstance().register(this);
        }

        // Profile values go in first. Because fill writes only into blank fields, the balance then
        // fills only what the profile left empty.
        User user = User.mUser;
        if (user != null) {
            fill(mEditTextXName, user.name);
            fill(mEditTextXMobile, user.phone);
            fill(mEditTextXMail, user.email);
        }
        fill(UserBalance.mUserBalance);
        app.event.base.EventBusHolder.getInstance().post(new EventPaymentDone());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each of the three buses joined in onCreate is left here, so none keeps a reference to
        // the finished activity.
        eventBus.unregister(this);
        EventBusHolder.getEventBus().unregister(this);
        app.event.base.EventBusHolder.getInstance().unregister(this);
    }

    public void fill(UserBalance balance) {
        // A null balance leaves the form as it is.
        if (balance != null) {
            fill(mEditTextXName, balance.bankHolderName);
            fill(mEditTextXMobile, balance.mobile);
            fill(mEditTextXMail, balance.email);
        }
    }

    public static void fill(EditTextX editText, String value) {
        // Never overwrites text already in the field, whether typed or filled earlier. A blank
        // value is skipped.
        if (IoUtil.isBlank(editText.getText().toString()) && !IoUtil.isBlank(value)) {
            editText.setText(value);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    /**
     * The deposit request of DepositActivity.onSubmit, with the payer's fields from this form.
     */
    @OnClick(R.id.bt_submit)
    public void onSubmit() {
        AppContext.hideKeyboard(this);
        String name = mEditTextXName.getText().toString().trim();
        String mobile = mEditTextXMobile.getText().toString().trim();
        String mail = mEditTextXMail.getText().toString().trim();
        // All three fields are required after trimming. One blank field stops here, before any
        // loading indicator appears.
        if (IoUtil.isBlank(name) || IoUtil.isBlank(mobile) || IoUtil.isBlank(mail)) {
            showNotice(getString(R.string.tip_deposit_info_incomplete));
            return;
        }
        // Each of the four outcomes below dismisses the indicator first.
        showLoading();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put(HeaderKeys.PARAM_CLIENT_ID, AppConfig.getClientId());
        params.put(HeaderKeys.PARAM_DEVICE_ID, CommonParams.deviceIdentifier);
        // product and appId carry the same value.
        params.put(HeaderKeys.PARAM_PRODUCT, AppConfig.getConfig().appId);
        params.put(HeaderKeys.PARAM_APP_ID, AppConfig.getConfig().appId);
        params.put(HeaderKeys.PARAM_APP_VERSION, AppConfig.getConfig().appVersion);
        params.put(HeaderKeys.PARAM_NAME, name);
        params.put(HeaderKeys.PARAM_PHONE, mobile);
        params.put(HeaderKeys.PARAM_EMAIL, mail);
        params.put(HeaderKeys.PARAM_AMOUNT, depositConfig.amount);
        params.put(HeaderKeys.PARAM_PAY_TYPE, payType.type);

        PostRequestBuilder builder = new PostRequestBuilder(this);
        builder.encrypt = true;
        builder.setQuery(AppConfig.getConfig().depositApiUrl);
        // The auth token is the real-account token stored under REGION_CODE
        // (HeaderKeys.PREF_KEY_SESSION).
        builder.setAuthToken(AppConfig.getRegionCode());
        builder.setJsonBody(JSON.toJSONString(params));
        builder.build().execute(new ObjectResultCallback<DepositUrl>(true, DepositUrl.class, true) {
            @Override
            public void onSuccess(ObjectResult<DepositUrl> data) {
                dismissLoading();
                if (data.getResultSuccess()) {
                    // Posted on this activity's own bus rather than handled here, so
                    // onMessageDepositURL runs on the main thread.
                    eventBus.post(new DepositEvent(data.getData(), payType));
                } else {
                    showNotice(data.getResultMsg());
                }
            }

            @Override
            public void onLoginRequired(ObjectResult<DepositUrl> data) {
                dismissLoading();
                showNotice(getString(R.string.kick_off));
                DialogTextUtils.postSyncStarted(app.event.base.EventBusHolder.getInstance());
            }

            @Override
            public void onForceUpdate(ObjectResult<DepositUrl> data) {
                dismissLoading();
                showNotice(getString(R.string.token_expired));
                DialogTextUtils.postRefreshRequested(app.event.base.EventBusHolder.getInstance());
            }

            @Override
            public void handleError(Call call, Exception exception) {
                dismissLoading();
                showNotice(getString(R.string.tip_server_error));
            }
        });
    }

    /**
     * Same handling as DepositActivity.onMessageDepositURL; once a browser has the page,
     * RefreshEvent closes this screen and DepositActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDepositURL(DepositEvent event) {
        // When inline equals Native, the page opens in DepositWebActivity; any other value goes to
        // an outside app.
        if (DepositPayType.InlineType.Native.getValue() == event.payType.inline) {
            try {
                Intent browserIntent = new Intent(this, DepositWebActivity.class);
                browserIntent.setData(Uri.parse(event.depositUrl.url));
                // Any exception while starting the page shows deposit_failed instead of
                // propagating.
                startActivity(browserIntent);
            } catch (Exception e) {
                showNotice(getString(R.string.deposit_failed));
            }
        } else {
            // The first attempt is limited to one package. If it throws, the same action is tried
            // with no package, and open_browser_failed appears only when both throw.
            try {
                Intent intent = new Intent(StringDecoder.decode("76837987847e79437e83897a8389437678897e8483436b5e5a6c"));
                intent.setPackage(StringDecoder.decode("7884824376837987847e7943787d8784827a"));
                intent.setData(Uri.parse(event.depositUrl.url));
                startActivity(intent);
                // The callback runs 500 ms after the start request. The fallback path schedules
                // DepositConfigInResumeCallback instead.
                ThreadUtils.postDelayed(this, DepositConfigInCallback.INSTANCE, 500);
            } catch (Exception e) {
                try {
                    Intent intent = new Intent(StringDecoder.decode("76837987847e79437e83897a8389437678897e8483436b5e5a6c"));
                    intent.setData(Uri.parse(event.depositUrl.url));
                    startActivity(intent);
                    ThreadUtils.postDelayed(this, DepositConfigInResumeCallback.INSTANCE, 500);
                    // Returns early so the failure notice below is skipped.
                    return;
                } catch (Exception ee) {
                }
                showNotice(getString(R.string.open_browser_failed));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDepositURLDone(RefreshEvent event) {
        ThreadUtils.execute(this, new DepositConfigFinishCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXUserBalanceDone(EventBalanceUpdated event) {
        // Balance updates fill only fields that are still blank, so text already typed is kept.
        fill(event.balance);
    }
}
