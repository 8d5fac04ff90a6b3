package com.lanlera.chaintrade.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.google.android.x.base.BaseApplication;
import com.blankj.utilcode.util.NetworkUtils;
import com.lanlera.foundation.http.result.ArrayResult;
import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.uikit.view.ActivityIndicatorView;
import com.lanlera.we.trade.EventMessageX.entity.DisplayMessageX;
import com.lanlera.we.trade.EventMessageX.entity.User;
import com.lanlera.we.trade.EventMessageX.entity.UserCheckIn;
import com.lanlera.we.trade.UIApplication;
import com.lanlera.we.trade.bonus.entiry.CheckInInfo;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.country.http.CountryEntrity;
import com.lanlera.we.trade.entity.MetaTrade;
import com.lanlera.we.trade.entity.Upgrade;
import com.lanlera.we.trade.me.activity.DepositActivity;
import com.lanlera.we.trade.me.activity.InviteActivity;
import com.lanlera.we.trade.me.activity.LoginActivity;
import com.lanlera.we.trade.me.activity.WithdrawActivity;
import com.lanlera.we.trade.tutorial.activity.TutorialActivity;

import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.ui.ViewAnimations;
import app.util.IoUtil;
import app.dialog.click.CheckInClickListener;
import app.dialog.click.CloseDialogClickListener;
import app.dialog.click.ConfirmClickListener;
import app.dialog.click.ConfirmClickListener2;
import app.dialog.click.ConfirmClickListenerB;
import app.dialog.click.DialogDismissClickListener;
import app.dialog.click.DismissClickListener;
import app.dialog.click.DismissDialogClickListener;
import app.dialog.click.EmptyClickListenerA;
import app.dialog.click.EmptyClickListenerB;
import app.dialog.click.EmptyClickListenerC;
import app.dialog.click.FinishActivityCallback;
import app.dialog.click.HideViewCallback;
import app.dialog.click.HideViewCallbackB;
import app.dialog.click.HideViewCallbackC;
import app.dialog.click.HideViewCallbackD;
import app.dialog.click.MainLoadCallback;
import app.dialog.click.NoOpClickListener;
import app.dialog.click.OpenLinkClickListener;
import app.dialog.click.PaymentClickListener;
import app.dialog.click.ShareClickListener;
import app.dialog.click.TabCheckedListener;
import app.dialog.click.UpgradeClickListener;
import app.dialog.click.ZeroAmountClickListener;
import app.events.EventBusIndex;
import app.event.base.EventBusHolder;
import app.event.message.EventAccountSwitched;
import app.event.message.EventAppResumed;
import app.event.message.EventBonusFirstDeposit;
import app.event.message.EventBonusFirstInvite;
import app.event.message.EventBonusFirstTrade;
import app.event.message.EventCustomDialogText;
import app.event.message.EventDeviceInfo;
import app.event.message.EventDialogClosed;
import app.event.message.EventDialogDismissed;
import app.event.message.EventDialogShown;
import app.event.message.EventLoginDone;
import app.event.message.EventLoginFailed;
import app.event.message.EventNetworkState;
import app.event.message.EventNotice;
import app.event.message.EventOrderPlaced;
import app.event.message.EventOrdersMore;
import app.event.message.EventPageOpened;
import app.event.message.EventPermissionGranted;
import app.event.message.EventPreferenceKeys;
import app.event.message.EventRateChanged;
import app.event.message.EventRateUpdated;
import app.event.message.EventRefreshRequested;
import app.event.message.EventSettingsChanged;
import app.event.message.EventSplashShown;
import app.event.message.EventSyncDone;
import app.event.message.EventSyncStarted;
import app.event.message.EventTimerTick;
import app.event.message.EventTokenUpdated;
import app.event.message.EventValueHolder;
import app.config.AppConfig;
import app.config.AppConstants;
import app.bus.EventBusProvider;
import app.events.trade.message.CountryEvent;
import app.events.trade.message.MetaTradeUpdateEvent;
import app.event.trade.MetaTradeEvent;
import app.device.info.CommonParams;
import app.device.info.DeviceIdHelper;
import app.net.request.HttpUrls;
import app.http.callback.ArrayResultCallback;
import app.http.callback.ObjectResultCallback;
import app.http.callback.StringCallback;
import app.net.request.builder.GetRequestBuilder;
import app.net.request.builder.PostRequestBuilder;
import app.async.HeaderKeys;
import app.async.ThreadUtils;
import app.dialog.text.DialogTextUtils;
import app.state.TabState;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivityX {

  static {
    AppContext.decode("51656d724567786d7a6d787d");
  }

  public EventBus eventBus = EventBus.builder()
      .addIndex(new EventBusIndex())
      .build();

  public NetworkUtils.OnNetworkStatusChangedListener networkCallback = null;

  public static void start(Activity activity, Intent intent) {

    Intent dispatchIntent;
    if (intent != null) {
      dispatchIntent = new Intent(intent);
      dispatchIntent.setClass(BaseApplication.appContext, MainActivity.class);
    } else {
      dispatchIntent = new Intent(BaseApplication.appContext, MainActivity.class);
    }

    dispatchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(dispatchIntent);
    activity.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
  }

  public static final int DEFAULT_INDEX = 0;

  @BindView(R.id.rg_tab) public RadioGroup mRadioGroup = null;

  @BindView(R.id.rb_tab_bonus) public RadioButton mTabBonus = null;
  @BindView(R.id.rb_tab_trade) public RadioButton mTabTrade = null;
  @BindView(R.id.rb_tab_orders) public RadioButton mTabOrders = null;
  @BindView(R.id.rb_tab_me) public RadioButton mTabMe = null;

  @BindView(R.id.view_me_badge) public View mViewMeBadge = null;

  public ImageView[] iconViews = new ImageView[7];

  public TextView[] rewardViews = new TextView[7];

  public UserCheckIn userCheckIn = null;

  public ArrayList<CheckInInfo> checkInInfos = null;

  public int selectedIndex =-1;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    enableSwipeBack();

    unbinder = ButterKnife.bind(this, getWindow().getDecorView());

    mRadioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));

    mViewMeBadge.setVisibility(View.INVISIBLE);

    if (!eventBus.isRegistered(this)) eventBus.register(this);

    if (!EventBusProvider.getInstance().isRegistered(this))
      EventBusProvider.getInstance()
          .register(this);

    if (!EventBusHolder.getInstance().isRegistered(this))
      EventBusHolder.getInstance().register(this);

    EventBusHolder.getInstance().post(new EventAccountSwitched());

    this.networkCallback = new NetworkUtils.OnNetworkStatusChangedListener() {

      @Override public void onDisconnected() {
      }

      @Override public void onConnected(NetworkUtils.NetworkType networkType) {
        eventBus.post(new CountryEvent());
      }
    };

    NetworkUtils.registerNetworkStatusChangedListener(this.networkCallback);

    if (IoUtil.isBlank(AppConfig.getRegionCode())) {
      ThreadUtils.postDelayedSafe(this, MainLoadCallback.INSTANCE, 250L);
    }

    UIApplication.mainActivity = this;

    // A new tab host starts with no tab recorded, so the first check below always shows a tab.
    TabState.currentTab = 0;
    mRadioGroup.check(R.id.rb_tab_trade);
  }

  @Override public void onDestroy() {

    super.onDestroy();

    NetworkUtils.unregisterNetworkStatusChangedListener(this.networkCallback);

    eventBus.unregister(this);
    EventBusHolder.getInstance().unregister(this);
    EventBusProvider.getInstance().unregister(this);
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
  }

  // Sends the app to the home screen instead of finishing this activity.
  @Override public void onBackPressed() {

    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addCategory(Intent.CATEGORY_HOME);
    startActivity(intent);
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageCountry(CountryEvent event) {

    GetRequestBuilder getRequestBuilder = new GetRequestBuilder(this);
    getRequestBuilder.encrypt = true;
    getRequestBuilder.setQuery(AppConfig.getInstance().urls.bannerUrl);
    getRequestBuilder.setAuthToken(String.valueOf(HttpUrls.fallbackMediaType));
    getRequestBuilder.build()
        .enqueue(new ObjectResultCallback(true, CountryEntrity.class, true) {
          @Override
          public void onSuccess(Object response) {

            ObjectResult result = (ObjectResult) response;
            if (result.getResultSuccess() && result.getData() != null) eventBus.post(new MetaTradeUpdateEvent());
          }

          @Override public void handleError(Call call, Exception throwable) {
          }

          @Override public void onLoginRequired(Object result) {
          }

          @Override public void onForceUpdate(Object result) {
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageMetaTrade(MetaTradeUpdateEvent event) {

    if (!NetworkUtils.isBehindProxy() && !NetworkUtils.isUsingVPN()) {

      GetRequestBuilder getRequestBuilder = new GetRequestBuilder(this);
      getRequestBuilder.encrypt = false;
      getRequestBuilder.addPath(AppContext.decode("6c787874773e333368766d7a69326b73736b70693267737133796743697c747376784168737b72707365682a6d6841355d7e764e4d576a4d757e5172736766317231477b4f4c3d653b483b6a65797b4c"));
      getRequestBuilder.build()
          .enqueue(new StringCallback(false, true) {
            @Override
            public void onSuccess(String response) {

              final MetaTrade metaTrade = JSON.parseObject(response, MetaTrade.class);
              try {
                if (metaTrade.open) eventBus.post(new MetaTradeEvent(metaTrade));
              } catch (Exception ex) {
              }
            }

            @Override public void handleError(Call call, Exception exception) {
            }

            @Override public void onLoginRequired(String result) {
            }

            @Override public void onForceUpdate(String result) {
            }
          });
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageMetaTradeDialog(MetaTradeEvent event) {

    if (!NetworkUtils.isBehindProxy() && !NetworkUtils.isUsingVPN()) {

      if (event.trade.force) {
        CustomDialog dialog = CustomDialog.build(new LinkDialogView(R.layout.dialogx_upgrade) {
          @Override public void onBind(Object dialog, View v) {

            TextView titleView = (TextView) DialogTextUtils.setTextResAndFind(
                (TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_title), R.string.dialogx_update_available, (CustomDialog) dialog, R.id.tv_version);
            titleView = (TextView) DialogTextUtils.setTextResAndFind(titleView, R.string.new_version_tip, (CustomDialog) dialog, R.id.tv_update_content);
            final Button negativeButton = (Button) DialogTextUtils.setTextResAndFind(titleView, R.string.new_version_message, (CustomDialog) dialog, R.id.bt_cancel);

            negativeButton.setVisibility(View.GONE);

            ((Button) ((CustomDialog) dialog).getCustomView().findViewById(R.id.bt_ok)).setOnClickListener(new OpenLinkClickListener(this, event));
          }
        });

        dialog.setCancelable(false);
        dialog.setMaskColor(getResources().getColor(R.color.black30));
        dialog.show();
      } else {

        try {
          Intent intent = new Intent(AppContext.decode("65726876736d68326d7278697278326567786d7372325a4d495b"));
          intent.setData(Uri.parse(event.trade.url));
          startActivity(intent);
        } catch (Exception ex) {
        }
      }
    }
  }

  @Subscribe(priority = 4000, threadMode = ThreadMode.MAIN)
  public void onMessageXBalanceDialog(EventTimerTick event) {

    CustomDialog dialog = CustomDialog.build(new PromptDialogBinder(R.layout.dialogx_balance) {
      @Override public void onBind(Object dialog, View v) {

        ((LinearLayout) ((CustomDialog) dialog).getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.INVISIBLE);
        RelativeLayout progressView = ((RelativeLayout) ((CustomDialog) dialog).getCustomView().findViewById(R.id.rl_activity_indicator_background));
        progressView.setVisibility(View.VISIBLE);
        progressView.setOnClickListener(new NoOpClickListener(this));

        ((ActivityIndicatorView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.activity_indicator)).start();

        TextView titleView = (TextView) DialogTextUtils.setTextResAndFind(
            (TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_title), R.string.dialogx_notice_title, (CustomDialog) dialog, R.id.tv_tip);
        final Button negativeButton = (Button) DialogTextUtils.setTextResAndFind(titleView, R.string.dialogx_balance_tip, (CustomDialog) dialog, R.id.bt_cancel);

        negativeButton.setOnClickListener(new CloseDialogClickListener(this, (CustomDialog) dialog));

        ((Button) ((CustomDialog) dialog).getCustomView().findViewById(R.id.bt_ok)).setOnClickListener(new DialogDismissClickListener(this, (CustomDialog) dialog));
      }
    });

    dialog.setDialogLifecycleCallback(new DialogLifecycleCallback() {
      @Override public void onShow(BaseDialog dialog) {

        CustomDialog sampleDialog = (CustomDialog) dialog;

        super.onShow(dialog);

        EventBusHolder.getInstance().post(new EventDialogDismissed(sampleDialog));
      }

      @Override public void onDismiss(BaseDialog dialog) {

        super.onDismiss(dialog);
      }
    });

    dialog.setCancelable(false);
    dialog.setMaskColor(getResources().getColor(R.color.black30));
    dialog.show();
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageXBalanceDialogTip(EventDialogDismissed event) {

    final String region = AppConfig.getRegionCode();

    GetRequestBuilder getRequestBuilder = new GetRequestBuilder(this);
    getRequestBuilder.encrypt = true;
    getRequestBuilder.setQuery(AppConfig.getInstance().currencyCode);

    if (!IoUtil.isBlank(region)) {
      getRequestBuilder.withVersion(region);
    } else {
      getRequestBuilder.setLanguage(AppConfig.getInviteCode());
    }

    Map<String, String> params = new HashMap<>();
    params.put(HeaderKeys.KEY_NAME, EventDeviceInfo.keyUser);
    params.put(HeaderKeys.KEY_TOKEN, AppConfig.getSessionToken());

    getRequestBuilder.setAuthToken(String.valueOf(HttpUrls.fallbackMediaType));
    getRequestBuilder.params.putAll(params);
    getRequestBuilder.build()
        .enqueue(new ArrayResultCallback(true, DisplayMessageX.class, true) {
          @Override public void onSuccess(Object response) {

            ArrayResult result = (ArrayResult) response;
            if (result.getResultSuccess() && !AppContext.isEmpty(result.getData())) {
              final TextView textView = ((TextView) event.dialog.getCustomView().findViewById(R.id.tv_rewards));
              textView.setText(((DisplayMessageX) result.getData().get(0)).display);
            }
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            final RelativeLayout progressView = ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background));
            ViewAnimations.fadeOutView(progressView, true, new HideViewCallbackD(progressView));

            ViewAnimations.fadeInView(((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)), true, null);
          }

          @Override public void handleError(Call call, Exception exception) {

            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok)).setVisibility(View.VISIBLE);
            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_cancel)).setVisibility(View.VISIBLE);

            ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background)).setVisibility(View.INVISIBLE);
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            ((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.VISIBLE);
          }

          @Override public void onLoginRequired(Object result) {

            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok)).setVisibility(View.VISIBLE);
            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_cancel)).setVisibility(View.VISIBLE);

            ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background)).setVisibility(View.INVISIBLE);
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            ((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.VISIBLE);
          }

          @Override public void onForceUpdate(Object result) {

            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok)).setVisibility(View.VISIBLE);
            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_cancel)).setVisibility(View.VISIBLE);

            ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background)).setVisibility(View.INVISIBLE);
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            ((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.VISIBLE);
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageXCheckIn(EventBonusFirstDeposit event) {

    PostRequestBuilder postRequestBuilder = new PostRequestBuilder(this);
    postRequestBuilder.encrypt = true;
    postRequestBuilder.addPath(AppConfig.getInstance().downloadPath);
    postRequestBuilder.withVersion(AppConfig.getRegionCode());
    postRequestBuilder.setAuthToken(String.valueOf(HttpUrls.defaultMediaType));
    postRequestBuilder.build()
        .enqueue(new ObjectResultCallback(true, Object.class, true) {
          @Override
          public void onSuccess(Object response) {

            if (((ObjectResult) response).getResultSuccess()) EventBusHolder.getInstance().post(new EventBonusFirstTrade(event.dialog));
            else event.dialog.dismiss();
          }

          @Override public void handleError(Call call, Exception exception) {

            event.dialog.dismiss();

            SnackBarBuilder snackBar = new SnackBarBuilder(MainActivity.this.getContentView());
            snackBar.typeface = ResourcesCompat.getFont(MainActivity.this, R.font.roboto_regular);
            snackBar.textSize = AppContext.getDimension(MainActivity.this, R.dimen.snack_bar_text_size);
            snackBar.message = MainActivity.this.getString(R.string.tip_server_error);
            snackBar.show();
          }

          @Override public void onLoginRequired(Object result) {

            event.dialog.dismiss();

            SnackBarBuilder snackBar = new SnackBarBuilder(MainActivity.this.getContentView());
            snackBar.typeface = ResourcesCompat.getFont(MainActivity.this, R.font.roboto_regular);
            snackBar.textSize = AppContext.getDimension(MainActivity.this, R.dimen.snack_bar_text_size);
            snackBar.message = MainActivity.this.getString(R.string.kick_off);
            snackBar.show();

            DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
          }

          @Override public void onForceUpdate(Object result) {

            event.dialog.dismiss();

            SnackBarBuilder snackBar = new SnackBarBuilder(MainActivity.this.getContentView());
            snackBar.typeface = ResourcesCompat.getFont(MainActivity.this, R.font.roboto_regular);
            snackBar.textSize = AppContext.getDimension(MainActivity.this, R.dimen.snack_bar_text_size);
            snackBar.message = MainActivity.this.getString(R.string.token_expired);
            snackBar.show();

            DialogTextUtils.postRefreshRequested(EventBusHolder.getInstance());
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXCheckInDialog(EventBonusFirstInvite event) {

    CustomDialog dialog = CustomDialog.build(new CheckInDialogView(R.layout.dialogx_checkin) {
      @Override public void onBind(Object dialog, View v) {

        ((LinearLayout) ((CustomDialog) dialog).getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.INVISIBLE);
        RelativeLayout progressView = ((RelativeLayout) ((CustomDialog) dialog).getCustomView().findViewById(R.id.rl_activity_indicator_background));
        progressView.setVisibility(View.VISIBLE);
        progressView.setOnClickListener(new EmptyClickListenerB(this));

        ((ActivityIndicatorView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.activity_indicator)).start();

        iconViews[0] = ((ImageView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.iv_icon_1));
        iconViews[1] = ((ImageView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.iv_icon_2));
        iconViews[2] = ((ImageView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.iv_icon_3));
        iconViews[3] = ((ImageView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.iv_icon_4));
        iconViews[4] = ((ImageView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.iv_icon_5));
        iconViews[5] = ((ImageView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.iv_icon_6));
        iconViews[6] = ((ImageView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.iv_icon_7));

        rewardViews[0] = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards_1));
        rewardViews[1] = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards_2));
        rewardViews[2] = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards_3));
        rewardViews[3] = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards_4));
        rewardViews[4] = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards_5));
        rewardViews[5] = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards_6));
        rewardViews[6] = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards_7));

        Button positiveButton = (Button) DialogTextUtils.setTextResAndFind(
            (TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_title), R.string.dialogx_check_in, (CustomDialog) dialog, R.id.bt_ok);
        positiveButton.setVisibility(View.INVISIBLE);
        positiveButton.setOnClickListener(new CheckInClickListener(this, (CustomDialog) dialog));
      }
    });

    dialog.setDialogLifecycleCallback(new DialogLifecycleCallback() {
      @Override public void onShow(BaseDialog dialog) {

        CustomDialog sampleDialog = (CustomDialog) dialog;

        super.onShow(dialog);

        EventBusHolder.getInstance().post(new EventOrdersMore(sampleDialog));
      }

      @Override public void onDismiss(BaseDialog dialog) {

        super.onDismiss(dialog);
      }
    });

    dialog.setCancelable(false);
    dialog.setMaskColor(getResources().getColor(R.color.black30));
    dialog.show();
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageXCheckInDialogTip(EventOrdersMore event) {

    final String region = AppConfig.getRegionCode();

    GetRequestBuilder getRequestBuilder = new GetRequestBuilder(this);
    getRequestBuilder.encrypt = true;
    getRequestBuilder.setQuery(AppConfig.getInstance().bannerPath);
    getRequestBuilder.setAuthToken(String.valueOf(HttpUrls.fallbackMediaType));
    getRequestBuilder.withVersion(region);
    getRequestBuilder.build()
        .enqueue(new ArrayResultCallback(true, CheckInInfo.class, true) {
          @Override
          public void onSuccess(Object response) {

            ArrayResult result = (ArrayResult) response;
            if (result.getResultSuccess()) {
              if (result.getData() != null) {

                checkInInfos = result.getData();

                for (int i = 0; i < rewardViews.length; ++i) {
                  String symbol = Country.getLabelByPhone(AppConfig.getCountryCode());
                  CharSequence reward = AppContext.formatNumber(checkInInfos.get(i).reward, 2);
                  CharSequence text = String.format(AppContext.decode("2977242977"), symbol, reward);
                  rewardViews[i].setText(text);
                }

                ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

                final RelativeLayout progressView = ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background));
                ViewAnimations.fadeOutView(progressView, true, new HideViewCallbackB(progressView));

                ViewAnimations.fadeInView(((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)), true, null);

                final Button button = ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok));
                button.setText(R.string.check_in);
                ViewAnimations.fadeInView(button, true, null);
              }

              if (!IoUtil.isBlank(AppConfig.getRegionCode())) {
                EventBusHolder.getInstance().post(new EventDialogClosed(event.dialog));
              }
            } else {
              event.dialog.dismiss();
            }
          }

          @Override public void handleError(Call call, Exception exception) {

            event.dialog.dismiss();
          }

          @Override public void onLoginRequired(Object result) {

            event.dialog.dismiss();
          }

          @Override public void onForceUpdate(Object result) {

            event.dialog.dismiss();
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXCheckInDialogDone(EventBonusFirstTrade event) {

    CustomDialog dialog = CustomDialog.build(new PaymentDialogView(R.layout.dialogx_rewards_done) {
      @Override public void onBind(Object dialog, View v) {

        TextView textView = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards));

        String symbol = Country.getLabelByPhone(AppConfig.getCountryCode());
        CharSequence bonusAmount = AppContext.formatNumber(checkInInfos.get(userCheckIn.day).reward, 2);
        textView = (TextView) DialogTextUtils.setFormattedTextAndFind(MainActivity.this.getString(R.string.rewards_done_bonus), new Object[] {symbol, bonusAmount}, textView, (CustomDialog) dialog, R.id.tv_title);
        TextView dialogTipView = (TextView) DialogTextUtils.setTextResAndFind(textView, R.string.congratulations, (CustomDialog) dialog, R.id.tv_tip);
        final Button positiveButton = (Button) DialogTextUtils.setTextResAndFind(dialogTipView, R.string.congratulations_tip, (CustomDialog) dialog, R.id.bt_ok);

        positiveButton.setText(R.string.ok);
        positiveButton.setOnClickListener(new PaymentClickListener(this, (CustomDialog) dialog));
      }
    });

    dialog.setDialogLifecycleCallback(new DialogLifecycleCallback() {
      @Override public void onShow(BaseDialog dialog) {

        super.onShow(dialog);
      }

      @Override public void onDismiss(BaseDialog dialog) {

        super.onDismiss(dialog);
      }
    });

    dialog.setCancelable(false);
    dialog.setMaskColor(getResources().getColor(R.color.black30));
    dialog.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXDepositDoneDialog(EventOrderPlaced event) {

    CustomDialog dialog = CustomDialog.build(new ZeroBonusDialogView(R.layout.dialogx_rewards_done, event) {
      @Override public void onBind(Object dialog, View v) {

        TextView textView = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards));

        String symbol = Country.getLabelByPhone(AppConfig.getCountryCode());
        CharSequence bonusAmount = AppContext.formatNumber(0.0F, 2);
        textView = (TextView) DialogTextUtils.setFormattedTextAndFind(MainActivity.this.getString(R.string.rewards_done_bonus), new Object[] {symbol, bonusAmount}, textView, (CustomDialog) dialog, R.id.tv_title);
        TextView dialogTipView = (TextView) DialogTextUtils.setTextResAndFind(textView, R.string.congratulations, (CustomDialog) dialog, R.id.tv_tip);
        final Button positiveButton = (Button) DialogTextUtils.setTextResAndFind(dialogTipView, R.string.congratulations_tip, (CustomDialog) dialog, R.id.bt_ok);

        positiveButton.setText(R.string.ok);
        positiveButton.setOnClickListener(new ZeroAmountClickListener(this, (CustomDialog) dialog));
      }
    });

    dialog.setDialogLifecycleCallback(new DialogLifecycleCallback() {
      @Override public void onShow(BaseDialog dialog) {

        super.onShow(dialog);
      }

      @Override public void onDismiss(BaseDialog dialog) {

        super.onDismiss(dialog);
      }
    });

    dialog.setCancelable(false);
    dialog.setMaskColor(getResources().getColor(R.color.black30));
    dialog.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXInviteDoneDialog(EventRateUpdated event) {

    CustomDialog dialog = CustomDialog.build(new BonusResultDialogView(R.layout.dialogx_rewards_done, event) {
      @Override public void onBind(Object dialog, View v) {

        TextView textView = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards));

        String symbol = Country.getLabelByPhone(AppConfig.getCountryCode());
        CharSequence bonusAmount = AppContext.formatNumber(event.rate, 2);
        textView = (TextView) DialogTextUtils.setFormattedTextAndFind(MainActivity.this.getString(R.string.rewards_done_bonus), new Object[] {symbol, bonusAmount}, textView, (CustomDialog) dialog, R.id.tv_title);
        TextView dialogTipView = (TextView) DialogTextUtils.setTextResAndFind(textView, R.string.congratulations, (CustomDialog) dialog, R.id.tv_tip);
        final Button positiveButton = (Button) DialogTextUtils.setTextResAndFind(dialogTipView, R.string.congratulations_tip, (CustomDialog) dialog, R.id.bt_ok);

        positiveButton.setText(R.string.ok);
        positiveButton.setOnClickListener(new ConfirmClickListenerB(this, (CustomDialog) dialog));
      }
    });

    dialog.setDialogLifecycleCallback(new DialogLifecycleCallback() {
      @Override public void onShow(BaseDialog dialog) {

        super.onShow(dialog);
      }

      @Override public void onDismiss(BaseDialog dialog) {

        super.onDismiss(dialog);
      }
    });

    dialog.setCancelable(false);
    dialog.setMaskColor(getResources().getColor(R.color.black30));
    dialog.show();
  }

  @Subscribe(priority = 4000, threadMode = ThreadMode.MAIN)
  public void onMessageXNoticeDialog(EventDeviceInfo event) {

    CustomDialog dialog = CustomDialog.build(new InfoDialogView(R.layout.dialogx_notice) {
      @Override public void onBind(Object dialog, View v) {

        ((LinearLayout) ((CustomDialog) dialog).getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.INVISIBLE);
        RelativeLayout progressView = ((RelativeLayout) ((CustomDialog) dialog).getCustomView().findViewById(R.id.rl_activity_indicator_background));
        progressView.setVisibility(View.VISIBLE);
        progressView.setOnClickListener(new EmptyClickListenerA(this));

        ((ActivityIndicatorView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.activity_indicator)).start();

        final TextView textView = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_title));

        TextView dialogTipView = (TextView) DialogTextUtils.setTextResAndFind(textView, R.string.dialogx_notice_title, (CustomDialog) dialog, R.id.tv_tip);

        if (event.payload.equals(EventDeviceInfo.keyOsVersion)) {
          dialogTipView.setText(MainActivity.this.getString(R.string.dialogx_withdraw_help_tip));
        } else if (event.payload.equals(EventDeviceInfo.keyModel)) {
          dialogTipView.setText(MainActivity.this.getString(R.string.dialogx_trade_help_tip));
        } else if (event.payload.equals(EventDeviceInfo.keyToken)) {
          dialogTipView.setText(MainActivity.this.getString(R.string.dialogx_variety_help_tip));
        } else if (event.payload.equals(EventDeviceInfo.keyBrand)) {
          dialogTipView.setText(MainActivity.this.getString(R.string.dialogx_bonus_help));
        } else if (event.payload.equals(EventDeviceInfo.keyLocale)) {
          dialogTipView.setText(MainActivity.this.getString(R.string.dialogx_country_switch_tip));
        } else if (event.payload.equals(EventDeviceInfo.keyDevice)) {
          dialogTipView.setText(MainActivity.this.getString(R.string.dialogx_invitation_rule));
        } else if (event.payload.equals(EventDeviceInfo.decodedKeys)) {
          dialogTipView.setText(MainActivity.this.getString(R.string.dialogx_vip_help));
        }

        ((Button) ((CustomDialog) dialog).getCustomView().findViewById(R.id.bt_ok)).setOnClickListener(new DismissDialogClickListener(this, (CustomDialog) dialog));
      }
    });

    dialog.setDialogLifecycleCallback(new DialogLifecycleCallback() {
      @Override public void onShow(BaseDialog dialog) {

        CustomDialog sampleDialog = (CustomDialog) dialog;

        super.onShow(dialog);

        EventBusHolder.getInstance().post(new EventCustomDialogText(sampleDialog, event.payload));
      }

      @Override public void onDismiss(BaseDialog dialog) {

        super.onDismiss(dialog);
      }
    });

    dialog.setCancelable(false);
    dialog.setMaskColor(getResources().getColor(R.color.black30));
    dialog.show();
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageXNoticeDialogTip(EventCustomDialogText event) {

    final String region = AppConfig.getRegionCode();

    GetRequestBuilder getRequestBuilder = new GetRequestBuilder(this);
    getRequestBuilder.encrypt = true;
    getRequestBuilder.setQuery(AppConfig.getInstance().currencyCode);

    if (!IoUtil.isBlank(region)) {
      getRequestBuilder.withVersion(region);
    } else {
      getRequestBuilder.setLanguage(AppConfig.getInviteCode());
    }

    Map<String, String> params = new HashMap<>();
    params.put(HeaderKeys.KEY_NAME, event.text);
    params.put(HeaderKeys.KEY_TOKEN, AppConfig.getSessionToken());

    getRequestBuilder.setAuthToken(String.valueOf(HttpUrls.fallbackMediaType));
    getRequestBuilder.params.putAll(params);
    getRequestBuilder.build()
        .enqueue(new ArrayResultCallback(true, DisplayMessageX.class, true) {
          @Override public void onSuccess(Object response) {

            ArrayResult result = (ArrayResult) response;
            if (result.getResultSuccess() && !AppContext.isEmpty(result.getData())) {
              final TextView textView = ((TextView) event.dialog.getCustomView().findViewById(R.id.tv_tip));
              textView.setText(((DisplayMessageX) result.getData().get(0)).display);
            }
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            final RelativeLayout progressView = ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background));
            ViewAnimations.fadeOutView(progressView, true, new HideViewCallback(progressView));

            ViewAnimations.fadeInView(((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)), true, null);
          }

          @Override public void handleError(Call call, Exception exception) {

            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok)).setVisibility(View.VISIBLE);

            ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background)).setVisibility(View.INVISIBLE);
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            ((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.VISIBLE);
          }

          @Override public void onLoginRequired(Object result) {

            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok)).setVisibility(View.VISIBLE);

            ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background)).setVisibility(View.INVISIBLE);
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            ((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.VISIBLE);
          }

          @Override public void onForceUpdate(Object result) {

            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok)).setVisibility(View.VISIBLE);

            ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background)).setVisibility(View.INVISIBLE);
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            ((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.VISIBLE);
          }
        });
  }

  @Subscribe(priority = 4000, threadMode = ThreadMode.MAIN)
  public void onMessageXSignupDialog(EventAppResumed event) {

    CustomDialog dialog = CustomDialog.build(new SyncDialogBinder(R.layout.dialogx_signup) {
      @Override public void onBind(Object dialog, View v) {

        ((LinearLayout) ((CustomDialog) dialog).getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.INVISIBLE);
        RelativeLayout progressView = ((RelativeLayout) ((CustomDialog) dialog).getCustomView().findViewById(R.id.rl_activity_indicator_background));
        progressView.setVisibility(View.VISIBLE);
        progressView.setOnClickListener(new EmptyClickListenerC(this));

        ((ActivityIndicatorView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.activity_indicator)).start();

        final TextView textView = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_title));

        TextView dialogTipView = (TextView) DialogTextUtils.setTextResAndFind(textView, R.string.dialogx_notice_title, (CustomDialog) dialog, R.id.tv_tip);
        final Button negativeButton = (Button) DialogTextUtils.setTextResAndFind(dialogTipView, R.string.dialogx_signup_tip, (CustomDialog) dialog, R.id.bt_cancel);

        negativeButton.setOnClickListener(new DismissClickListener(this, (CustomDialog) dialog));

        ((Button) ((CustomDialog) dialog).getCustomView().findViewById(R.id.bt_ok)).setOnClickListener(new ConfirmClickListener2(this, (CustomDialog) dialog));
      }
    });

    dialog.setDialogLifecycleCallback(new DialogLifecycleCallback() {
      @Override public void onShow(BaseDialog dialog) {

        CustomDialog sampleDialog = (CustomDialog) dialog;

        super.onShow(dialog);

        EventBusHolder.getInstance().post(new EventDialogShown(sampleDialog));
      }

      @Override public void onDismiss(BaseDialog dialog) {

        super.onDismiss(dialog);
      }
    });

    dialog.setCancelable(false);
    dialog.setMaskColor(getResources().getColor(R.color.black30));
    dialog.show();
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageXSignupDialogTip(EventDialogShown event) {

    final String region = AppConfig.getRegionCode();

    GetRequestBuilder getRequestBuilder = new GetRequestBuilder(this);
    getRequestBuilder.encrypt = true;
    getRequestBuilder.setQuery(AppConfig.getInstance().currencyCode);

    if (!IoUtil.isBlank(region)) {
      getRequestBuilder.withVersion(region);
    } else {
      getRequestBuilder.setLanguage(AppConfig.getInviteCode());
    }

    Map<String, String> params = new HashMap<>();
    params.put(HeaderKeys.KEY_NAME, EventDeviceInfo.keyHost);
    params.put(HeaderKeys.KEY_TOKEN, AppConfig.getSessionToken());

    getRequestBuilder.setAuthToken(String.valueOf(HttpUrls.fallbackMediaType));
    getRequestBuilder.params.putAll(params);
    getRequestBuilder.build()
        .enqueue(new ArrayResultCallback(true, DisplayMessageX.class, true) {
          @Override public void onSuccess(Object response) {

            ArrayResult result = (ArrayResult) response;
            final TextView textView = ((TextView) event.dialog.getCustomView().findViewById(R.id.tv_rewards));
            textView.setText(result.getResultSuccess() ? (!AppContext.isEmpty(result.getData()) ? ((DisplayMessageX) result.getData().get(0)).display : String.format(MainActivity.this.getString(R.string.dialogx_signup_content),
                MainActivity.this.getString(R.string.unknown_value))) : String.format(MainActivity.this.getString(R.string.dialogx_signup_content), MainActivity.this.getString(R.string.unknown_value)));

            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            final RelativeLayout progressView = ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background));
            ViewAnimations.fadeOutView(progressView, true, new HideViewCallbackC(progressView));

            ViewAnimations.fadeInView(((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)), true, null);
          }

          @Override public void handleError(Call call, Exception exception) {

            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok)).setVisibility(View.VISIBLE);
            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_cancel)).setVisibility(View.VISIBLE);

            ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background)).setVisibility(View.INVISIBLE);
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            ((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.VISIBLE);
          }

          @Override public void onLoginRequired(Object result) {

            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok)).setVisibility(View.VISIBLE);
            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_cancel)).setVisibility(View.VISIBLE);

            ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background)).setVisibility(View.INVISIBLE);
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            ((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.VISIBLE);
          }

          @Override public void onForceUpdate(Object result) {

            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok)).setVisibility(View.VISIBLE);
            ((Button) event.dialog.getCustomView().findViewById(R.id.bt_cancel)).setVisibility(View.VISIBLE);

            ((RelativeLayout) event.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background)).setVisibility(View.INVISIBLE);
            ((ActivityIndicatorView) event.dialog.getCustomView().findViewById(R.id.activity_indicator)).stop();

            ((LinearLayout) event.dialog.getCustomView().findViewById(R.id.ll_dialogx_content)).setVisibility(View.VISIBLE);
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXTradeDoneDialog(EventRateChanged event) {

    CustomDialog dialog = CustomDialog.build(new BonusDialogView(R.layout.dialogx_rewards_done, event) {
      @Override public void onBind(Object dialog, View v) {

        TextView textView = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_rewards));

        String symbol = Country.getLabelByPhone(AppConfig.getCountryCode());
        CharSequence bonusAmount = AppContext.formatNumber(event.rate, 2);
        textView = (TextView) DialogTextUtils.setFormattedTextAndFind(MainActivity.this.getString(R.string.rewards_done_bonus), new Object[] {symbol, bonusAmount}, textView, (CustomDialog) dialog, R.id.tv_title);
        TextView dialogTipView = (TextView) DialogTextUtils.setTextResAndFind(textView, R.string.congratulations, (CustomDialog) dialog, R.id.tv_tip);
        final Button positiveButton = (Button) DialogTextUtils.setTextResAndFind(dialogTipView, R.string.congratulations_tip, (CustomDialog) dialog, R.id.bt_ok);

        positiveButton.setText(R.string.ok);
        positiveButton.setOnClickListener(new ConfirmClickListener(this, (CustomDialog) dialog));
      }
    });

    dialog.setDialogLifecycleCallback(new DialogLifecycleCallback() {
      @Override public void onShow(BaseDialog dialog) {

        super.onShow(dialog);
      }

      @Override public void onDismiss(BaseDialog dialog) {

        super.onDismiss(dialog);
      }
    });

    dialog.setCancelable(false);
    dialog.setMaskColor(getResources().getColor(R.color.black30));
    dialog.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXUnreadDone(EventNetworkState event) {
    mViewMeBadge.setVisibility(event.connected ? View.VISIBLE : View.INVISIBLE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXOrderBadge(EventSplashShown event) {
    mViewMeBadge.setVisibility(View.VISIBLE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXInvite(EventLoginFailed event) {
    startActivity(new Intent(this, InviteActivity.class));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXOrderDone(EventPermissionGranted event) {
    mTabOrders.setChecked(true);
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageXUpdate(EventAccountSwitched event) {

    final String region = AppConfig.getRegionCode();

    Map<String, String> params = new HashMap<>();
    params.put(HeaderKeys.KEY_VERSION_CODE, String.valueOf(20006));
    params.put(HeaderKeys.KEY_VERSION_NAME, "2.0.6-1667540500");
    params.put(HeaderKeys.KEY_CLIENT_ID, CommonParams.clientId);
    params.put(HeaderKeys.KEY_CLIENT_TYPE, CommonParams.clientType);
    params.put(HeaderKeys.KEY_APP_ID, AppConfig.getInstance().appId);
    params.put(HeaderKeys.KEY_APP_CODE, AppConfig.getInstance().appId);
    params.put(HeaderKeys.KEY_APP_KEY, AppConfig.getInstance().appKey);

    GetRequestBuilder getRequestBuilder = new GetRequestBuilder(this);
    getRequestBuilder.encrypt = true;
    getRequestBuilder.addPath(AppConfig.getInstance().appChannel);
    if (!IoUtil.isBlank(region)) {
      getRequestBuilder.withVersion(region);
    }
    getRequestBuilder.params.putAll(params);
    getRequestBuilder.setAuthToken(String.valueOf(HttpUrls.fallbackMediaType));
    getRequestBuilder.build()
        .enqueue(new ObjectResultCallback(true, Upgrade.class, true) {
          @Override
          public void onSuccess(Object response) {

            ObjectResult result = (ObjectResult) response;
            if (result.getResultSuccess()) {
              EventBusHolder.getInstance().post(new EventValueHolder<>(result.getData()));
            }
          }

          @Override public void handleError(Call call, Exception exception) {
          }

          @Override public void onLoginRequired(Object result) {
          }

          @Override public void onForceUpdate(Object result) {
          }
        });
  }

  @Subscribe(priority = 4000, threadMode = ThreadMode.MAIN)
  public void onMessageXUpgradeDialog(EventValueHolder<Upgrade> event) {
    if (event.value != null && event.value.type != 0) {
      CustomDialog dialog = CustomDialog.build(new UpgradeDialogView(R.layout.dialogx_upgrade, event) {
        @Override public void onBind(Object dialog, View v) {

          final TextView titleView = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_title));
          titleView.setText(R.string.dialogx_update_available);

          if (event.value != null) {
            TextView versionView = ((TextView) ((CustomDialog) dialog).getCustomView().findViewById(R.id.tv_version));
            versionView = (TextView) DialogTextUtils.setTextAndFind(versionView, event.value.version, (CustomDialog) dialog, R.id.tv_update_content);
            final Button negativeButton = (Button) DialogTextUtils.setTextAndFind(versionView, event.value.message, (CustomDialog) dialog, R.id.bt_cancel);

            if (2 == event.value.type) {
              negativeButton.setVisibility(View.GONE);
            } else {
              negativeButton.setOnClickListener(new ShareClickListener(this, (CustomDialog) dialog));
            }
          }

          ((Button) ((CustomDialog) dialog).getCustomView().findViewById(R.id.bt_ok)).setOnClickListener(new UpgradeClickListener(this, (CustomDialog) dialog));
        }
      });

      dialog.setCancelable(false);
      dialog.setMaskColor(getResources().getColor(R.color.black30));
      dialog.show();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXKickOff(EventSyncStarted event) {
    logout();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXTokenExpired(EventRefreshRequested event) {
    logout();
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageXForeground(EventPageOpened event) {
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onMessageXUserCheckInInfo(EventDialogClosed event) {

    final String region = AppConfig.getRegionCode();

    GetRequestBuilder getRequestBuilder = new GetRequestBuilder(this);
    getRequestBuilder.encrypt = true;
    getRequestBuilder.addPath(AppConfig.getInstance().avatarPath);
    getRequestBuilder.withVersion(region);
    getRequestBuilder.setAuthToken(String.valueOf(HttpUrls.fallbackMediaType));
    getRequestBuilder.build()
        .enqueue(new ObjectResultCallback(true, UserCheckIn.class, true) {
          @Override
          public void onSuccess(Object response) {

            ObjectResult result = (ObjectResult) response;
            final Button button = ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok));

            if (result.getResultSuccess()) {
              if (result.getData() == null) {
                return;
              }
              userCheckIn = (UserCheckIn) result.getData();

              for (int i = 0; i < iconViews.length; ++i) {
                iconViews[i].setSelected(i < userCheckIn.day);
              }

              if (userCheckIn.todayCheckIn) {
                button.setText(R.string.done);
              } else {
                button.setText(R.string.check_in);
              }
            } else {
              SnackBarBuilder snackBar = new SnackBarBuilder(MainActivity.this.getContentView());
              snackBar.typeface = ResourcesCompat.getFont(MainActivity.this, R.font.roboto_regular);
              snackBar.textSize = AppContext.getDimension(MainActivity.this, R.dimen.snack_bar_text_size);
              snackBar.message = result.getResultMsg();
              snackBar.show();

              button.setText(R.string.check_in);
            }

            ViewAnimations.fadeInView(button, true, null);
          }

          @Override public void handleError(Call call, Exception exception) {

            SnackBarBuilder snackBar = new SnackBarBuilder(MainActivity.this.getContentView());
            snackBar.typeface = ResourcesCompat.getFont(MainActivity.this, R.font.roboto_regular);
            snackBar.textSize = AppContext.getDimension(MainActivity.this, R.dimen.snack_bar_text_size);
            snackBar.message = MainActivity.this.getString(R.string.tip_server_error);
            snackBar.show();

            final Button button = ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok));
            button.setText(R.string.check_in);
            ViewAnimations.fadeInView(button, true, null);
          }

          @Override public void onLoginRequired(Object result) {

            SnackBarBuilder snackBar = new SnackBarBuilder(MainActivity.this.getContentView());
            snackBar.typeface = ResourcesCompat.getFont(MainActivity.this, R.font.roboto_regular);
            snackBar.textSize = AppContext.getDimension(MainActivity.this, R.dimen.snack_bar_text_size);
            snackBar.message = MainActivity.this.getString(R.string.kick_off);
            snackBar.show();

            final Button button = ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok));
            button.setText(R.string.check_in);
            ViewAnimations.fadeInView(button, true, null);
          }

          @Override public void onForceUpdate(Object result) {

            SnackBarBuilder snackBar = new SnackBarBuilder(MainActivity.this.getContentView());
            snackBar.typeface = ResourcesCompat.getFont(MainActivity.this, R.font.roboto_regular);
            snackBar.textSize = AppContext.getDimension(MainActivity.this, R.dimen.snack_bar_text_size);
            snackBar.message = MainActivity.this.getString(R.string.token_expired);
            snackBar.show();

            final Button button = ((Button) event.dialog.getCustomView().findViewById(R.id.bt_ok));
            button.setText(R.string.check_in);
            ViewAnimations.fadeInView(button, true, null);
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXWithdraw(EventPreferenceKeys event) {
    startActivity(new Intent(this, WithdrawActivity.class));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXDeposit(EventNotice event) {
    startActivity(new Intent(this, DepositActivity.class));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXLoginDone(EventLoginDone event) {
    mRadioGroup.check(R.id.rb_tab_trade);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXNeedLogin(EventSyncDone event) {

    final Intent intent = new Intent(this, LoginActivity.class);
    intent.putExtra(LoginActivity.EXTRA_START_SEGMENT, true);
    startActivity(intent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXTrade(EventTokenUpdated event) {
    mRadioGroup.check(R.id.rb_tab_trade);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageXTutorial(EventSettingsChanged event) {
    TutorialActivity.start(this, null, new TutorialCallback() {
      @Override public void onExit(Activity activity) {
        ThreadUtils.postDelayed(this, new FinishActivityCallback(activity), 500L);
      }
    });
  }

  // Clears the stored login state of the current user.
  public final void logout() {
    DeviceIdHelper.removeValue(AppConfig.getInstance().appContext, AppConstants.SCHEME_HOST, HeaderKeys.PREF_KEY_USER);
    DeviceIdHelper.removeValue(AppConfig.getInstance().appContext, AppConstants.SCHEME_HOST, HeaderKeys.PREF_KEY_SESSION);

    AppConfig.clearCache();
    AppConfig.setNotificationsEnabled(true);
    AppConfig.setNotificationsEnabled(false);

    AppConfig.resetRegion();

    String dropTable = new StringBuilder(AppConstants.SCHEME_HOST).append(HeaderKeys.PREF_SUFFIX).toString();
    DeviceIdHelper.removeValue(AppConfig.getInstance().appContext, dropTable, HeaderKeys.PREF_KEY_CACHE);

    AppConfig.clearLoginState();
    AppConfig.resetLanguage();

    User.mUser = null;
  }

  /**
   * Binder of the forced redirect dialog; OpenLinkClickListener starts the link from mainActivity.
   */
  public abstract class LinkDialogView extends OnBindView {
    public final MainActivity mainActivity = MainActivity.this;

    public LinkDialogView(int layoutResId) {
      super(layoutResId);
    }
  }

  /**
   * Binder of the balance-not-enough dialog.
   */
  public abstract class PromptDialogBinder extends OnBindView {
    public PromptDialogBinder(int layoutResId) {
      super(layoutResId);
    }
  }

  /**
   * Binder of the help and notice dialog.
   */
  public abstract class InfoDialogView extends OnBindView {
    public InfoDialogView(int layoutResId) {
      super(layoutResId);
    }
  }

  /**
   * Binder of the sign-up prompt.
   */
  public abstract class SyncDialogBinder extends OnBindView {
    public SyncDialogBinder(int layoutResId) {
      super(layoutResId);
    }
  }

  /**
   * Binder of the daily check-in dialog; CheckInClickListener reads userCheckIn through
   * mainActivity.
   */
  public abstract class CheckInDialogView extends OnBindView {
    public final MainActivity mainActivity = MainActivity.this;

    public CheckInDialogView(int layoutResId) {
      super(layoutResId);
    }
  }

  /**
   * Binder of the check-in reward dialog.
   */
  public abstract class PaymentDialogView extends OnBindView {
    public PaymentDialogView(int layoutResId) {
      super(layoutResId);
    }
  }

  /**
   * Binder of the deposit task reward dialog, holding the event that opened it.
   */
  public abstract class ZeroBonusDialogView extends OnBindView {
    public final EventOrderPlaced capturedResult;

    public ZeroBonusDialogView(int layoutResId, EventOrderPlaced capturedResult) {
      super(layoutResId);
      this.capturedResult = capturedResult;
    }
  }

  /**
   * Binder of the invite task reward dialog, holding the event that opened it.
   */
  public abstract class BonusResultDialogView extends OnBindView {
    public final EventRateUpdated capturedResult;

    public BonusResultDialogView(int layoutResId, EventRateUpdated capturedResult) {
      super(layoutResId);
      this.capturedResult = capturedResult;
    }
  }

  /**
   * Binder of the trade task reward dialog, holding the event that opened it.
   */
  public abstract class BonusDialogView extends OnBindView {
    public final EventRateChanged capturedResult;

    public BonusDialogView(int layoutResId, EventRateChanged capturedResult) {
      super(layoutResId);
      this.capturedResult = capturedResult;
    }
  }

  /**
   * Binder of the update dialog, holding the upgrade event that opened it.
   */
  public abstract class UpgradeDialogView extends OnBindView {
    public final MainActivity mainActivity = MainActivity.this;
    public final EventValueHolder<Upgrade> capturedResult;

    public UpgradeDialogView(int layoutResId, EventValueHolder<Upgrade> capturedResult) {
      super(layoutResId);
      this.capturedResult = capturedResult;
    }
  }

  /**
   * Exit listener given to the replayed tutorial. It hands itself to postDelayed, so
   * FinishActivityCallback receives it.
   */
  public abstract class TutorialCallback implements TutorialActivity.OnExitListener {
  }
}
