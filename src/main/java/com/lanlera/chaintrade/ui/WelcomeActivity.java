/*
 * Runs the launch screen: it waits behind a loading indicator while a chain of events decides
 * where the app goes next, then opens the main screen or a tutorial and finishes itself. A sticky
 * VUserDoneEvent starts the chain by posting PublishEvent. The publish step reads or fetches a
 * stored flag and, in every outcome it handles, ends by posting CountryEvent. The country step
 * either settles a country code and posts WelcomeCloseEvent, or shows a two-entry country spinner
 * whose choice is confirmed in onContinue. The activity registers on three event buses in onCreate
 * and unregisters from each in onDestroy, so its handlers receive events posted on any of them.
 */
package com.lanlera.chaintrade.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;
import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.uikit.view.ActivityIndicatorView;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.country.http.CountryEntrity;
import com.lanlera.we.trade.entity.Publish;
import com.lanlera.we.trade.tutorial.activity.TutorialActivity;
import com.skydoves.powerspinner.IconSpinnerAdapter;
import com.skydoves.powerspinner.IconSpinnerItem;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.dialog.click.FinishActivityCallbackB;
import app.dialog.click.FinishWelcomeCallback;
import app.dialog.click.ResultCallback;
import app.dialog.click.SpinnerClickListener;
import app.dialog.click.WelcomeLoadCallback;

