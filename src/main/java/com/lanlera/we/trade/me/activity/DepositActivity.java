/*
 * Runs a deposit screen where the user picks an amount and a payment type from two grids and then
 * submits. Both lists start from JSON stored under the deposit preferences, or from built-in
 * entries when nothing is stored. onCreate then posts BalanceEvent and ConfigEvent to the app bus,
 * and their background subscribers ask the server for fresh lists; a successful reply replaces the
 * list, rewrites the stored JSON and hands the list to its adapter. Submitting either opens
 * DepositConfigInActivity with the chosen items, or posts a request whose returned URL comes back
 * as a DepositEvent to onMessageDepositURL, which opens it. The two selected indexes are shared by
 * the click listeners, the response handlers and onSubmit, and must stay inside their current
 * lists.
 */
package com.lanlera.we.trade.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;
import com.lanlera.foundation.http.result.ArrayResult;
import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.we.trade.EventMessageX.entity.User;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.entity.DepositConfig;
import com.lanlera.we.trade.me.entity.DepositPayType;
import com.lanlera.we.trade.me.entity.DepositUrl;

import app.util.IoUtil;
import app.async.HeaderKeys;
import app.async.ThreadUtils;
import app.net.request.HttpUrls;
import app.http.callback.ArrayResultCallback;
import app.http.callback.ObjectResultCallback;
import app.net.request.builder.GetRequestBuilder;
import app.net.request.builder.PostRequestBuilder;
import app.net.callback.ErrorReporter;
import app.device.info.CommonParams;
import app.device.info.DeviceIdHelper;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.config.AppConfig;
import app.config.AppConstants;
import app.subscriber.EventSubscriberIndex;
import app.subscriber.StringDecoder;
import app.trade.ui.callbacks.DepositResumeCallback;
import app.trade.ui.callbacks.DepositStartCallback;
import app.trade.ui.callbacks.DepositDismissFour;
import app.trade.ui.callbacks.DepositDismissFive;
import app.trade.ui.callbacks.DepositDismissSix;
import app.trade.ui.callbacks.FinishDepositHandler;
import app.trade.ui.callbacks.FinishDepositItem;
import app.trade.ui.callbacks.DepositDismissOne;
import app.trade.ui.callbacks.DepositDismissTwo;
import app.trade.ui.callbacks.DepositDismissThree;
import app.trade.ui.callbacks.VideoOpenListener;
import app.message.adapter.DepositGridAdapter;
import app.message.adapter.DepositPayTypeAdapter;
import app.eventbus.event.BalanceEvent;
import app.eventbus.event.DepositEvent;
import app.eventbus.event.ConfigEvent;
import app.eventbus.event.RefreshEvent;
import app.dialog.text.DialogTextUtils;
import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;

