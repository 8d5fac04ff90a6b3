/*
 * Runs the withdrawal screen: it shows the user's total and withdrawable balance, lets them enter
 * a bank code and an amount, previews the fee and total as they type, checks the request, and
 * sends it to the server. The balance arrives as an EventBalanceUpdated after onResume posts
 * EventPaymentDone, and it is cached in userBalance for the live preview and the final balance
 * check. A submit does not call the network directly: onSubmit posts an ErrorEvent on the
 * activity's own bus, and onMessageWithdraw sends the request on a background thread. On server
 * success a LogoutEvent on that same bus makes onMessageWithdrawDone open the details screen. The
 * activity registers with three buses in onCreate and unregisters from them in onDestroy.
 */
package com.lanlera.we.trade.me.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import com.lanlera.we.trade.country.Country;

import app.util.IoUtil;
import app.async.HeaderKeys;
import app.net.callback.ErrorReporter;
import app.net.request.HttpUrls;
import app.net.request.builder.PostRequestBuilder;
import app.http.callback.ObjectResultCallback;
import app.config.AppConfig;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventBalanceUpdated;
import app.event.message.EventDeviceInfo;
import app.event.message.EventPaymentDone;
import app.subscriber.EncodedStrings;
import app.subscriber.EventSubscriberIndex;
import app.subscriber.StringDecoder;
import app.eventbus.event.ErrorEvent;
import app.eventbus.event.LogoutEvent;
import app.ui.keyboard.KeyboardObserver;
import app.dialog.text.DialogTextUtils;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.common.AppContext;