import app.async.HeaderKeys;
import app.async.ThreadUtils;
import app.bus.EventBusProvider;
import app.config.AppConfig;
import app.config.AppConstants;
import app.device.info.CommonParams;
import app.device.info.DeviceIdHelper;
import app.event.base.EventBusHolder;
import app.events.EventBusIndex;
import app.events.trade.message.CountryEvent;
import app.events.trade.message.PublishEvent;
import app.events.trade.message.VUserDoneEvent;
import app.events.trade.message.WelcomeCloseEvent;
import app.http.callback.ObjectResultCallback;
import app.net.callback.ErrorReporter;
import app.net.request.HttpUrls;
import app.net.request.builder.GetRequestBuilder;
import app.common.AppContext;
import app.ui.ViewAnimations;
import app.util.IoUtil;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends BaseActivityX {

    @BindView(R.id.iv_icon_left)
    public ImageView mImageViewLeft = null;

    @BindView(R.id.iv_icon_med)
    public ImageView mImageViewMed = null;

    @BindView(R.id.iv_icon_right)
    public ImageView mImageViewRight = null;

    @BindView(R.id.spinner_country_currency)
    public PowerSpinnerView mSpinnerView = null;

    @BindView(R.id.rl_country_currency)
    public RelativeLayout mRelativeLayoutCountry = null;

    @BindView(R.id.rl_activity_indicator_background)
    public RelativeLayout mRelativeLayoutLoading = null;

    @BindView(R.id.activity_indicator)
    public ActivityIndicatorView mActivityIndicatorView = null;

    @BindView(R.id.tv_copyright)
    public TextView mTextViewCopyRight = null;

    /**
     * Private bus built with the generated subscriber index; CountryEvent is posted only here,
     * while the other events travel on EventBusProvider.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new EventBusIndex()).build();

    /**
     * Launch intent, captured in onCreate and forwarded unchanged to MainActivity or
     * TutorialActivity.
     */
    public Intent intent = null;

    /**
     * Filled by populateSpinner in the same order as the first two Country.Name values; onContinue
     * indexes it with the spinner's selected index, so it stays null until the picker has been
     * shown.
     */
    public List<IconSpinnerItem> countryItems = null;

    static {
        // The decoded value is discarded
        AppContext.decode("5b6970677371694567786d7a6d787d");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarMode(true);
        setContentView(R.layout.activity_welcome);
        // The later call replaces this whole flag set, so that later call decides the final system
        // UI state.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Views must be bound before the layout fields below are touched, or they are still null.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // Each register is guarded because registering the same subscriber twice on an EventBus
        // throws.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        if (!EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().register(this);
        }

        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The picker starts INVISIBLE, keeping its layout space, and is faded in only if the
        // country step cannot settle a code; the loading overlay shows until then.
        mRelativeLayoutCountry.setVisibility(View.INVISIBLE);
        mRelativeLayoutLoading.setVisibility(View.VISIBLE);

        mTextViewCopyRight.setText(String.format(getString(R.string.app_copyright), getString(R.string.app_name)));

        mImageViewLeft.setVisibility(View.GONE);
        mImageViewMed.setVisibility(View.VISIBLE);
        mImageViewRight.setVisibility(View.GONE);

        // Kept so the eventual next screen receives the same extras the launcher sent.
        intent = getIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onMessageVUserDone(VUserDoneEvent event) {
        // Removing the sticky event stops it being replayed to a later registration, for example
        // after the activity is recreated, which would rerun the whole chain.
        EventBusProvider.getInstance().removeStickyEvent(event);
        EventBusProvider.getInstance().post(new PublishEvent());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessagePublish(PublishEvent event) {
        // The flag lives in preferences named by SCHEME_HOST under an encrypted key and defaults
        // to false, so a first launch always asks the server.
        Context context = AppConfig.getInstance().appContext;
        final String name = AppConstants.SCHEME_HOST;
        final String key = HeaderKeys.PUBLISH_FLAG_KEY;
        boolean publish = DeviceIdHelper.getPrefs(context, name).getBoolean(DeviceIdHelper.encryptKey(key), false);
        // A stored true skips the network request entirely and moves straight to the country step.
        if (publish) {
            eventBus.post(new CountryEvent());
            return;
        }

        // Device and cached-configuration values sent as request parameters.
        Map<String, String> params = new HashMap<>();
        params.put(HeaderKeys.VERSION_CODE, String.valueOf(CommonParams.versionCode));
        params.put(HeaderKeys.SERIAL_NUMBER, CommonParams.serialNumber);
        params.put(HeaderKeys.DEVICE_ID, CommonParams.deviceIdentifier);
        params.put(HeaderKeys.APP_CHANNEL, CommonParams.appChannel);
        params.put(HeaderKeys.CACHED_URL, AppConfig.getInstance().cachedUrl);
        params.put(HeaderKeys.CACHED_KEY, AppConfig.getInstance().cachedKey);

        GetRequestBuilder builder = new GetRequestBuilder(this);
        // Marks the request for the builder's encryption before it is built.
        builder.encrypt = true;
        builder.setQuery(AppConfig.getInstance().tradePath);
        builder.params.putAll(params);
        builder.build().enqueue(new ObjectResultCallback(true, Publish.class, true) {
            @Override
            public void onSuccess(Object data) {
                Publish publish = ((ObjectResult<Publish>) data).getData();
                // A missing payload leaves the stored flag untouched and still continues the
                // chain.
                if (publish == null) {
                    eventBus.post(new CountryEvent());
                    return;
                }
                boolean published = publish.published;
                Context context = AppConfig.getInstance().appContext;
                final String name = AppConstants.SCHEME_HOST;
                final String key = HeaderKeys.PUBLISH_FLAG_KEY;
                // Stores the server's answer; only a stored true makes later launches take the
                // early return above, while false means the next launch asks again.
                DeviceIdHelper.getEditor(context, name).putBoolean(DeviceIdHelper.encryptKey(key), published).commit();

                eventBus.post(new CountryEvent());
            }

            @Override
            public void handleError(Call call, Exception exception) {
                // Errors, forced updates and login prompts all still continue to the country step,
                // so the screen never stalls at this stage.
                eventBus.post(new CountryEvent());
            }

            @Override
            public void onForceUpdate(Object data) {
                eventBus.post(new CountryEvent());
            }

            @Override
            public void onLoginRequired(Object data) {
                eventBus.post(new CountryEvent());
            }
        });

        // Sent right after enqueueing, without waiting for the request's result.
        ErrorReporter.sendReport(AppContext.decode("455454"), AppContext.decode("545946504d574c"));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageCountry(CountryEvent event) {
        // A blank stored country code means the server is asked for one; otherwise the chain goes
        // straight to closing the welcome screen.
        if (IoUtil.isBlank(AppConfig.getCountryCode())) {
            GetRequestBuilder builder = new GetRequestBuilder(this);
            builder.encrypt = true;
            builder.setQuery(AppConfig.getInstance().urls.bannerUrl);
            builder.build().enqueue(new ObjectResultCallback(true, CountryEntrity.class, true) {
                @Override
                public void onSuccess(Object data) {
                    ObjectResult<CountryEntrity> objectResult = (ObjectResult<CountryEntrity>)data;
                    // Only a successful result with data skips the picker; in every other case
                    // shown here the loading overlay fades out and the spinner is built and faded
                    // in.
                    if (objectResult.getResultSuccess() && objectResult.getData() != null) {
                        // The language code is formatted from the server's countryId, and the
                        // close event then continues on EventBusProvider.
                        AppConfig.setLanguageCode(String.format(AppContext.decode("2f2968"), objectResult.getData().countryId));
                        EventBusProvider.getInstance().post(new WelcomeCloseEvent());
                    } else {
                        ViewAnimations.fadeOutView(mRelativeLayoutLoading, true, null);
                        ViewAnimations.fadeInView(mRelativeLayoutCountry, true, null);
                        populateSpinner(WelcomeActivity.this);
                    }
                }

                @Override
                public void handleError(Call call, Exception exception) {
                    ViewAnimations.fadeOutView(mRelativeLayoutLoading, true, null);
                    ViewAnimations.fadeInView(mRelativeLayoutCountry, true, null);
                    populateSpinner(WelcomeActivity.this);
                }

                @Override
                public void onForceUpdate(Object data) {
                    ViewAnimations.fadeOutView(mRelativeLayoutLoading, true, null);
                    ViewAnimations.fadeInView(mRelativeLayoutCountry, true, null);
                    populateSpinner(WelcomeActivity.this);
                }

                @Override
                public void onLoginRequired(Object data) {
                    ViewAnimations.fadeOutView(mRelativeLayoutLoading, true, null);
                    ViewAnimations.fadeInView(mRelativeLayoutCountry, true, null);
                    populateSpinner(WelcomeActivity.this);
                }
            });
        } else {
            EventBusProvider.getInstance().post(new WelcomeCloseEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWelcomeClose(WelcomeCloseEvent event) {
        // The flag defaults to false, so a device that has never stored it goes through the
        // tutorial.
        boolean welcomed = DeviceIdHelper.getPrefs(AppConfig.getInstance().appContext, AppConstants.SCHEME_HOST).getBoolean(DeviceIdHelper.encryptKey(HeaderKeys.WELCOME_CLOSED_KEY), false);
        if (welcomed) {
            MainActivity.start(this, intent);
        } else {
            TutorialActivity.start(this, intent, new TutorialCallback() {
                @Override
                public void onExit(Activity activity) {
                    // The tutorial activity passed in is the one that starts MainActivity and is
                    // finished 500 ms later, after the main screen has been launched.
                    MainActivity.start(activity, intent);
                    ThreadUtils.postDelayed(this, new FinishActivityCallbackB(activity), 500);
                }
            });
        }

        // In both branches the welcome screen finishes 500 ms later, giving the next activity time
        // to start first.
        ThreadUtils.postDelayed(this, new FinishWelcomeCallback(this), 500);
    }

    @OnClick(R.id.bt_welcome_continue)
    public void onContinue() {
        // Bold message styling shared by both dialogs below.
        TextInfo msgTextInfo = new TextInfo();
        msgTextInfo.setBold(true);
        msgTextInfo.setFontColor(getResources().getColor(R.color.black80));
        // A selected index of -1 means nothing has been picked yet, so only an informational
        // dialog is shown and no setting changes.
        if (-1 == mSpinnerView.getSelectedIndex()) {
            String title = getString(R.string.currency_unselect_title);
            String message = getString(R.string.currency_unselect_tip);
            String ok_button = getString(R.string.ok);
            MessageDialog.show(title, message, ok_button)
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            // Returning false adds no extra handling, leaving dismissal to the
                            // dialog's default behaviour.
                            return false;
                        }
                    })
                    .setMessageTextInfo(msgTextInfo)
                    .setBackgroundColor(getResources().getColor(R.color.white));
            return;
        }
        TextInfo okTextInfo = new TextInfo();
        okTextInfo.setBold(true);
        okTextInfo.setFontColor(getResources().getColor(R.color.red_light5));
        String title = getString(R.string.currency_confirm_title);
        String message = getString(R.string.currency_confirm_tip);
        String okText = getString(R.string.ok);
        String cancelText = getString(R.string.cancel);
        MessageDialog.show(title, message, okText, cancelText)
                .setCustomView(new OnBindView<MessageDialog>(R.layout.dialogx_country_currency) {
                    @Override
                    public void onBind(MessageDialog dialog, View v) {
                        ImageView imageViewIcon = (ImageView) v.findViewById(R.id.iv_icon_country);
                        TextView textViewCountry = v.findViewById(R.id.tv_country);

                        // Relies on countryItems having been filled by populateSpinner and on the
                        // selected index being within its two entries.
                        IconSpinnerItem iconSpinnerItem = countryItems.get(mSpinnerView.getSelectedIndex());
                        imageViewIcon.setImageDrawable(iconSpinnerItem.getIcon());
                        textViewCountry.setText(iconSpinnerItem.getText());
                    }
                })
                .setOkButtonClickListener(new LoadCallback() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Maps the spinner position back to Country.Name by index; this holds only
                        // because populateSpinner adds items in enum order starting at zero.
                        AppConfig.setLanguageCode(Country.getName(Country.Name.values()[mSpinnerView.getSelectedIndex()]));
                        // The saved code is used by WelcomeLoadCallback after a 500 ms delay.
                        ThreadUtils.postDelayed(this, WelcomeLoadCallback.INSTANCE, 500);

                        ErrorReporter.sendReport(AppContext.decode("4753595258565d"), AppConfig.getCountryCode());
                        // Returning false adds no extra handling, leaving dismissal to the
                        // dialog's default behaviour.
                        return false;
                    }
                })
                .setMessageTextInfo(msgTextInfo)
                .setCancelable(false)
                .setOkTextInfo(okTextInfo)
                .setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onDestroy() {
        // Unregisters from the same three buses registered in onCreate, so no handler runs against
        // a destroyed activity.
        super.onDestroy();
        EventBusHolder.getInstance().unregister(this);
        EventBusProvider.getInstance().unregister(this);
        eventBus.unregister(this);
    }

    public static void populateSpinner(WelcomeActivity activity) {
        // Rebuilt from scratch on each call, so a repeated call replaces rather than appends the
        // items.
        activity.countryItems = new ArrayList<>();
        Country.Name[] names = Country.Name.values();
        // Only the first two Country.Name values are offered.
        for (int i = 0; i < 2; i++) {
            String countryName = Country.getName(names[i]);
            // Each entry pairs a phone code with a currency code: a name equal to "55" or "+55"
            // takes Brazil's currency entry, any other name takes India's.
            String text = String.format(AppContext.decode("2977312977"), Country.getCodeByPhone(countryName), (countryName.equals("55") || countryName.equals("+55") ?
                    Country.currencyCodes[Country.Name.Brazil.value()] : Country.currencyCodes[Country.Name.India.value()]));
            // The icon resource is chosen by the same "55" test, from Country.numbers.
            Drawable drawable = activity.getDrawable((countryName.equals("55") || countryName.equals("+55") ?
                    Country.numbers[Country.Name.Brazil.value()] : Country.numbers[Country.Name.India.value()]));

            Typeface typeface = ResourcesCompat.getFont(activity, R.font.roboto_regular);
            Float textSize = activity.getResources().getDimension(R.dimen.sp_13_text_size);
            Integer textColor = activity.getResources().getColor(R.color.black);
            IconSpinnerItem iconSpinnerItem = new IconSpinnerItem(text, drawable, null, null,
                    Gravity.START, 0, typeface, Gravity.START | Gravity.CENTER_VERTICAL, textSize, textColor);

            activity.countryItems.add(iconSpinnerItem);
        }

        activity.mSpinnerView.setSpinnerAdapter(new IconSpinnerAdapter(activity.mSpinnerView));
        activity.mSpinnerView.setItems(activity.countryItems);
        // Ties the spinner to the activity lifecycle so its popup goes away with the activity.
        activity.mSpinnerView.setLifecycleOwner(activity);
        activity.mSpinnerView.setOnClickListener(new SpinnerClickListener(activity));
        activity.mSpinnerView.setOnSpinnerItemSelectedListener(new ResultCallback(activity));
    }

    /**
     * OK listener of the country confirm dialog. It hands itself to postDelayed, so
     * WelcomeLoadCallback receives it.
     */
    public abstract class LoadCallback implements OnDialogButtonClickListener<MessageDialog> {
    }

    /**
     * Exit listener given to the tutorial. It hands itself to postDelayed, so
     * FinishActivityCallbackB receives it.
     */
    public abstract class TutorialCallback implements TutorialActivity.OnExitListener {
    }
}
