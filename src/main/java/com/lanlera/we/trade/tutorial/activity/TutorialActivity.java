/*
 * A step-by-step tutorial screen. Tapping the start button posts a TutorialNextEvent, and each
 * such event handled on the main thread adds the next tutorial fragment over main_content and
 * hides the previous one. The static currentFragmentId tracks the order: fragments 1 to 6, then a
 * call or put fragment chosen by the event's direction, then a done fragment. The next event after
 * that ends the tutorial, which calls exitListener, or finishes the activity when start was given
 * none, and stores a completion flag. The activity joins three event buses in onCreate and leaves
 * them in onDestroy.
 */
package com.lanlera.we.trade.tutorial.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment1;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment2;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment3;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment4;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment5;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment6;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragmentCall;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragmentDone;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragmentPut;

import app.async.HeaderKeys;
import app.async.ThreadUtils;
import app.config.AppConfig;
import app.config.AppConstants;
import app.device.info.DeviceIdHelper;
import app.event.base.EventBusHolder;
import app.tutorial.index.ConfigLoader;
import app.tutorial.index.TutorialEventBusIndex;
import lib.core.trade.app.tutorial.action.CancelClickListener;
import lib.core.trade.app.tutorial.action.HideFragmentTask;
import lib.core.trade.app.tutorial.action.OkClickListener;
import app.common.feature.main.tutorial.event.bus.AppEventBus;
import app.tutorial.event.TutorialNextEvent;
import app.tutorial.event.TutorialStartEvent;
import app.tutorial.event.TutorialTerminateEvent;
import app.ui.ViewAnimations;