import in.meta.trade.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivityX
{
    static
    {
        StringDecoder.decode("6c7e897d7987768c5678897e8b7e898e");
    }

    @BindView(R.id.image_view_back)
    public ImageView mImageViewBack = null;

    @BindView(R.id.text_view_title)
    public TextView mTextViewTitle = null;

    @BindView(R.id.image_view_menu)
    public ImageView mImageViewMenu = null;

    @BindView(R.id.scroll_view)
    public ScrollView mScrollView = null;

    @BindView(R.id.text_view_total_value)
    public TextView mTextViewTotalValue = null;

    @BindView(R.id.text_view_available_value)
    public TextView mTextViewAvailableValue = null;

    @BindView(R.id.text_view_code_title)
    public TextView mTextViewCodeTitle = null;

    @BindView(R.id.edit_text_code)
    public EditText mEditTextCode = null;

    @BindView(R.id.image_view_code)
    public ImageView mImageViewCode = null;

    @BindView(R.id.text_view_withdraw_value_currency)
    public TextView mTextViewWithdrawValueCurrency = null;

    @BindView(R.id.edit_text_withdraw_value)
    public EditText mEditTextWithdrawValue = null;

    @BindView(R.id.text_view_withdraw_rate_value)
    public TextView mTextViewWithdrawRateValue = null;

    @BindView(R.id.text_view_withdraw_total_value)
    public TextView mTextViewWithdrawTotalValue = null;

    @BindView(R.id.view_keyboard)
    public View mViewKeyboard = null;

    public static final int DEFAULT_STATUS = 0;

    /**
     * Private bus built with the generated subscriber index. onSubmit and the success callback
     * post on it, so the withdrawal request and its follow-up reach this activity's own handlers.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    /**
     * Last balance received in onMessageXUserBalanceDone. It stays null until the first update,
     * and while it is null the preview shows zero and onSubmit refuses to withdraw.
     */
    public UserBalance userBalance = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Views are bound against the decor view, so every @BindView field is usable only after
        // this line. The returned unbinder is kept in the base class field.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        mTextViewTitle.setText(R.string.withdraw);
        mImageViewMenu.setVisibility(View.VISIBLE);

        String cc = AppConfig.getCountryCode();
        // Each money label fills the decoded format with the currency label for the configured
        // country code and an amount to two decimals. Here it is 0.00 until the first balance
        // update.
        mTextViewTotalValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(0.00f, 2)));
        mTextViewAvailableValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(0.00f, 2)));

        mTextViewWithdrawValueCurrency.setText(Country.getLabelByPhone(cc));
        // When the amount field is empty, the currency prefix is hidden and the field is
        // left-aligned with RTL direction so the hint shows in place. afterTextChanged switches
        // this back and forth.
        mTextViewWithdrawValueCurrency.setVisibility(View.INVISIBLE);
        mEditTextWithdrawValue.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mEditTextWithdrawValue.setTextDirection(View.TEXT_DIRECTION_RTL);
        mEditTextWithdrawValue.setHint(R.string.withdraw_amount_hint);
        // Setting the text to null here fires the watcher only if it were already attached.
        // Because the watcher is added below, the empty-state layout is set by hand just above.
        mEditTextWithdrawValue.setText(null);
        mTextViewWithdrawRateValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(0.00f, 2)));
        mTextViewWithdrawTotalValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(0.00f, 2)));
        mEditTextWithdrawValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                String cc = AppConfig.getCountryCode();

                if (IoUtil.isBlank(editable.toString()))
                {
                    mTextViewWithdrawValueCurrency.setVisibility(View.INVISIBLE);
                    mEditTextWithdrawValue.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    mEditTextWithdrawValue.setTextDirection(View.TEXT_DIRECTION_RTL);
                    mEditTextWithdrawValue.setHint(R.string.withdraw_amount_hint);
                    mTextViewWithdrawRateValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(0.00f, 2)));
                    mTextViewWithdrawTotalValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(0.00f, 2)));
                }
                else
                {
                    mTextViewWithdrawValueCurrency.setVisibility(View.VISIBLE);
                    mEditTextWithdrawValue.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    mEditTextWithdrawValue.setTextDirection(View.TEXT_DIRECTION_LTR);
                    mEditTextWithdrawValue.setHint(null);
                    // Same regex replacement as in onSubmit and onMessageWithdraw, so the preview,
                    // the validation and the request all read the same cleaned value.
                    String str = mEditTextWithdrawValue.getText().toString().trim().replaceAll(StringDecoder.decode("41"), EncodedStrings.encodedKey);
                    float withdrawValue = 0.00f;
                    try
                    {
                        // An unparsable entry leaves withdrawValue at 0, which falls into the zero
                        // preview below instead of throwing.
                        withdrawValue = Float.parseFloat(str);
                    }
                    catch (Exception exception)
                    {

                    }
                    // A non-positive amount, or no balance loaded yet, gives a 0.00 fee and total.
                    // The null check also keeps the else branch from reading withdrawalChargeRatio
                    // on a null object.
                    if (0.00f >= withdrawValue || null == userBalance)
                    {
                        mTextViewWithdrawRateValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(0.00f, 2)));
                        mTextViewWithdrawTotalValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(0.00f, 2)));
                    }
                    else
                    {
                        // withdrawalChargeRatio is applied per thousand. For example, an amount of
                        // 500 with a ratio of 20 gives a fee of 500 * 20 / 1000 = 10.00, and the
                        // next line shows a total of 510.00.
                        mTextViewWithdrawRateValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(withdrawValue * userBalance.withdrawalChargeRatio / 1000.00f, 2)));
                        mTextViewWithdrawTotalValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(withdrawValue + withdrawValue * userBalance.withdrawalChargeRatio / 1000.00f, 2)));
                    }
                }
            }
        });

        // While the soft keyboard is up, the spacer view is made invisible. When the keyboard
        // hides, the scroll view is animated back and the spacer is then removed from layout.
        KeyboardObserver.KeyboardListener keyboardListener = new KeyboardObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int h)
            {
                mViewKeyboard.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onKeyboardHidden(int h)
            {
                // Animates an int property of the scroll view, named by the decoded string, to 0
                // over 150 ms with ease-in-out timing.
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mScrollView, StringDecoder.decode("8878878481816e"), 0).setDuration(150);
                objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        // The spacer is set to GONE only after the animation ends, so the layout
                        // does not collapse while the scroll is still moving.
                        mViewKeyboard.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation)
                    {

                    }
                });

                objectAnimator.start();
            }
        };
        KeyboardObserver keyboardObserver = new KeyboardObserver(this);
        // The observer is held only in a local variable. The listener is wired in before any
        // keyboard change can be reported.
        keyboardObserver.listener = keyboardListener;

        // Each registration is guarded by isRegistered because a greenrobot EventBus throws if the
        // same subscriber registers twice, for example if onCreate runs again on the same
        // instance.
        if (!eventBus.isRegistered(this))
        {
            eventBus.register(this);
        }
        if (!app.eventbus.holder.EventBusHolder.getEventBus().isRegistered(this))
        {
            app.eventbus.holder.EventBusHolder.getEventBus().register(this);
        }
        if (!EventBusHolder.getInstance().isRegistered(this))
        {
            EventBusHolder.getInstance().register(this);
        }

        // The label above the code field follows the country code: the CPF title when it matches
        // Country.Name.Brazil, and the IFSC title for every other code.
        if (cc.equalsIgnoreCase(Country.getName(Country.Name.Brazil)))
        {
            mTextViewCodeTitle.setText(R.string.cpf_code);
        }
        else
        {
            mTextViewCodeTitle.setText(R.string.ifsc_code);
        }
    }/* end public void onCreate(Bundle savedInstanceState) */

    @OnClick
    public void onWithdrawDetails()
    {
        if (IoUtil.isBlank(AppConfig.getRegionCode()))
        {
            EventBusHolder.getInstance().post(new EventAppResumed());
            return;
        }
        startActivity(new Intent(WithdrawActivity.this, WithdrawDetailsActivity.class));
    }

    @OnClick
    public void onHelp()
    {
        // Posts a HELP device-info event on the shared bus. This activity has no handler for it.
        EventBusHolder.getInstance().post(new EventDeviceInfo(EventDeviceInfo.HELP));
    }

    @OnClick
    public void onSubmit()
    {
        // The keyboard is hidden first so that a snackbar shown by a failed check is not covered.
        AppContext.hideKeyboard(WithdrawActivity.this);

        String cc = AppConfig.getCountryCode();

        if (IoUtil.isBlank(AppConfig.getRegionCode()))
        {
            EventBusHolder.getInstance().post(new EventAppResumed());
            // A missing region code stops the submit, and it both posts EventAppResumed and sends
            // an error report.
            ErrorReporter.sendReport(StringDecoder.decode("596569"), StringDecoder.decode("615c5e74596569"));
            return;
        }

        String code = mEditTextCode.getText().toString().trim();
        String strWithdrawValue = mEditTextWithdrawValue.getText().toString().trim().replaceAll(StringDecoder.decode("41"), EncodedStrings.encodedKey);

        if (IoUtil.isBlank(code))
        {
            View view = getContentView();
            SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
            snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
            snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
            snackBarBuilder.text = getString(R.string.withdraw_bank_empty);
            snackBarBuilder.show();
            return;
        }

        if (IoUtil.isBlank(strWithdrawValue))
        {
            View view = getContentView();
            SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
            snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
            snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
            snackBarBuilder.text = getString(R.string.withdraw_amount_empty);
            snackBarBuilder.show();
            return;
        }

        float withdrawAmount = 0.00f;
        try
        {
            // A NumberFormatException leaves withdrawAmount at 0, which the next check rejects as
            // invalid.
            withdrawAmount = Float.parseFloat(strWithdrawValue);
        }
        catch (NumberFormatException exception)
        {
            // an unparsable amount is reported as invalid below
        }
        if (0.00f >= withdrawAmount)
        {
            View view = getContentView();
            SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
            snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
            snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
            snackBarBuilder.text = getString(R.string.withdraw_amount_invalid);
            snackBarBuilder.show();
            return;
        }

        // The switch picks the row of the per-country limit arrays. Only +55 or 55 uses the Brazil
        // row. Any other code, unknown ones included, falls to the default and uses the India row.
        switch (cc)
        {
            case "+55":
            case "55":
            {
                int index = Country.Name.Brazil.value();
                // The amount must lie in [withdrawalMin, withdrawalMax] for that country, and both
                // ends are inclusive because only strictly smaller or larger values are rejected.
                if (Country.withdrawalMin[index] > withdrawAmount)
                {
                    View view = getContentView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
                    snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
                    snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
                    snackBarBuilder.text = String.format(getString(R.string.withdraw_minimum), Country.getLabelByPhone(cc), AppContext.formatDecimal((float) Country.withdrawalMin[index], 2));
                    snackBarBuilder.show();
                    return;
                }
                else if (Country.withdrawalMax[index] < withdrawAmount)
                {
                    View view = getContentView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
                    snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
                    snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
                    snackBarBuilder.text = String.format(getString(R.string.withdraw_maximum), Country.getLabelByPhone(cc), AppContext.formatDecimal((float) Country.withdrawalMax[index], 2));
                    snackBarBuilder.show();
                    return;
                }
                else if (0.00f != withdrawAmount % ((float) Country.multipleWithdraw[index]))
                {
                    View view = getContentView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
                    snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
                    snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
                    snackBarBuilder.text = String.format(getString(R.string.withdraw_multiple), Country.getLabelByPhone(cc), Country.multipleWithdraw[index]);
                    snackBarBuilder.show();
                    return;
                }
            }
            break;

            case "+91":
            case "91":
            default:
            {
                int index = Country.Name.India.value();
                // Same three limit checks as the Brazil branch, but against the India row of the
                // arrays.
                if (Country.withdrawalMin[index] > withdrawAmount)
                {
                    View view = getContentView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
                    snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
                    snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
                    snackBarBuilder.text = String.format(getString(R.string.withdraw_minimum), Country.getLabelByPhone(cc), AppContext.formatDecimal((float) Country.withdrawalMin[index], 2));
                    snackBarBuilder.show();
                    return;
                }
                else if (Country.withdrawalMax[index] < withdrawAmount)
                {
                    View view = getContentView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
                    snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
                    snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
                    snackBarBuilder.text = String.format(getString(R.string.withdraw_maximum), Country.getLabelByPhone(cc), AppContext.formatDecimal((float) Country.withdrawalMax[index], 2));
                    snackBarBuilder.show();
                    return;
                }
                else if (0.00f != withdrawAmount % ((float) Country.multipleWithdraw[index]))
                {
                    View view = getContentView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
                    snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
                    snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
                    snackBarBuilder.text = String.format(getString(R.string.withdraw_multiple), Country.getLabelByPhone(cc), Country.multipleWithdraw[index]);
                    snackBarBuilder.show();
                    return;
                }
            }
            break;
        }

        // The withdrawable balance must cover the amount plus the per-thousand fee, using the same
        // formula as the preview. The short-circuit on null skips the fee arithmetic when no
        // balance has arrived yet.
        if (null == userBalance || userBalance.withdrawBalance < withdrawAmount + withdrawAmount * userBalance.withdrawalChargeRatio / 1000.00f)
        {
            View view = getContentView();
            SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
            snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
            snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
            snackBarBuilder.text = getString(R.string.withdraw_balance_not_enough);
            snackBarBuilder.show();
            return;
        }

        // The loading indicator shown here is dismissed by each callback in onMessageWithdraw. The
        // ErrorEvent is posted on the private bus, whose only subscriber here is
        // onMessageWithdraw.
        showLoading();
        eventBus.post(new ErrorEvent());
    }/* end public void onSubmit() */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWithdrawDone(LogoutEvent event)
    {
        startActivity(new Intent(WithdrawActivity.this, WithdrawDetailsActivity.class));
    }

    @OnClick
    public void onCodeIcon()
    {
        if (IoUtil.isBlank(AppConfig.getRegionCode()))
        {
            EventBusHolder.getInstance().post(new EventAppResumed());
            ErrorReporter.sendReport(StringDecoder.decode("596569"), StringDecoder.decode("615c5e74596569"));
            return;
        }
        startActivity(new Intent(WithdrawActivity.this, WithdrawAccountActivity.class));
    }

    @Override
    public void onResume()
    {
        // Every return to the screen shows loading and asks for fresh balance data. The indicator
        // is cleared in onMessageXUserBalanceDone when the EventBalanceUpdated reply arrives.
        super.onResume();
        showLoading();
        EventBusHolder.getInstance().post(new EventPaymentDone());
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // Unregisters from the same three buses that onCreate registered with, so no handler runs
        // on a destroyed activity.
        super.onDestroy();

        eventBus.unregister(this);
        app.eventbus.holder.EventBusHolder.getEventBus().unregister(this);
        EventBusHolder.getInstance().unregister(this);
    }

    @OnClick
    public void onBack()
    {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXUserBalanceDone(EventBalanceUpdated event)
    {
        dismissLoading();

        UserBalance userBalanceEvent = event.balance;
        if (userBalanceEvent == null)
        {
            return;
        }

        try
        {
            // The cached balance is replaced before the labels are updated, so the live preview
            // and onSubmit use these values from now on.
            userBalance = userBalanceEvent;
            mTextViewTotalValue.setText(AppContext.formatDecimal(userBalanceEvent.totalBalance, 2));

            String cc = AppConfig.getCountryCode();
            // This overwrites the plain number set two lines above with the currency-prefixed
            // total.
            mTextViewTotalValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(userBalance.totalBalance, 2)));
            mTextViewAvailableValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(cc), AppContext.formatDecimal(userBalance.withdrawBalance, 2)));
            // The code field shows the CPF code for the Brazil country code and the IFSC code
            // otherwise. A blank stored code shows the add icon and leaves the field as typed. A
            // stored code shows the edit icon and fills the field.
            if (cc.equalsIgnoreCase(Country.getNameByPhone(Country.getName(Country.Name.Brazil))))
            {
                if (IoUtil.isBlank(userBalance.cpfCode))
                {
                    mImageViewCode.setImageResource(R.drawable.icon_add);
                }
                else
                {
                    mImageViewCode.setImageResource(R.drawable.icon_edit);
                    mEditTextCode.setText(userBalance.cpfCode);
                }
            }
            else
            {
                if (IoUtil.isBlank(userBalance.ifscCode))
                {
                    mImageViewCode.setImageResource(R.drawable.icon_add);
                }
                else
                {
                    mImageViewCode.setImageResource(R.drawable.icon_edit);
                    mEditTextCode.setText(userBalance.ifscCode);
                }
            }
        }
        catch (Exception exception)
        {

        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageWithdraw(ErrorEvent event)
    {
        HashMap<String, String> map = new HashMap<>();
        String withdrawValue = mEditTextWithdrawValue.getText().toString().trim().replaceAll(StringDecoder.decode("41"), EncodedStrings.encodedKey);
        map.put(HeaderKeys.SESSION_TOKEN, AppConfig.getSessionToken());
        map.put(HeaderKeys.AMOUNT, withdrawValue);
        PostRequestBuilder postRequestBuilder = new PostRequestBuilder(this);
        postRequestBuilder.encrypt = true;
        // The request's query comes from realName in the app config, and its version comes from
        // the region code, the same value onSubmit already checked was not blank.
        postRequestBuilder.setQuery(AppConfig.getInstance().realName);
        postRequestBuilder.setVersion(AppConfig.getRegionCode());
        postRequestBuilder.setJsonBody(JSON.toJSONString(map));
        // Every outcome of the callback dismisses the loading indicator: forced update, login
        // required, success or failure result, and transport error.
        postRequestBuilder.build().execute(new ObjectResultCallback(true, UserBalance.class, true) {
            @Override
            public void onForceUpdate(Object response)
            {
                ObjectResult objectResult = (ObjectResult) response;
                dismissLoading();

                View view = getContentView();
                SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
                snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
                snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
                snackBarBuilder.text = getString(R.string.token_expired);
                snackBarBuilder.show();
                // An expired token shows a message and then asks, on the shared bus, for a
                // refresh.
                DialogTextUtils.postRefreshRequested(EventBusHolder.getInstance());
            }

            @Override
            public void onLoginRequired(Object response)
            {
                ObjectResult objectResult = (ObjectResult) response;
                dismissLoading();

                View view = getContentView();
                SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
                snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
                snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
                snackBarBuilder.text = getString(R.string.kick_off);
                snackBarBuilder.show();
                // A login-required response shows the kicked-off message and posts a sync-started
                // request on the shared bus.
                DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
            }

            @Override
            public void onSuccess(Object response)
            {
                ObjectResult objectResult = (ObjectResult) response;
                // A success result posts LogoutEvent on the private bus, which leads to
                // onMessageWithdrawDone. A failure result shows the message returned by the
                // server.
                if (objectResult.getResultSuccess())
                {
                    eventBus.post(new LogoutEvent());
                }
                else
                {
                    View view = getContentView();
                    SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
                    snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
                    snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
                    snackBarBuilder.text = objectResult.getResultMsg();
                    snackBarBuilder.show();
                }
                dismissLoading();
            }

            @Override
            public void handleError(okhttp3.Call call, Exception exception)
            {
                dismissLoading();

                View view = getContentView();
                SnackBarBuilder snackBarBuilder = new SnackBarBuilder(view);
                snackBarBuilder.typeface = ResourcesCompat.getFont(WithdrawActivity.this, R.font.roboto_regular);
                snackBarBuilder.textSize = AppContext.getDimension(WithdrawActivity.this, R.dimen.snack_bar_text_size);
                snackBarBuilder.text = getString(R.string.tip_server_error);
                snackBarBuilder.show();
            }
        });
    }/* end public void onMessageWithdraw(ErrorEvent event) */
}
