package com.lanlera.we.trade.me.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.uikit.widget.EditTextX;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.fragment.LoginFragment;
import com.skydoves.powerspinner.IconSpinnerAdapter;
import com.skydoves.powerspinner.IconSpinnerItem;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.OnSpinnerOutsideTouchListener;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.common.AppContext;
import app.config.AppConfig;
import app.event.message.EventBalanceUpdated;
import app.event.message.EventPaymentDone;
import app.eventbus.holder.EventBusHolder;
import app.subscriber.EventSubscriberIndex;
import app.theme.ThemeUtil;
import app.ui.keyboard.KeyboardObserver;
import app.util.IoUtil;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Withdrawal account: holder name, branch, bank account, IFSC / CPF code, mobile (with the
 * country spinner) and e-mail, prefilled from UserBalance. Views are bound by
 * WithdrawAccountActivity_ViewBinding.
 */
public class WithdrawAccountActivity extends BaseActivityX {

    public ImageView mImageViewBack = null;
    public TextView mTextViewTitle = null;
    public ImageView mImageViewMenu = null;
    public ScrollView mScrollView = null;
    public LinearLayout mLinearLayoutHolderName = null;
    public EditTextX mEditTextXHolderName = null;
    public LinearLayout mLinearLayoutBranchName = null;
    public EditTextX mEditTextXBranchName = null;
    public LinearLayout mLinearLayoutBank = null;
    public EditTextX mEditTextXBank = null;
    public TextView mTextViewCodeTitle = null;
    public EditTextX mEditTextXCode = null;
    public EditTextX mEditTextXMobile = null;
    public EditTextX mEditTextXMail = null;
    public LinearLayout mLinearLayoutMobile = null;
    public PowerSpinnerView mSpinnerView = null;
    public View mViewKeyboard = null;