import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBindView;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TutorialActivity extends BaseActivityX {

    static {
        ConfigLoader.decode("56777671746b636e4365766b786b767b");
    }


    /**
     * Lets the caller of start decide how the tutorial closes; it receives the activity instance.
     */
    public interface OnExitListener {
        void onExit(Activity activity);
    }
    /**
     * Static, so it outlives the activity and is overwritten by each start call. When it is null,
     * termination just finishes the activity.
     */
    public static OnExitListener exitListener = null;
    /**
     * 使用EventBusBuilder 创建索引的事件总线
     */
    public EventBus eventBus;

    /**
     * Built per activity with the generated subscriber index rather than the default bus, so
     * events posted on it reach only subscribers registered on this instance.
     */
    public TutorialActivity() {
        eventBus = EventBus.builder().addIndex(new TutorialEventBusIndex()).build();
    }

    @BindView(R.id.tv_step)
    public TextView mTextViewStep         = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle        = null;
    @BindView(R.id.iv_terminate)
    public ImageView mImageViewTerminate  = null;
    @BindView(R.id.bt_start)
    public Button mButtonStart            = null;

    /**
     * Counter shown in the step label. Each update formats the current value and then advances it.
     */
    public int step = 0;
    /**
     * Static; holds the view id of the fragment now showing, or -1 before the first one. The same
     * id, as a string, is the fragment tag, so the next step finds the fragment by it. onCreate
     * resets it to -1 so a new instance starts from the first fragment.
     */
    public static int currentFragmentId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);
        // Binding to the decor view fills the @BindView fields and click handlers; the returned
        // Unbinder is kept in unbinder.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // The isRegistered checks avoid the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
        if (!AppEventBus.getInstance().isRegistered(this)) AppEventBus.getInstance().register(this);
        if (!EventBusHolder.getInstance().isRegistered(this)) EventBusHolder.getInstance().register(this);


        // The step label and close icon stay hidden until the start button is pressed.
        mTextViewStep.setVisibility(View.INVISIBLE);
        mTextViewTitle.setText(R.string.tutorial_title);
        mImageViewTerminate.setVisibility(View.INVISIBLE);

        String stepContent = ConfigLoader.decode("2766312766");
        // The ConfigLoader pattern is formatted with the step counter and the fixed total 7.
        mTextViewStep.setText(String.format(stepContent, step, 7));
        currentFragmentId = -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialStart(TutorialStartEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialNext(TutorialNextEvent event) {
        Fragment f = null;
        int newFragmentId = 0;

        if (currentFragmentId == -1) {
            f = new TutorialFragment1();
            newFragmentId = R.id.fragment_tutorial_1;
        }
        else if (currentFragmentId == R.id.fragment_tutorial_1) {
            f = new TutorialFragment2();
            newFragmentId = R.id.fragment_tutorial_2;
        }
        else if (currentFragmentId == R.id.fragment_tutorial_2) {
            f = new TutorialFragment3();
            newFragmentId = R.id.fragment_tutorial_3;
        }
        else if (currentFragmentId == R.id.fragment_tutorial_3) {
            f = new TutorialFragment4();
            newFragmentId = R.id.fragment_tutorial_4;
        }
        else if (currentFragmentId == R.id.fragment_tutorial_4) {
            f = new TutorialFragment5();
            newFragmentId = R.id.fragment_tutorial_5;
        }
        else if (currentFragmentId == R.id.fragment_tutorial_5) {
            f = new TutorialFragment6();
            newFragmentId = R.id.fragment_tutorial_6;
        }
        else if (currentFragmentId == R.id.fragment_tutorial_6) {
            // At the sixth fragment the event's direction picks the branch: 2 leads to the put
            // fragment, 1 to the call fragment, and any other value returns with nothing changed.
            int direction = event.direction;
            if (2 == direction) {
                f = new TutorialFragmentPut();
                newFragmentId = R.id.fragment_tutorial_put;
            } else if (1 == direction) {
                f = new TutorialFragmentCall();
                newFragmentId = R.id.fragment_tutorial_call;
            } else
                return ;
        }
        else if (currentFragmentId == R.id.fragment_tutorial_call) {
            // Both the call and put fragments lead to the done fragment, which hides the step
            // label and close icon again.
            f = new TutorialFragmentDone();
            newFragmentId = R.id.fragment_tutorial_done;
            mTextViewStep.setVisibility(View.INVISIBLE);
            mImageViewTerminate.setVisibility(View.INVISIBLE);
        }
        else if (currentFragmentId == R.id.fragment_tutorial_put) {
            f = new TutorialFragmentDone();
            newFragmentId = R.id.fragment_tutorial_done;
            mTextViewStep.setVisibility(View.INVISIBLE);
            mImageViewTerminate.setVisibility(View.INVISIBLE);
        }
        else if (currentFragmentId == R.id.fragment_tutorial_done) {
            // Posting on the activity's own bus delivers to onMessageTutorialTerminate below,
            // since this activity is registered on it.
            eventBus.post(new TutorialTerminateEvent());
            return ;
        }


        String stepContent = ConfigLoader.decode("2766312766");
        mTextViewStep.setText(String.format(stepContent, step++, 7));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only enter and exit animations are set; 0 for the pop animations means none.
        transaction.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left, 0, 0);
        // The tag is the new id as a string, which is how the next step finds this fragment with
        // findFragmentByTag.
        transaction.add(R.id.main_content, f, String.valueOf(newFragmentId));
        Fragment oldF = getSupportFragmentManager().findFragmentByTag(String.valueOf(currentFragmentId));
        if (oldF != null) {
            transaction.hide(oldF);
            // The old fragment is hidden in this transaction, and HideFragmentTask is also
            // scheduled with the transaction and that fragment after animate_slide_duration, the
            // length of the slide.
            ThreadUtils.postDelayedSafe(this, new HideFragmentTask(transaction, oldF), getResources().getInteger(R.integer.animate_slide_duration));
        }
        transaction.show(f);
        transaction.commit();
        // Updated only after commit so the lookup above still used the previous id. For example,
        // moving from fragment_tutorial_1 sets it to fragment_tutorial_2, and the next event then
        // builds TutorialFragment3.
        currentFragmentId =  newFragmentId;
    }

    /**
     * The activity is handed to exitListener if set, otherwise finished; in both cases the
     * completion flag is written afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialTerminate(TutorialTerminateEvent event) {
        if (exitListener != null) {
            exitListener.onExit(this);
        } else
            this.finish();
        AppConfig appConfig = AppConfig.getInstance();
        // Stores true under the encrypted TUTORIAL_COMPLETED key in the editor DeviceIdHelper
        // returns for the app context and SCHEME_HOST.
        DeviceIdHelper.getEditor(appConfig.appContext, AppConstants.SCHEME_HOST).putBoolean(DeviceIdHelper.encryptKey(HeaderKeys.TUTORIAL_COMPLETED), true).commit();
    }

    /**
     * Shows a confirmation dialog built from dialogx_tutorial_terminate. It cannot be cancelled
     * and the back key is consumed, so the user answers through its OK and Cancel buttons.
     */
    @OnClick(R.id.iv_terminate)
    public void onTerminate() {
        CustomDialog dialog = CustomDialog.build(new OnBindView(R.layout.dialogx_tutorial_terminate) {
            @Override
            public void onBind(Object dialogObject, View view) {
                CustomDialog customDialog = (CustomDialog) dialogObject;

                Button buttonOk = customDialog.getCustomView().findViewById(R.id.bt_ok);
                Button buttonCancel = customDialog.getCustomView().findViewById(R.id.bt_cancel);
                // Inside the anonymous class, this is the OnBindView instance, not the activity,
                // and that is what both listeners receive along with the dialog.
                buttonCancel.setOnClickListener(new CancelClickListener(this, customDialog));
                buttonOk.setOnClickListener(new OkClickListener(this, customDialog));
            }
        });
        // Both methods only defer to the default behaviour.
        DialogLifecycleCallback lifecycleCallback = new DialogLifecycleCallback() {
            @Override
            public void onDismiss(BaseDialog baseDialog) {
                super.onDismiss(baseDialog);
            }

            @Override
            public void onShow(BaseDialog baseDialog) {
                super.onShow(baseDialog);
            }
        };
        dialog.setDialogLifecycleCallback(lifecycleCallback);
        // already showing: report it to the new callback right away
        if (dialog.isShow()) {
            lifecycleCallback.onShow(dialog);
        }
        // back press is consumed while the dialog is shown
        dialog.setOnBackPressedListener(new OnBackPressedListener() {
            @Override
            public boolean onBackPressed(BaseDialog d) {
                return true;
            }
        });
        dialog.setCancelable(false);
        // black30 is drawn behind the dialog as its mask.
        dialog.setMaskColor(getResources().getColor(R.color.black30));
        dialog.show();
    }

    /**
     * Shows the step label and close icon, then posts the first TutorialNextEvent on AppEventBus,
     * where this activity is registered, so the handler starts from currentFragmentId -1 and adds
     * TutorialFragment1. The start button then fades out.
     */
    @OnClick(R.id.bt_start)
    public void onTutrialStart() {
        mTextViewStep.setVisibility(View.VISIBLE);
        mImageViewTerminate.setVisibility(View.VISIBLE);

        AppEventBus.getInstance().post(new TutorialNextEvent(R.layout.activity_tutorial));
        String stepContent = ConfigLoader.decode("2766312766");
        mTextViewStep.setText(String.format(stepContent, step++, 7));
        ViewAnimations.fadeOutView(mButtonStart, true,null);
    }

    /**
     * Stores the listener in the static field, then launches the activity. A caller intent is
     * copied so its extras carry over, with its target class replaced.
     */
    public static void start(Activity context, Intent callerIntent, OnExitListener listener) {
        exitListener = listener;

        Intent intent;
        if (callerIntent != null) {
            intent = new Intent(callerIntent);
            intent.setClass(context, TutorialActivity.class);
        } else
            intent = new Intent(context, TutorialActivity.class);

        // setFlags replaces every flag, including any copied from callerIntent, with
        // FLAG_ACTIVITY_NEW_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Must follow startActivity to apply splash_in and splash_out to this launch.
        context.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }

    /**
     * Leaves all three buses joined in onCreate so none of them keeps delivering events to a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        AppEventBus.getInstance().unregister(this);
        EventBusHolder.getInstance().unregister(this);
    }

}
