/*
 * Before any component runs, loads per-country resource arrays into Country's static tables and
 * fills the AppConfig singleton with endpoint strings, each built from one shared base plus an
 * encoded suffix, along with package label and version data. onCreate then sets up the animation,
 * dialog and Adjust libraries and registers this object on two event buses. It also restores
 * cached user and balance JSON from device storage and starts the session flow by posting
 * VUserEvent. Each @Subscribe method sends one encrypted request to an AppConfig path and turns
 * the outcome into another event, posting null in place of data on failure. attachBaseContext must
 * finish filling AppConfig before onCreate and the subscribers read it.
 */
package com.lanlera.we.trade;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnDeviceIdsRead;
import com.alibaba.fastjson.JSON;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.MaterialStyle;
import com.google.android.x.base.BaseApplication;
import com.lanlera.chaintrade.ui.MainActivity;
import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.we.trade.EventMessageX.entity.User;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import com.lanlera.we.trade.EventMessageX.entity.UserBonusTotalReward;
import com.lanlera.we.trade.EventMessageX.entity.VUserBalance;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.entity.UserVirtual;
import com.lanlera.we.trade.me.entity.MessageCount;
import com.opensource.svgaplayer.SVGAParser;

import app.ui.lifecycle.ForegroundCallback;
import app.ui.lifecycle.ForegroundTracker;
import f.f.c.AppSqlConstants;
import app.device.info.CommonParams;
import app.device.info.DeviceIdHelper;
import app.async.HeaderKeys;
import app.net.callback.ErrorReporter;
import app.net.request.HttpUrls;
import app.net.request.builder.GetRequestBuilder;
import app.net.request.builder.PostRequestBuilder;
import app.http.callback.ObjectResultCallback;
import app.config.AppConfig;
import app.config.AppConstants;
import app.event.base.EventBusHolder;
import app.event.message.EventBalanceUpdated;
import app.event.message.EventBonusDailyTrade;
import app.event.message.EventBonusTotalReward;
import app.event.message.EventDataCleared;
import app.event.message.EventNetworkState;
import app.event.message.EventPaymentDone;
import app.event.message.EventVirtualBalanceUpdated;
import app.event.message.EventPlaceholder;
import app.theme.ThemeUtil;
import app.bus.EventBusProvider;
import app.events.trade.message.VUserDoneEvent;
import app.events.trade.message.VUserEvent;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.common.AppContext;

import okhttp3.Call;

import in.meta.trade.R;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import static app.util.IoUtil.isBlank;
import static app.bonus.index.StringDecoder.decode;
import static app.config.AppConfig.getRegionCode;
import static app.dialog.text.DialogTextUtils.addDefaultConverter;
import static app.dialog.text.DialogTextUtils.addSimpleConverter;
import static app.common.AppContext.appendEncodedString;
import static app.dialog.text.DialogTextUtils.concat;
import static app.dialog.text.DialogTextUtils.builderOf;

public class UIApplication extends BaseApplication {

    /**
     * Static activity whose content view anchors the snackbars shown from request callbacks; this
     * class only reads it.
     */
    public static MainActivity mainActivity;