import in.meta.trade.R;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositActivity extends BaseActivityX {
    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;

    @BindView(R.id.gv_deposit_config)
    public GridView mGridViewDeposit = null;
    /**
     * Amount options in grid order. It starts as a local list and is later replaced by the list
     * object from the server response, so the adapter has to be handed the new reference through
     * setItems.
     */
    public List<DepositConfig> depositConfigs = null;
    /**
     * Position used when no stored entry is marked default, and when a kept index no longer fits a
     * shorter list.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Index into depositConfigs, set by a grid click or by an entry whose isDefault is 1. onSubmit
     * reads it with get, so it must be below the list size.
     */
    public int selectedDepositIndex = DEFAULT_INDEX;
    public DepositGridAdapter depositConfigAdapter = null;

    @BindView(R.id.gv_deposit_paytype)
    public GridView mGridViewPayType = null;
    /**
     * Payment types in grid order; replaced by the server list the same way as depositConfigs.
     */
    public List<DepositPayType> payTypes = null;
    public DepositPayTypeAdapter payTypeAdapter = null;
    /**
     * Index into payTypes. No default flag is consulted for it, so it only changes on a click or
     * when a shorter list forces it back to DEFAULT_INDEX.
     */
    public int selectedPayTypeIndex = DEFAULT_INDEX;

    @BindView(R.id.tv_currency)
    public TextView mTextViewCurrency = null;

    @BindView(R.id.tv_amount_value)
    public TextView mTextViewAmount = null;


    /**
     * Separate bus built with the generated subscriber index. In this class only onSubmit's
     * success handler posts to it, and it is how DepositEvent reaches onMessageDepositURL.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    static {
        // The decoded value is not kept.
        StringDecoder.decode("597a8584887e895678897e8b7e898e");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        // Binding must come before any access to the BindView fields below; until then they stay
        // null.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.deposit);

        mImageViewBack.setVisibility(View.VISIBLE);
        mImageViewMenu.setVisibility(View.VISIBLE);

        // The activity subscribes on three buses. Each isRegistered guard avoids a second register
        // call, which greenrobot EventBus rejects with an exception. Registration has to happen
        // before the BalanceEvent and ConfigEvent posts at the end of onCreate, or no subscriber
        // here would receive them.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!app.eventbus.holder.EventBusHolder.getEventBus().isRegistered(this)) {
            app.eventbus.holder.EventBusHolder.getEventBus().register(this);
        }

        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        // A tap only stores the position and redraws the grid so the new selection can show;
        // nothing is sent until onSubmit.
        mGridViewDeposit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedDepositIndex = position;
                depositConfigAdapter.notifyDataSetChanged();
            }
        });

        // Reads the amounts JSON cached by an earlier successful response. The empty-string
        // default means nothing was cached, and the built-in entries are used instead.
        String configs = DeviceIdHelper.getStoredValue(this, AppConstants.SCHEME_HOST + HeaderKeys.DEPOSIT_PREFS, HeaderKeys.KEY_DEPOSIT_CONFIG, AppConstants.EMPTY_STRING);
        depositConfigs = new ArrayList<DepositConfig>();
        if (IoUtil.isEmpty(configs)) {
            // In this branch no default scan runs, so selectedDepositIndex stays at DEFAULT_INDEX,
            // the first of these two entries.
            depositConfigs.add(new DepositConfig(50f, 5f, 1));
            depositConfigs.add(new DepositConfig(100f, 10f, 0));
        } else {
            // The cached text is parsed as a DepositConfig array; a cache that is not valid JSON
            // makes fastjson throw from onCreate.
            List<DepositConfig> items = JSON.parseArray(configs, DepositConfig.class);
            depositConfigs.addAll(items);

            // The loop does not break, so the last entry flagged 1 wins. With flags 0, 1, 1 the
            // index ends at 2; with no flag set it stays at 0.
            for (int i = 0; i < depositConfigs.size(); i++) {
                if (1 == depositConfigs.get(i).isDefault) {
                    selectedDepositIndex = i;
                }
            }
        }

        // The anonymous subclass gives the adapter this activity as its context.
        depositConfigAdapter = new DepositGridAdapter<DepositConfig>(depositConfigs) {
            @Override
            protected DepositActivity getContext() {
                return DepositActivity.this;
            }
        };
        mGridViewDeposit.setAdapter(depositConfigAdapter);

        // Same cache lookup as for the amounts, under the pay-type key.
        String types = DeviceIdHelper.getStoredValue(this, AppConstants.SCHEME_HOST + HeaderKeys.DEPOSIT_PREFS, HeaderKeys.KEY_DEPOSIT_PAY_TYPE, AppConstants.EMPTY_STRING);
        payTypes = new ArrayList<DepositPayType>();
        if (IoUtil.isEmpty(types)) {
            // A single built-in pay type, built from a localized label and two decoded strings, is
            // used when nothing is cached.
            payTypes.add(new DepositPayType(getString(R.string.pay_type_1), StringDecoder.decode("7e788483"), StringDecoder.decode("8b7e797a846a8781")));
        } else {
            List<DepositPayType> items = JSON.parseArray(types, DepositPayType.class);
            payTypes.addAll(items);
        }

        // Mirrors the amount grid: only the pay-type index changes and the grid is redrawn.
        mGridViewPayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPayTypeIndex = position;
                payTypeAdapter.notifyDataSetChanged();
            }
        });
        payTypeAdapter = new DepositPayTypeAdapter<DepositPayType>(payTypes) {
            @Override
            protected DepositActivity getContext() {
                return DepositActivity.this;
            }
        };
        mGridViewPayType.setAdapter(payTypeAdapter);


        // The currency label is the short country name looked up from the configured country code.
        mTextViewCurrency.setText(Country.getShortNameByPhone(AppConfig.getCountryCode()));

        // Each request gets its own showLoading call, and each of its outcome handlers calls
        // dismissLoading. Both events go to the app bus this activity joined above, so
        // onMessageDepositConfig and onMessagePayType run on EventBus background threads and start
        // the two requests.
        showLoading();
        app.eventbus.holder.EventBusHolder.getEventBus().post(new BalanceEvent());

        showLoading();
        app.eventbus.holder.EventBusHolder.getEventBus().post(new ConfigEvent());
    }

    @OnClick
    public void onHelp() {
        // One menu title per pay type, in payTypes order, so a menu position matches the pay type
        // at the same index.
        List<String> titles = new ArrayList<String>();
        for (DepositPayType type : payTypes) {
            // The pattern receives four arguments: the pay type's type, an opening bracket, the
            // demo-video label and a closing bracket.
            titles.add(String.format(StringDecoder.decode("3a88353a883a883a88"), type.type, "(", getString(R.string.deposit_demo_video), ")"));
        }

        TextInfo buttonInfoTitle = new TextInfo();
        // buttonInfoTitle goes to setMessageTextInfo, buttonInfoMessage to the menu items and
        // buttonInfoCancel to the cancel label.
        buttonInfoTitle.setFontColor(getResources().getColor(R.color.black80));

        TextInfo buttonInfoMessage = new TextInfo();
        buttonInfoMessage.setFontColor(Color.BLACK);

        TextInfo buttonInfoCancel = new TextInfo();
        buttonInfoCancel.setFontColor(Color.RED);

        // VideoOpenListener receives this activity and handles taps on the menu items.
        BottomMenu.show(titles.toArray(new String[titles.size()]))
                .setTitle(getString(R.string.deposit_help_title))
                .setMessageTextInfo(buttonInfoTitle)
                .setOnMenuItemClickListener(new VideoOpenListener(this))
                .setMenuTextInfo(buttonInfoMessage)
                .setCancelButton(getString(R.string.cancel),
                        new OnDialogButtonClickListener<BottomDialog>() {
                            @Override
                            public boolean onClick(BottomDialog dialog, View v) {
                                return false;
                            }
                        })

                .setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
                    @Override
                    public void onShow(BottomDialog dialog) {
                        super.onShow(dialog);
                    }
                })
                .setCancelTextInfo(buttonInfoCancel);

        // A report with two decoded values is sent each time the menu is built.
        ErrorReporter.sendReport(StringDecoder.decode("596569"), StringDecoder.decode("5d616574596569"));
    }

    /**
     * Handles BalanceEvent on a background thread by requesting the amount options. The request is
     * encrypted, and the region code is sent as the token only when it is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageDepositConfig(BalanceEvent event) {
        String token = AppConfig.getRegionCode();

        GetRequestBuilder builder = new GetRequestBuilder(this);
        builder.encrypt = true;
        builder.url(AppConfig.getConfig().depositConfigApiUrl);
        if (!IoUtil.isEmpty(token)) {
            builder.token(token);
        }

        Map<String, String> params = new HashMap<String, String>();
        // The product and app-id parameters both carry the configured app id.
        params.put(HeaderKeys.PARAM_PRODUCT, AppConfig.getConfig().appId);
        params.put(HeaderKeys.PARAM_APP_ID, AppConfig.getConfig().appId);
        params.put(HeaderKeys.PARAM_APP_VERSION, AppConfig.getConfig().appVersion);
        builder.params.putAll(params);

        builder.build().execute(new DepositHolder(this) {
            @Override
            public void onSuccess(ArrayResult<DepositConfig> data) {
                // On success the server list replaces the current one and is cached as JSON for
                // the next onCreate. The default flag is then scanned again, so a flagged entry
                // overrides an earlier tap.
                if (data.getResultSuccess()) {
                    depositConfigs = data.getData();

                    String aesJson = JSON.toJSONString(data.getData());
                    DeviceIdHelper.saveValue(DepositActivity.this, AppConstants.SCHEME_HOST + HeaderKeys.DEPOSIT_PREFS, HeaderKeys.KEY_DEPOSIT_CONFIG, aesJson);

                    for (int i = 0; i < depositConfigs.size(); i++) {
                        if (1 == depositConfigs.get(i).isDefault) {
                            selectedDepositIndex = i;
                        }
                    }
                    // A kept index past the end of a shorter list falls back to the first amount.
                    if (selectedDepositIndex >= depositConfigs.size()) {
                        selectedDepositIndex = DEFAULT_INDEX;
                    }
                    // The adapter gets the new list object, since depositConfigs no longer refers
                    // to the list it was built with.
                    depositConfigAdapter.setItems(depositConfigs);
                } else {
                    // A failed result shows the server message, and DepositDismissFour receives
                    // this callback when the snackbar closes. dismissLoading runs after either
                    // branch.
                    SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                    builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                    builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                    builder.text = data.getResultMsg();
                    builder.onDismissListener = new DepositDismissFour(this);
                    builder.show();
                }
                dismissLoading();
            }

            @Override
            public void onLoginRequired(ArrayResult<DepositConfig> data) {
                dismissLoading();

                SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                builder.text = getString(R.string.kick_off);
                builder.onDismissListener = new DepositDismissFive(this);
                builder.show();
                DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
            }

            @Override
            public void handleError(Call call, Exception exception) {
                dismissLoading();

                SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                builder.text = getString(R.string.tip_server_error);
                // When the snackbar closes, FinishDepositHandler is scheduled 1500 ms later. It
                // receives this listener, which reaches the activity through
                // depositHolder.activity.
                builder.onDismissListener = new DepositHolder.ItemHolder(this) {
                    @Override
                    public void onDismiss() {
                        ThreadUtils.postDelayed(this, new FinishDepositHandler(this), 1500L);
                    }
                };
                builder.show();
            }

            @Override
            public void onForceUpdate(ArrayResult<DepositConfig> data) {
                dismissLoading();

                SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                builder.text = getString(R.string.token_expired);
                builder.onDismissListener = new DepositDismissSix(this);
                builder.show();
                DialogTextUtils.postRefreshRequested(EventBusHolder.getInstance());
            }

        });
    }

    /**
     * Runs on the main thread when onSubmit's success handler posts the returned URL with the pay
     * type read at that moment. Which branch runs depends on the pay type's inline value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDepositURL(DepositEvent event) {
        SnackBarBuilder builder;

        // Native pay types open the URL inside DepositWebActivity. Any exception while starting it
        // is reported with deposit_failed.
        if (DepositPayType.InlineType.Native.getValue() == event.payType.inline) {
            try {
                Intent browserIntent = new Intent(this, DepositWebActivity.class);
                browserIntent.setData(Uri.parse(event.depositUrl.url));
                startActivity(browserIntent);
            } catch (Exception e) {
                builder = new SnackBarBuilder(getContentView());
                builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                builder.text = getString(R.string.deposit_failed);
                builder.show();
            }
        } else {
            // First try: the decoded action restricted to one decoded package, with
            // DepositStartCallback scheduled 500 ms after the launch.
            try {
                Intent intent = new Intent(StringDecoder.decode("76837987847e79437e83897a8389437678897e8483436b5e5a6c"));
                intent.setPackage(StringDecoder.decode("7884824376837987847e7943787d8784827a"));
                intent.setData(Uri.parse(event.depositUrl.url));
                startActivity(intent);
                ThreadUtils.postDelayed(this, DepositStartCallback.INSTANCE, 500);
            } catch (Exception e) {
                // If the restricted launch throws, for example ActivityNotFoundException when that
                // package cannot handle it, the same action is retried with no package so the
                // system can choose. The return skips the failure snackbar.
                try {
                    Intent intent = new Intent(StringDecoder.decode("76837987847e79437e83897a8389437678897e8483436b5e5a6c"));
                    intent.setData(Uri.parse(event.depositUrl.url));
                    startActivity(intent);
                    ThreadUtils.postDelayed(this, DepositResumeCallback.INSTANCE, 500);
                    return;
                } catch (Exception ee) {
                }
                // Reached only when both launches threw; the empty inner catch lets control fall
                // through to here.
                builder = new SnackBarBuilder(getContentView());
                builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                builder.text = getString(R.string.open_browser_failed);
                builder.show();
            }
        }
    }

    /**
     * Any RefreshEvent delivered on a bus this activity is registered on closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDepositURLDone(RefreshEvent event) {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Handles ConfigEvent on a background thread by requesting the payment types. It is the same
     * encrypted GET as the amounts request, but no parameters are added.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessagePayType(ConfigEvent event) {

        String token = AppConfig.getRegionCode();

        GetRequestBuilder builder = new GetRequestBuilder(this);
        builder.encrypt = true;
        builder.url(AppConfig.getConfig().payTypeApiUrl);
        if (!IoUtil.isEmpty(token)) {
            builder.token(token);
        }
        builder.build().execute(new PaymentHolder(this) {
            @Override
            public void onSuccess(ArrayResult<DepositPayType> data) {
                if (data.getResultSuccess()) {
                    // The list has no default scan, so the index is only clamped. With index 2, a
                    // reply of two types resets it to 0, while a reply of five keeps 2.
                    payTypes = data.getData();
                    // As for the amounts: an index past the end of a shorter list falls back to the first.
                    if (selectedPayTypeIndex >= payTypes.size()) {
                        selectedPayTypeIndex = DEFAULT_INDEX;
                    }

                    String aesJson = JSON.toJSONString(data.getData());
                    DeviceIdHelper.saveValue(DepositActivity.this, AppConstants.SCHEME_HOST + HeaderKeys.DEPOSIT_PREFS, HeaderKeys.KEY_DEPOSIT_PAY_TYPE, aesJson);

                    payTypeAdapter.setItems(payTypes);
                } else {
                    // This failure snackbar is anchored to the window's decor view, unlike the
                    // other snackbars, which use the content view.
                    SnackBarBuilder builder = new SnackBarBuilder(getWindow().getDecorView());
                    builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                    builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                    builder.text = data.getResultMsg();
                    builder.onDismissListener = new DepositDismissOne(this);
                    builder.show();
                }
                dismissLoading();
            }

            @Override
            public void onLoginRequired(ArrayResult<DepositPayType> data) {
                // Session handling matches the amounts request, with DepositDismissTwo as the
                // dismiss listener.
                dismissLoading();
                SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                builder.text = getString(R.string.kick_off);
                builder.onDismissListener = new DepositDismissTwo(this);
                builder.show();
                DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
            }

            @Override
            public void handleError(Call call, Exception exception) {
                dismissLoading();
                SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                builder.text = getString(R.string.tip_server_error);
                // As in the amounts request, FinishDepositItem is scheduled 1500 ms after the
                // snackbar closes, and the listener reaches the activity through
                // paymentHolder.activity.
                builder.onDismissListener = new PaymentHolder.ItemHolder(this) {
                    @Override
                    public void onDismiss() {
                        ThreadUtils.postDelayed(this, new FinishDepositItem(this), 1500L);
                    }
                };
                builder.show();
            }

            @Override
            public void onForceUpdate(ArrayResult<DepositPayType> data) {
                dismissLoading();
                SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                builder.text = getString(R.string.token_expired);
                builder.onDismissListener = new DepositDismissThree(this);
                builder.show();
                DialogTextUtils.postRefreshRequested(EventBusHolder.getInstance());
            }

        });
    }

    @OnClick
    public void onSubmit() {
        // With an empty region code there is no session token. An EventAppResumed is posted, a
        // report is sent, and nothing is submitted.
        String token = AppConfig.getRegionCode();
        if (IoUtil.isEmpty(token)) {
            EventBusHolder.getInstance().post(new EventAppResumed());
            ErrorReporter.sendReport(StringDecoder.decode("596569"), StringDecoder.decode("615c5e74596569"));
            return;
        }

        // The stored country code is compared case-insensitively with the India country name. That
        // branch skips the network and hands both selected items to DepositConfigInActivity as
        // extras keyed by their class names.
        if (AppConfig.getCountryCode().equalsIgnoreCase(Country.getName(Country.Name.India))) {
            Intent intent = new Intent(this, DepositConfigInActivity.class);
            // get relies on both indexes being inside their lists, which the clamping in the
            // response handlers keeps after a list shrinks.
            intent.putExtra(DepositConfig.class.getName(), depositConfigs.get(selectedDepositIndex));
            intent.putExtra(DepositPayType.class.getName(), payTypes.get(selectedPayTypeIndex));
            startActivity(intent);
        } else {
            showLoading();

            // Request body fields: client and device identity, app id and version, the current
            // user's name, phone and email, and the selected amount and pay type.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put(HeaderKeys.PARAM_CLIENT_ID, AppConfig.getClientId());
            params.put(HeaderKeys.PARAM_DEVICE_ID, CommonParams.deviceIdentifier);

            params.put(HeaderKeys.PARAM_PRODUCT, AppConfig.getConfig().appId);
            params.put(HeaderKeys.PARAM_APP_ID, AppConfig.getConfig().appId);
            params.put(HeaderKeys.PARAM_APP_VERSION, AppConfig.getConfig().appVersion);

            params.put(HeaderKeys.PARAM_NAME, User.mUser.name);
            params.put(HeaderKeys.PARAM_PHONE, User.mUser.phone);
            params.put(HeaderKeys.PARAM_EMAIL, User.mUser.email);

            params.put(HeaderKeys.PARAM_AMOUNT, depositConfigs.get(selectedDepositIndex).amount);
            params.put(HeaderKeys.PARAM_PAY_TYPE, payTypes.get(selectedPayTypeIndex).type);

            // The POST is encrypted and its body is the JSON form of params. The token is always
            // set here, because an empty one returned earlier.
            PostRequestBuilder builder = new PostRequestBuilder(this);
            builder.encrypt = true;

            builder.url(AppConfig.getConfig().depositApiUrl);
            builder.token(token);
            builder.content(JSON.toJSONString(params));
            builder.build().execute(new ObjectResultCallback<DepositUrl>(true, DepositUrl.class, true) {
                @Override
                public void onSuccess(ObjectResult<DepositUrl> data) {
                    if (data.getResultSuccess()) {
                        // The pay type is read again when the response arrives, so a selection
                        // changed while waiting is the one passed on. The event goes to the
                        // private eventBus, which delivers it to onMessageDepositURL.
                        eventBus.post(new DepositEvent(data.getData(), payTypes.get(selectedPayTypeIndex)));
                    } else {
                        // Failure handlers in this request attach no dismiss listener, so the
                        // screen stays open and the user can submit again.
                        SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                        builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                        builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                        builder.text = data.getResultMsg();
                        builder.show();
                    }
                    dismissLoading();
                }

                @Override
                public void onLoginRequired(ObjectResult<DepositUrl> data) {
                    dismissLoading();

                    SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                    builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                    builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                    builder.text = getString(R.string.kick_off);
                    builder.show();
                    DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
                }

                @Override
                public void handleError(Call call, Exception exception) {
                    dismissLoading();
                    SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                    builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                    builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                    builder.text = getString(R.string.tip_server_error);
                    builder.show();
                }

                @Override
                public void onForceUpdate(ObjectResult<DepositUrl> data) {
                    dismissLoading();
                    SnackBarBuilder builder = new SnackBarBuilder(getContentView());
                    builder.typeface = ResourcesCompat.getFont(DepositActivity.this, R.font.roboto_regular);
                    builder.textSize = AppContext.getDimen(DepositActivity.this, R.dimen.snack_bar_text_size);
                    builder.text = getString(R.string.token_expired);
                    builder.show();
                    DialogTextUtils.postRefreshRequested(EventBusHolder.getInstance());
                }
            });
            // Sent after execute returns, with no condition on the response.
            ErrorReporter.sendReport(StringDecoder.decode("596569"), StringDecoder.decode("59656974585b62"));
        }
    }

    @OnClick
    public void onDepositDetails() {
        // Same token gate as onSubmit, but no report is sent.
        String token = AppConfig.getRegionCode();
        if (IoUtil.isEmpty(token)) {
            EventBusHolder.getInstance().post(new EventAppResumed());
            return;
        }

        Intent intent = new Intent(this, DepositDetailsActivity.class);
        startActivity(intent);
    }

    @OnClick
    public void onBack() {
        finish();
    }

    /**
     * Unregisters from all three buses joined in onCreate, so events are no longer delivered to
     * the destroyed activity and the buses release their references to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        eventBus.unregister(this);

        app.eventbus.holder.EventBusHolder.getEventBus().unregister(this);

        EventBusHolder.getInstance().unregister(this);
    }

    /**
     * The amounts request callback; its dismiss listeners reach the activity through activity.
     */
    public abstract static class DepositHolder extends ArrayResultCallback<DepositConfig> {
        public final DepositActivity activity;

        public DepositHolder(DepositActivity activity) {
            // DepositConfig.class tells the base callback which element type to build from the
            // response array. The two boolean flags match those used by the pay-type and submit
            // callbacks.
            super(true, DepositConfig.class, true);
            this.activity = activity;
        }

        /**
         * Snackbar dismiss listener of the amounts request.
         */
        public abstract static class ItemHolder implements SnackBarBuilder.OnDismissListener {
            public final DepositHolder depositHolder;

            public ItemHolder(DepositHolder depositHolder) {
                this.depositHolder = depositHolder;
            }
        }
    }

    /**
     * The pay-type request callback; its dismiss listeners reach the activity through activity.
     */
    public abstract static class PaymentHolder extends ArrayResultCallback<DepositPayType> {
        public final DepositActivity activity;

        public PaymentHolder(DepositActivity activity) {
            // Same flags as DepositHolder, with DepositPayType as the element type.
            super(true, DepositPayType.class, true);
            this.activity = activity;
        }

        /**
         * Snackbar dismiss listener of the pay-type request.
         */
        public abstract static class ItemHolder implements SnackBarBuilder.OnDismissListener {
            public final PaymentHolder paymentHolder;

            public ItemHolder(PaymentHolder paymentHolder) {
                this.paymentHolder = paymentHolder;
            }
        }
    }
}