    public IconSpinnerAdapter spinnerAdapter = null;
    public final List<IconSpinnerItem> countryItems = new ArrayList<>();

    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_account);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.withdraw_account_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }
        // The activity is registered on three buses. This one must be registered before the
        // EventPaymentDone post at the end of onCreate.
        if (!app.event.base.EventBusHolder.getInstance().isRegistered(this)) {
            app.event.base.EventBusHolder.getInstance().register(this);
        }

        // As in WithdrawActivity: CPF for Brazil, IFSC otherwise. A CPF needs no branch or bank
        // account.
        boolean brazil = AppConfig.getCountryCode().equalsIgnoreCase(Country.getName(Country.Name.Brazil));
        mTextViewCodeTitle.setText(brazil ? R.string.cpf_code : R.string.ifsc_code);
        mLinearLayoutBranchName.setVisibility(brazil ? View.GONE : View.VISIBLE);
        mLinearLayoutBank.setVisibility(brazil ? View.GONE : View.VISIBLE);

        // There is one spinner row per Country.Name, in enum order, labelled "<phone code>
        // (<name>)". Row index and enum ordinal must stay equal, because the selection code
        // indexes Country.Name.values() with it.
        for (Country.Name item : Country.Name.values()) {
            String itemName = Country.getCodeByPhone(Country.getName(item)) + " (" + Country.getName(item) + ")";
            countryItems.add(new IconSpinnerItem(itemName, null, null, null, Gravity.START, 0, ThemeUtil.getTypeface(this), Gravity.START | Gravity.CENTER_VERTICAL, getResources().getDimension(R.dimen.sp_13_text_size), getResources().getColor(R.color.black)));
        }
        spinnerAdapter = new IconSpinnerAdapter(mSpinnerView);
        mSpinnerView.setSpinnerAdapter(spinnerAdapter);
        mSpinnerView.setItems(countryItems);
        mSpinnerView.setLifecycleOwner(this);
        // This index must lie within Country.Name.values(), otherwise the lookup below throws
        // ArrayIndexOutOfBoundsException.
        int index = LoginFragment.countryIndex();
        mSpinnerView.notifyItemSelected(index, Country.getName(Country.Name.values()[index]));
        mSpinnerView.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener<IconSpinnerItem>() {
            @Override
            public void onItemSelected(int oldIndex, IconSpinnerItem oldItem, int newIndex, IconSpinnerItem newItem) {
                // The chosen row is shown by the country's name rather than by its full label.
                mSpinnerView.notifyItemSelected(newIndex, Country.getName(Country.Name.values()[newIndex]));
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
                // The mobile row is drawn as selected while its field has focus, because the
                // spinner and field share one row.
                mLinearLayoutMobile.setSelected(hasFocus);
            }
        });
        // The spacer under the form keeps the fields above the keyboard while it is shown.
        KeyboardObserver.attachListener(this, new KeyboardObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                // INVISIBLE still takes up its space, which lifts the form, while GONE drops the
                // space.
                mViewKeyboard.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onKeyboardHidden(int height) {
                mViewKeyboard.setVisibility(View.GONE);
            }
        });
        // The spacer starts collapsed, since the keyboard is not shown on open.
        mViewKeyboard.setVisibility(View.GONE);

        // Cached data fills the fields first. A later EventBalanceUpdated can fill only what is
        // still blank.
        fill(UserBalance.mUserBalance);
        app.event.base.EventBusHolder.getInstance().post(new EventPaymentDone());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        EventBusHolder.getEventBus().unregister(this);
        app.event.base.EventBusHolder.getInstance().unregister(this);
    }

    /**
     * Copies the stored account data into the empty fields.
     */
    public void fill(UserBalance balance) {
        // A null balance leaves every field as it is.
        if (balance == null) {
            return;
        }
        // This is the same test as in onCreate, so the code field receives the CPF in Brazil and
        // the IFSC elsewhere.
        boolean brazil = AppConfig.getCountryCode().equalsIgnoreCase(Country.getName(Country.Name.Brazil));
        fill(mEditTextXHolderName, balance.bankHolderName);
        fill(mEditTextXBranchName, balance.branchBankName);
        fill(mEditTextXBank, balance.bankAccountNumber);
        fill(mEditTextXCode, brazil ? balance.cpfCode : balance.ifscCode);
        fill(mEditTextXMobile, balance.mobile);
        fill(mEditTextXMail, balance.email);
    }

    /**
     * A value is written only into a blank field and only when the value is not blank. Typed text
     * and earlier fills are never overwritten.
     */
    public static void fill(EditTextX editText, String value) {
        if (IoUtil.isBlank(editText.getText().toString()) && !IoUtil.isBlank(value)) {
            editText.setText(value);
        }
    }

    public void onBack() {
        finish();
    }

    /**
     * Every visible field must be filled. No endpoint is named for saving the account, so no
     * request is made and the form ends at the server-error notice.
     */
    public void onSubmit() {
        AppContext.hideKeyboard(this);
        // In Brazil the branch and bank fields are hidden through their parent rows. The check
        // therefore reads each field's parent, which must be the row whose visibility onCreate
        // sets.
        EditTextX[] fields = {mEditTextXHolderName, mEditTextXBranchName, mEditTextXBank, mEditTextXCode, mEditTextXMobile, mEditTextXMail};
        for (EditTextX field : fields) {
            boolean shown = ((View) field.getParent()).getVisibility() == View.VISIBLE;
            // Values are trimmed, so a field of spaces counts as empty. Only the first empty field
            // triggers the notice.
            if (shown && IoUtil.isBlank(field.getText().toString().trim())) {
                showNotice(getString(R.string.tip_withdraw_account_incomplete));
                return;
            }
        }
        showNotice(getString(R.string.tip_server_error));
    }

    /**
     * MAIN delivery lets fill set the views directly. Filled fields are kept, so a late update
     * adds only missing values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXUserBalanceDone(EventBalanceUpdated event) {
        fill(event.balance);
    }

    /**
     * Owner of WithdrawFinishCallback.
     */
    public static class Holder {
        public final WithdrawAccountActivity activity;

        public Holder(WithdrawAccountActivity activity) {
            this.activity = activity;
        }
    }
}