    /**
     * Runs before onCreate and before any activity, which is why the static tables and AppConfig
     * strings are filled here rather than in onCreate.
     */
    @Override
    public void attachBaseContext(Context appContext) {
        // Must come first: getString at the client-id lookup below needs the base context
        // attached, and without it that call fails.
        super.attachBaseContext(appContext);

        String[] array;

        array = Country.names;

        // Resources come from the incoming context, because this Application's own resources are
        // only usable after attachment.
        Resources resources = appContext.getResources();

        // Each resource array is copied into a static field of Country so that later code can read
        // the tables without holding a Context.
        Country.names = resources.getStringArray(R.array.country_code);
        Country.codes = resources.getStringArray(R.array.country_name);
        Country.currencyCodes = resources.getStringArray(R.array.currency);
        Country.symbols = resources.getStringArray(R.array.currency_short);
        Country.languageNames = resources.getStringArray(R.array.languages);
        Country.lengths = resources.getIntArray(R.array.invest_min);
        Country.ids = resources.getIntArray(R.array.invest_max);
        Country.counts = resources.getIntArray(R.array.invest_step);
        Country.withdrawalMin = resources.getIntArray(R.array.withdraw_min);
        Country.withdrawalMax = resources.getIntArray(R.array.withdraw_max);
        Country.multipleWithdraw = resources.getIntArray(R.array.withdraw_multiple);
        resources.getIntArray(R.array.mobile_len);
        Country.localNames = resources.getStringArray(R.array.symbols);

        resources.getStringArray(R.array.balance_not_enough);

        // Drawable ids in an array resource can only be resolved through a TypedArray;
        // getResourceId returns the default 0 for any entry that is not a resource reference.
        TypedArray typedArray = resources.obtainTypedArray(R.array.icon_country);

        // Sized from the typed array so that numbers has exactly one slot per icon entry, even if
        // it differs in length from the other tables.
        Country.numbers = new int[typedArray.length()];

        for (int i = 0; i < typedArray.length(); i++) {
            Country.numbers[i] = typedArray.getResourceId(i, 0);
        }

        // TypedArray instances are pooled by the framework, so it must be recycled once the ids
        // are copied, and must not be read after this call.
        typedArray.recycle();

        // These four constants feed several AppConfig fields below; parameterOne also becomes the
        // host part of the shared base string valueOne.
        String parameterOne = AppSqlConstants.CONFIG_KEY, parameterTwo = AppSqlConstants.CONFIG_VALUE, parameterThree = AppSqlConstants.CREATE_TABLE_ONE, parameterFour = AppSqlConstants.TABLE_NAME;

        final String googleClientId = getString(R.string.google_server_client_id);

        // AppConfig is a process-wide singleton, so values written here are what every request
        // builder and handler later sees.
        AppConfig.getInstance().cachedUrl = parameterThree;
        AppConfig.getInstance().cachedKey = parameterFour;
        AppConfig.getInstance().appContext = appContext;

        AppConfig.getInstance().cachedSecret = parameterOne;

        AppConfig.getInstance().cachedLocale = parameterTwo;
        AppConfig.getInstance().cachedWsUrl = googleClientId;
        // Both flags are set unconditionally on every process start, before any stored session is
        // examined in onCreate.
        AppConfig.getInstance().loggedIn = true;
        AppConfig.getInstance().notificationsEnabled = true;

        // The decoded prefix plus parameterOne forms valueOne, the base that nearly every path
        // assignment below extends.
        StringBuilder stringBuilderOne = new StringBuilder(decode("737f7f7b453a3a"));
        String valueOne;
        valueOne = stringBuilderOne.append(parameterOne).toString();
        // Kept on AppConfig as well, so code outside this method can rebuild paths from the same
        // base.
        AppConfig.getInstance().cachedBaseUrl = valueOne;

        decode("3a6c7b743a807e707d3a81707d7471746e6c7f747a794e7a6f70");

        // Each field comes from appendEncodedString, given a new StringBuilder, the base valueOne
        // and an encoded suffix; the new builder per call keeps text from one result out of the
        // next.
        AppConfig.getInstance().cookieValue = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a807e707d3a7d7072747e7f707d");
        AppConfig.getInstance().refreshToken = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a807e707d3a777a727479");

        AppConfig.getInstance().apiHost = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a807e707d3a777a7274795a807f");

        AppConfig.getInstance().cdnHost = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a807e707d3a787a6f7471845b6c7e7e827a7d6f");
        decode("3a6c7b743a807e707d3a717a7d72707f5b6c7e7e827a7d6f");

        decode("3a6c7b743a807e707d3a7b6c845b6c7e7e827a7d6f");

        AppConfig.getInstance().privacyPath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a81747d7f806c773a807e707d3a777a727479");

        AppConfig.getInstance().aboutPath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6d7a79807e3a807e707d4d7a79807e57747e7f");

        AppConfig.getInstance().feedbackPath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6d7a79807e3a807e707d5f7a7f6c774d7a79807e");

        decode("3a6c7b743a807e707d3a747981747f6c7f747a795e7f6c7f747e7f746e");

        AppConfig.getInstance().userPhone = appendEncodedString
                (new StringBuilder(), valueOne, "3a7b6c843a82747f736f7d6c825b6c7270");
        AppConfig.getInstance().agreementPath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a807e707d3a807e707d5479717a");
        AppConfig.getInstance().socketHost = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a807e707d3a6d74796f4e7a6f703a");
        AppConfig.getInstance().wsPath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a807e707d3a72707f607e707d547981747f705e7f6c7f807e");

        AppConfig.getInstance().uploadPath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6d7a79807e3a77747e7f");
        AppConfig.getInstance().downloadPath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6d7a79807e3a6e73706e765479");
        AppConfig.getInstance().avatarPath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6d7a79807e3a807e707d4e73706e765479");
        AppConfig.getInstance().bannerPath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6d7a79807e3a6e73706e7654795d70826c7d6f5479717a");
        AppConfig.getInstance().noticePath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6d7a79807e3a6e776c7478");
        AppConfig.getInstance().helpPath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6e7a78787a793a4d6c7979707d");
        AppConfig.getInstance().updatePath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a7a7d6f707d3a7b6c845a7d6f707d");
        AppConfig.getInstance().sessionId = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a7a7d6f707d3a7a7d6f707d5b6c7270");
        AppConfig.getInstance().sessionToken = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a81747d7f806c773a7a7d6f707d3a7b6c845a7d6f707d");
        AppConfig.getInstance().userName = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a81747d7f806c773a7a7d6f707d3a7a7d6f707d5b6c7270");
        AppConfig.getInstance().userAvatar = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a7a7d6f707d3a7a7d6f707d4f707f6c7477");
        AppConfig.getInstance().userLevel = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a81747d7f806c773a7a7d6f707d3a7a7d6f707d4f707f6c7477");
        // This builder starts from a different decoded prefix and is used with parameterTwo
        // instead of valueOne, so userEmail does not share the base the other paths use.
        StringBuilder stringBuilderSeven = new StringBuilder(decode("827e453a3a"));

        AppConfig.getInstance().userEmail = appendEncodedString
                (stringBuilderSeven, parameterTwo, "307e4a7f7a76707948307e");
        AppConfig.getInstance().regionCode = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6f6c7f6c3a74796f7083");
        AppConfig.getInstance().inviteCode = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a78707e7e6c72703a6e7a80797f");
        decode("3a6c7b743a78707e7e6c72703a77747e7f");
        decode("3a6c7b743a78707e7e6c72703a7479717a");
        AppConfig.getInstance().currencyCode = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6e7a78787a793a6f747e7b776c84");
        AppConfig.getInstance().languageCode = appendEncodedString
                (new StringBuilder(), valueOne, "3a7b6c843a6f707b7a7e747f");
        AppConfig.getInstance().depositAddress = appendEncodedString
                (new StringBuilder(), valueOne, "3a7b6c843a6f707b7a7e747f5d706e7a7d6f");
        decode("3a7b6c843a72707f607e707d5b6c845479717a");
        AppConfig.getInstance().withdrawAddress = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a807e707d3a6d6c776c796e70");
        AppConfig.getInstance().bankName = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a81747d7f806c773a807e707d3a6d6c776c796e70");
        AppConfig.getInstance().bankAccount = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a807e707d3a6d6c79764c6e6e7a80797f");

        AppConfig.getInstance().realName = appendEncodedString
                (new StringBuilder(), valueOne, "3a7b6c843a82747f736f7d6c82");

        AppConfig.getInstance().idNumber = appendEncodedString
                (new StringBuilder(), valueOne, "3a7b6c843a7b6c845f847b7057747e7f");

        decode("3a6c7b743a6e7a78787a793a7e807b7b7a7d7f");
        decode("3a6c7b743a7970827e3a77747e7f");
        decode("3a6c7b743a6f6c7f6c3a7f746e76707d");

        AppConfig.getInstance().tradePath = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6e7a78787a793a6c7b7b507981");

        AppConfig.getInstance().deviceToken = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6e7a78787a793a7f7d6c6e76");
        AppConfig.getInstance().appChannel = appendEncodedString
                (new StringBuilder(), valueOne, "3a6c7b743a6e7a78787a793a6c7b7b607b6f6c7f70587e723a813c");
        AppConfig.getInstance().appVersionName = appendEncodedString
                (new StringBuilder(), valueOne, "3a7b6c843a6f707b7a7e747f4e7a797174723a813c");
        decode("3a6c7b743a6e7a78787a793a7e807b7b7a7d7f3a813c");

        // The inner helpers are created with the outer-instance syntax, so each is bound to the
        // singleton, and only after every path field above has been assigned.
        AppConfig.getInstance().urls = AppConfig.getInstance().new FileUrls();
        AppConfig.getInstance().apiUrls = AppConfig.getInstance().new ApiUrls();
        AppConfig.getInstance().prefixBuilder = AppConfig.getInstance().new PrefixBuilder();

        CommonParams.deviceIdentifier = appContext.getPackageName();
        // The package name is also the app id that the deposit and update requests send.
        AppConfig.getInstance().appId = appContext.getPackageName();

        // Stays null if the label lookup throws, so CommonParams.appChannel can end up null.
        String str = null;

        try {
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            // Concatenating with emptyValue turns the CharSequence label into a String.
            str = applicationInfo.loadLabel(appContext.getPackageManager()) + app.net.AppConstants.emptyValue;
        } catch (Exception ignored) {
        }

        CommonParams.appChannel = str;

        // Falls back to 0 when the package lookup throws, so CommonParams.versionCode is never
        // left unset.
        int versionCode = 0;

        try {
            versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
        }

        CommonParams.versionCode = versionCode;
        // Starts as emptyValue, so a failed lookup leaves the version name at that value rather
        // than null.
        String versionName = app.net.AppConstants.emptyValue;

        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);

            versionName = packageInfo.versionName;

            // A null or zero-length versionName from the package manager is replaced by "", so
            // later readers do not get null after a successful lookup.
            versionName = versionName != null && versionName.length() > 0 ? versionName : "";
        } catch (Exception ignored) {
        }

        // The same version string is stored twice, once for shared request parameters and once on
        // AppConfig.
        CommonParams.serialNumber = versionName;
        AppConfig.getInstance().appVersion = versionName;

        // ErrorReporter receives its context and target here so that the sendReport call in
        // onCreate finds both already set.
        String reportUrl = AppConfig.getInstance().deviceToken;

        ErrorReporter.appContext = appContext;
        ErrorReporter.reportUrl = reportUrl;
    }

    @Override
    public void onCreate() {
        // The superclass onCreate runs first; everything below relies on AppConfig having been
        // filled in attachBaseContext.
        super.onCreate();

        // The shared SVGA parser is set up with the application context, not an activity, so it
        // does not hold on to any screen; requireNonNull fails at once if no parser is returned.
        SVGAParser sVGAParser = SVGAParser.Companion.shareParser();
        Objects.requireNonNull(sVGAParser);
        sVGAParser.init(getApplicationContext());

        // init must run before the global style and mode are assigned, so that those settings
        // apply to the initialised library.
        DialogX.init(this);
        // Dialogs are rendered as views inside the activity.
        DialogX.globalStyle = new MaterialStyle();
        DialogX.implIMPLMode = DialogX.IMPL_MODE.VIEW;

        // The isRegistered check keeps a second register call from being made for this same object
        // on either bus.
        if (!EventBusProvider.getInstance().isRegistered(this))
            EventBusProvider.getInstance().register(this);

        if (!EventBusHolder.getInstance().isRegistered(this))
            EventBusHolder.getInstance().register(this);

        // Adjust is set to the production environment with error-only logging; Adjust.onCreate
        // must run before the onResume and onPause calls that ActivityLifecycleHandler forwards.
        String newToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, newToken, environment);

        config.setLogLevel(LogLevel.ERROR);
        // Sends Adjust traffic through the library's China url strategy.
        config.setUrlStrategy("url_strategy_china");
        Adjust.onCreate(config);

        // Anonymous callback with no overrides, so ForegroundTracker gets only the interface's
        // default behaviour.
        ForegroundCallback foregroundCallback = new ForegroundCallback() {
        };

        ForegroundTracker foregroundTracker = new ForegroundTracker(foregroundCallback);

        registerActivityLifecycleCallbacks(foregroundTracker);

        // Forwards resume and pause to Adjust and posts EventDataCleared on each activity start,
        // which drives onMessageXUnread.
        ActivityLifecycleHandler activityLifecycleHandler = new ActivityLifecycleHandler();

        registerActivityLifecycleCallbacks(activityLifecycleHandler);

        String name1, value;

        // With no stored session token, the Google ad id is fetched first and VUserEvent is posted
        // only after it is saved, so the VUser request runs after the id is stored. With a token,
        // VUserEvent is posted at once.
        if (isBlank(AppConfig.getSessionToken())) {
            Adjust.getGoogleAdId(this, new OnDeviceIdsRead() {

                @Override
                public void onGoogleAdIdRead(String googleAdId) {
                    // A blank or null ad id is stored as AppConstants.EMPTY_STRING, so the stored
                    // value is never null.
                    DeviceIdHelper.saveValue(AppConfig.getInstance().appContext, AppConstants.SCHEME_HOST, HeaderKeys.googleAdIdKey,
                            isBlank(googleAdId) ? AppConstants.EMPTY_STRING : googleAdId);

                    EventBusProvider.getInstance().post(new VUserEvent());
                }
            });

            // Both branches report the same name with a different encoded value, so the sent
            // report tells the two startup cases apart.
            name1 = AppContext.decode("455454");
            value = AppContext.decode("4d524d58634a4d565758584d5149");
        } else {
            EventBusProvider.getInstance().post(new VUserEvent());

            name1 = AppContext.decode("455454");
            value = AppContext.decode("4d524d58");
        }

        // Sent on each process start through the ErrorReporter target configured in
        // attachBaseContext.
        ErrorReporter.sendReport(name1, value);

        String schemeHost = AppConstants.SCHEME_HOST;
        String spKeyUser = HeaderKeys.userInfoKey;
        // A user cached from an earlier run is restored here; a blank stored value leaves
        // User.mUser untouched.
        String str1 = DeviceIdHelper.getStoredValue(AppConfig.getInstance().appContext, schemeHost, spKeyUser, AppConstants.EMPTY_STRING);

        if (!isBlank(str1))
            User.mUser = JSON.parseObject(str1, User.class);

        // The real balance and the virtual balance share a store named from schemeHost and
        // balanceSuffix and differ only by key, matching where the balance handlers below save
        // them.
        String str2 = DeviceIdHelper.getStoredValue(AppConfig.getInstance().appContext, builderOf(schemeHost).append(HeaderKeys.balanceSuffix).toString(), HeaderKeys.userBalanceKey, AppConstants.EMPTY_STRING);

        if (!isBlank(str2))
            UserBalance.mUserBalance = JSON.parseObject(str2, UserBalance.class);

        String str3 = DeviceIdHelper.getStoredValue(AppConfig.getInstance().appContext, concat(schemeHost, HeaderKeys.balanceSuffix), HeaderKeys.virtualBalanceKey, AppConstants.EMPTY_STRING);

        if (!isBlank(str3))
            VUserBalance.mVUserBalance = JSON.parseObject(str3, VUserBalance.class);
    }

    /**
     * With BACKGROUND mode, EventBus runs this off the main thread when the event is posted from
     * the main thread, and on the posting thread otherwise.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageVUser(VUserEvent event) {
        // A non-blank invite code means nothing needs fetching, so completion is signalled at once
        // without a request.
        if (!isBlank(AppConfig.getInviteCode())) {
            EventBusProvider.getInstance().postSticky(new VUserDoneEvent());

            return;
        }

        // The body is a JSON object of the session token, device id and three AppSqlConstants
        // values, serialised by fastjson below.
        HashMap hashMap = new HashMap();

        hashMap.put(HeaderKeys.sessionTokenKey, AppConfig.getSessionToken());
        hashMap.put(HeaderKeys.deviceIdKey, DeviceIdHelper.getDeviceId(this));
        hashMap.put(HeaderKeys.channelKey, AppSqlConstants.CREATE_TABLE_ONE);
        hashMap.put(HeaderKeys.appChannelKey, AppSqlConstants.CREATE_TABLE_ONE);
        hashMap.put(HeaderKeys.tableNameKey, AppSqlConstants.TABLE_NAME);

        String param = JSON.toJSONString(hashMap);
        PostRequestBuilder postRequestBuilder = new PostRequestBuilder(this);

        // The request is flagged encrypted and sent to AppConfig.privacyPath, both set before
        // build.
        postRequestBuilder.encrypt = true;
        postRequestBuilder.setQuery(AppConfig.getInstance().privacyPath);
        postRequestBuilder.setJsonBody(param);

        // Every outcome, including errors, ends with a sticky VUserDoneEvent, so whoever waits on
        // it is never left without a reply.
        postRequestBuilder.build().enqueue(new ObjectResultCallback(true, UserVirtual.class, true) {

            @Override
            public void onLoginRequired(Object o) {

                // Sticky posting keeps the event on the bus, so a subscriber that registers later
                // still receives it.
                EventBusProvider.getInstance().postSticky(new VUserDoneEvent());
            }

            @Override
            public void onSuccess(Object o) {
                ObjectResult objectResult = (ObjectResult) o;

                if (objectResult.getResultSuccess()) {
                    // A successful result with no data saves nothing but still signals completion
                    // below.
                    if (objectResult.getData() != null) {
                        String schemeHost = AppConstants.SCHEME_HOST;

                        String str1 = ((UserVirtual) objectResult.getData()).token;

                        // The returned token is stored under tokenKey; a blank token is stored as
                        // EMPTY_STRING.
                        DeviceIdHelper.saveValue(AppConfig.getInstance().appContext, schemeHost, HeaderKeys.tokenKey, isBlank(str1) ? AppConstants.EMPTY_STRING : str1);
                    }
                } else if (mainActivity != null) {
                    // Failures are shown as a snackbar anchored to mainActivity's content view, so
                    // only once mainActivity is assigned when this response arrives.
                    View contentView = mainActivity.getContentView();

                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(contentView);

                    snackBarBuilder.backgroundColor = ThemeUtil.getColor(UIApplication.this);
                    snackBarBuilder.textSize = AppContext.getDimension(UIApplication.this, R.dimen.snack_bar_text_size);

                    snackBarBuilder.message = objectResult.getResultMsg();

                    snackBarBuilder.show();
                }

                // Reached on both success and failure, so the done event follows the token save or
                // the snackbar.
                EventBusProvider.getInstance().postSticky(new VUserDoneEvent());
            }

            @Override
            public void onForceUpdate(Object o) {

                EventBusProvider.getInstance().postSticky(new VUserDoneEvent());
            }

            @Override
            public void handleError(Call call, Exception e) {

                EventBusProvider.getInstance().postSticky(new VUserDoneEvent());
            }
        });
    }

    /**
     * Runs only with a non-blank region code; a blank code returns without a request and without
     * posting any EventBonusTotalReward.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageXBonusTotal(final EventBonusDailyTrade event) {
        String str = getRegionCode();

        if (isBlank(str)) {
            return;
        }

        // The region code goes in as the request version and the fallback media type, as a string,
        // as the auth token.
        final GetRequestBuilder builder2 = new GetRequestBuilder(this);

        builder2.encrypt = true;
        builder2.setQuery(AppConfig.getInstance().feedbackPath);
        builder2.setVersion(str);
        builder2.setAuthToken(String.valueOf(HttpUrls.fallbackMediaType));

        builder2.build().enqueue(new ObjectResultCallback(true, UserBonusTotalReward.class, true) {
            // A required login shows the kick_off message, reports null data so listeners stop
            // waiting, and then passes the bus to addSimpleConverter.
            @Override
            public void onLoginRequired(Object o) {
                View contentView = mainActivity.getContentView();
                SnackBarBuilder snackBarBuilder = new SnackBarBuilder(contentView);

                snackBarBuilder.backgroundColor = ThemeUtil.getColor(UIApplication.this);
                snackBarBuilder.textSize = AppContext.getDimension(UIApplication.this, R.dimen.snack_bar_text_size);

                snackBarBuilder.message = UIApplication.this.getString(R.string.kick_off);

                snackBarBuilder.show();
                EventBusHolder.getInstance().post(new EventBonusTotalReward(null));

                addSimpleConverter(EventBusHolder.getInstance());
            }

            // Success posts the returned reward object, which may itself be null; an unsuccessful
            // result posts null.
            @Override
            public void onSuccess(Object o) {
                ObjectResult objectResult = (ObjectResult) o;

                if (objectResult.getResultSuccess()) {
                    EventBusHolder.getInstance().post(new EventBonusTotalReward((UserBonusTotalReward) objectResult.getData()));
                } else {
                    EventBusHolder.getInstance().post(new EventBonusTotalReward(null));
                }
            }

            // A forced update shows the token_expired message, posts null, and passes the bus to
            // addDefaultConverter instead of addSimpleConverter.
            @Override
            public void onForceUpdate(Object o) {
                View contentView = mainActivity.getContentView();
                SnackBarBuilder snackBarBuilder = new SnackBarBuilder(contentView);

                snackBarBuilder.backgroundColor = ThemeUtil.getColor(UIApplication.this);
                snackBarBuilder.textSize = AppContext.getDimension(UIApplication.this, R.dimen.snack_bar_text_size);

                snackBarBuilder.message = UIApplication.this.getString(R.string.token_expired);

                snackBarBuilder.show();
                EventBusHolder.getInstance().post(new EventBonusTotalReward(null));

                addDefaultConverter(EventBusHolder.getInstance());
            }

            // Network and parse failures also post null, so the reward listeners always get one
            // event per request that is sent.
            @Override
            public void handleError(Call call, Exception e) {

                EventBusHolder.getInstance().post(new EventBonusTotalReward(null));
            }
        });
    }

    /**
     * Triggered by EventDataCleared, which ActivityLifecycleHandler posts each time an activity
     * starts.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageXUnread(final EventDataCleared event) {
        final String str = getRegionCode();

        final GetRequestBuilder getRequestBuilder = new GetRequestBuilder(this);

        getRequestBuilder.encrypt = true;
        getRequestBuilder.setQuery(AppConfig.getInstance().inviteCode);

        // The region code is preferred; only when it is blank is the invite code sent, as the
        // language value.
        if (!isBlank(str)) {
            getRequestBuilder.setVersion(str);
        } else {
            getRequestBuilder.setLanguage(AppConfig.getInviteCode());
        }

        HashMap<String, Object> hashMap = new HashMap();

        // The query carries an unread count of 0 and the session token, merged into the builder's
        // params after the auth token is set.
        hashMap.put(HeaderKeys.unreadCountKey, 0);
        hashMap.put(HeaderKeys.sessionTokenKey, AppConfig.getSessionToken());

        getRequestBuilder.setAuthToken(String.valueOf(HttpUrls.fallbackMediaType));
        getRequestBuilder.params.putAll(hashMap);

        // Only a successful result produces an event; the other three outcomes post nothing, so
        // listeners keep their previous state.
        getRequestBuilder.build().enqueue(new ObjectResultCallback(true, MessageCount.class, false) {

            @Override
            public void onLoginRequired(Object o) {

            }

            @Override
            public void onSuccess(Object o) {
                ObjectResult objectResult = (ObjectResult) o;

                if (objectResult.getResultSuccess()) {
                    // The count becomes a flag: messageCount 3 posts true, 0 posts false.
                    EventBusHolder.getInstance().post(new EventNetworkState(((MessageCount) objectResult.getData()).messageCount > 0));
                }
            }

            @Override
            public void onForceUpdate(Object o) {

            }

            @Override
            public void handleError(Call call, Exception e) {

            }
        });
    }

    /**
     * Keyed by region code; a blank code posts null right away, so balance listeners still get a
     * reply.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageXUserBalance(final EventPaymentDone event) {
        final String str = getRegionCode();

        if (isBlank(str)) {
            EventBusHolder.getInstance().post(new EventBalanceUpdated(null));

            return;
        }

        PostRequestBuilder postRequestBuilder = new PostRequestBuilder(this);

        postRequestBuilder.encrypt = true;
        // Posts encrypted to AppConfig.withdrawAddress with the region code as the version.
        postRequestBuilder.setQuery(AppConfig.getInstance().withdrawAddress);
        postRequestBuilder.setVersion(str);

        postRequestBuilder.build().enqueue(new ObjectResultCallback(true, UserBalance.class, true) {

            @Override
            public void onLoginRequired(Object o) {
                EventBusHolder.getInstance().post(new EventBalanceUpdated(null));
            }

            @Override
            public void onSuccess(Object o) {
                ObjectResult objectResult = (ObjectResult) o;

                if (objectResult.getResultSuccess()) {
                    if (objectResult.getData() != null) {
                        // Cached where onCreate restores it: the balance store, under the real
                        // balance key.
                        DeviceIdHelper.saveValue(AppConfig.getInstance().appContext, concat(AppConstants.SCHEME_HOST, HeaderKeys.balanceSuffix), HeaderKeys.userBalanceKey, JSON.toJSONString(objectResult.getData()));
                        // The static field is updated together with the stored copy, so in-memory
                        // and cached balances match after each successful fetch.
                        UserBalance.mUserBalance = (UserBalance) objectResult.getData();
                    }

                    // Posted even when the data is null, so a successful empty result reaches
                    // listeners as null, the same as a failure.
                    EventBusHolder.getInstance().post(new EventBalanceUpdated((UserBalance) objectResult.getData()));
                } else {
                    EventBusHolder.getInstance().post(new EventBalanceUpdated(null));
                }
            }

            // A forced update, a required login and a network error all post null, so every path
            // sends exactly one EventBalanceUpdated.
            @Override
            public void onForceUpdate(Object o) {
                EventBusHolder.getInstance().post(new EventBalanceUpdated(null));
            }

            @Override
            public void handleError(Call call, Exception e) {
                EventBusHolder.getInstance().post(new EventBalanceUpdated(null));
            }
        });
    }

    /**
     * Unlike the real balance, this is keyed by invite code; a blank code posts null at once and
     * sends no request.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageXVUserBalance(final EventPlaceholder event) {
        final String inviteCode = AppConfig.getInviteCode();

        if (isBlank(inviteCode)) {
            EventBusHolder.getInstance().post(new EventVirtualBalanceUpdated(null));

            return;
        }

        PostRequestBuilder postRequestBuilder = new PostRequestBuilder(this);

        postRequestBuilder.encrypt = true;
        // Posts to AppConfig.bankName with the invite code as the language value and a constant
        // JSON body.
        postRequestBuilder.setQuery(AppConfig.getInstance().bankName);
        postRequestBuilder.setLanguage(inviteCode);
        postRequestBuilder.setJsonBody(AppSqlConstants.TABLE_TWO);

        postRequestBuilder.build().enqueue(new ObjectResultCallback(true, VUserBalance.class, false) {

            @Override
            public void onLoginRequired(Object o) {
                EventBusHolder.getInstance().post(new EventVirtualBalanceUpdated(null));
            }

            @Override
            public void onSuccess(Object o) {
                ObjectResult objectResult = (ObjectResult) o;

                if (objectResult.getResultSuccess()) {
                    if (objectResult.getData() != null) {
                        // Saved under virtualBalanceKey in the same balance store, which onCreate
                        // reads back on the next start.
                        DeviceIdHelper.saveValue(AppConfig.getInstance().appContext, concat(AppConstants.SCHEME_HOST, HeaderKeys.balanceSuffix), HeaderKeys.virtualBalanceKey, JSON.toJSONString(objectResult.getData()));
                        VUserBalance.mVUserBalance = (VUserBalance) objectResult.getData();
                    }

                    // As with the real balance, a success with null data still posts, carrying
                    // null.
                    EventBusHolder.getInstance().post(new EventVirtualBalanceUpdated((VUserBalance) objectResult.getData()));
                } else {
                    EventBusHolder.getInstance().post(new EventVirtualBalanceUpdated(null));
                }
            }

            // The remaining outcomes each post null, so every path sends exactly one
            // EventVirtualBalanceUpdated.
            @Override
            public void onForceUpdate(Object o) {
                EventBusHolder.getInstance().post(new EventVirtualBalanceUpdated(null));
            }

            @Override
            public void handleError(Call call, Exception e) {
                EventBusHolder.getInstance().post(new EventVirtualBalanceUpdated(null));
            }
        });
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on devices the bus
     * registrations last for the life of the process.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();

        EventBusProvider.getInstance().unregister(this);

        EventBusHolder.getInstance().unregister(this);
    }

    /**
     * Process-wide activity callbacks: pause and resume feed Adjust session tracking, and each
     * start refreshes the unread flag.
     */
    public final static class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

        /**
         * Private, so only UIApplication can create it; the outer class may call the constructor
         * because it is nested.
         */
        private ActivityLifecycleHandler() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        /**
         * Every activity pause is reported to Adjust, so no activity needs its own Adjust calls.
         */
        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        /**
         * Posted from the thread that starts the activity; the BACKGROUND subscriber then runs the
         * unread request off the main thread.
         */
        @Override
        public void onActivityStarted(Activity activity) {
            EventBusHolder.getInstance().post(new EventDataCleared());
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
