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
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.dialogx.dialogs.CustomDialog;
import com.android.dialogx.interfaces.BaseDialog;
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
import lib.core.trade.app.tutorial.event.bus.AppEventBus;
import lib.core.trade.app.tutorial.event.message.TutorialNextEvent;
import lib.core.trade.app.tutorial.event.message.TutorialStartEvent;
import lib.core.trade.app.tutorial.event.message.TutorialTerminateEvent;
import app.ui.ViewAnimations;

import f.a.a.d.c_2;
import f.a.a.d.e_2;
import f.a.a.d.f_2;

import in.meta.trade.R;

import l.b.a.k_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Tutorial screen. Each TutorialNextEvent slides in the next page, and a TutorialTerminateEvent
 * closes the screen and records the tutorial as completed.
 */
public class TutorialActivity extends BaseActivityX {

    static {
        ConfigLoader.decode("56777671746b636e4365766b786b767b");
    }


    public interface OnExitListener {
        void onExit(Activity activity);
    }
    /**
     * Static so start() can set it before the activity exists. It keeps the last listener until
     * start() is called again.
     */
    public static OnExitListener exitListener = null;
    /**
     * 使用EventBusBuilder 创建索引的事件总线
     */
    public l.b.a.c_2 eventBus;

    public TutorialActivity() {
        // Built in the constructor so it already exists when onCreate subscribes this activity.
        l.b.a.d_2 eventBusBuilder = new l.b.a.d_2();
        eventBusBuilder.a(new TutorialEventBusIndex());
        eventBus = new l.b.a.c_2(eventBusBuilder);
    }

    @BindView
    public TextView mTextViewStep         = null;
    @BindView
    public TextView mTextViewTitle        = null;
    @BindView
    public ImageView mImageViewTerminate  = null;
    @BindView
    public Button mButtonStart            = null;

    /**
     * Passed with step++, so the text shows the count before each increment. The first tap on
     * start shows 0, then 1, and so on, always against a total of 7.
     */
    public int step = 0;
    /**
     * Static, so it outlives a single instance. -1 means no page is shown yet, and onCreate resets
     * it to that.
     */
    public static int currentFragmentId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        if (!eventBus.e(this)) eventBus.k(this);
        if (!AppEventBus.getInstance().e(this)) AppEventBus.getInstance().k(this);
        if (!EventBusHolder.getInstance().e(this)) EventBusHolder.getInstance().k(this);


        // The step text and terminate icon stay hidden until the start button is pressed.
        mTextViewStep.setVisibility(View.INVISIBLE);
        mTextViewTitle.setText(R.string.tutorial_title);
        mImageViewTerminate.setVisibility(View.INVISIBLE);

        String stepContent = ConfigLoader.decode("2766312766");
        mTextViewStep.setText(String.format(stepContent, step, 7));
        currentFragmentId = -1;
    }

    @k_2(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialStart(TutorialStartEvent event) {

    }

    /**
     * Page order is 1 to 6, then Put (direction 2) or Call (direction 1), then Done. One more
     * event after Done ends the tutorial. At page 6 any other direction returns without changing
     * anything.
     */
    @k_2(threadMode = ThreadMode.MAIN)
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
            f = new TutorialFragmentDone();
            newFragmentId = R.id.fragment_tutorial_done;
            // The counter and terminate icon are hidden on the final page.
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
            eventBus.f(new TutorialTerminateEvent());
            return ;
        }


        String stepContent = ConfigLoader.decode("2766312766");
        mTextViewStep.setText(String.format(stepContent, step++, 7));

        FragmentManager fragmentManager = getSupportFragmentManager();
        c.o.b.a transaction = new c.o.b.a(fragmentManager);
        transaction.b = R.anim.anim_slide_in_left;
        transaction.c = R.anim.anim_slide_out_left;
        transaction.d = 0;
        transaction.e = 0;
        // Each page is tagged with its id as a string, so the next call can find it again with
        // currentFragmentId.
        transaction.j(R.id.main_content, f, String.valueOf(newFragmentId), 1);
        // On the first page the tag is "-1", which matches no fragment, so nothing is hidden.
        Fragment oldF = getSupportFragmentManager().findFragmentByTag(String.valueOf(currentFragmentId));
        if (oldF != null) {
            transaction.n(oldF);
            // HideFragmentTask runs after animate_slide_duration, letting the outgoing page stay
            // while the slide plays.
            ThreadUtils.postDelayedSafe(this, new HideFragmentTask(transaction, oldF), getResources().getInteger(R.integer.animate_slide_duration));
        }
        transaction.r(f);
        transaction.i();
        // Updated last, so the lookup above still finds the outgoing page by its tag.
        currentFragmentId =  newFragmentId;
    }

    /**
     * The completion flag is written even when an exit listener replaces finish(). Its key goes
     * through DeviceIdHelper.encryptKey, so any reader must apply the same step.
     */
    @k_2(threadMode = ThreadMode.MAIN)
    public void onMessageTutorialTerminate(TutorialTerminateEvent event) {
        if (exitListener != null) {
            exitListener.onExit(this);
        } else
            this.finish();
        AppConfig appConfig = AppConfig.getInstance();
        DeviceIdHelper.getEditor(appConfig.appContext, AppConstants.SCHEME_HOST).putBoolean(DeviceIdHelper.encryptKey(HeaderKeys.TUTORIAL_COMPLETED), true).commit();
    }

    @OnClick
    public void onTerminate() {
        // The dialog's OK and cancel buttons are found in its own view and get their listeners
        // here.
        CustomDialog dialog = CustomDialog.C(new f_2(R.layout.dialogx_tutorial_terminate) {
            @Override
            public void c(Object dialogObject, View view) {
                CustomDialog customDialog = (CustomDialog) dialogObject;

                Button buttonOk = (Button) customDialog.z().findViewById(R.id.bt_ok);
                Button buttonCancel = (Button) customDialog.z().findViewById(R.id.bt_cancel);
                buttonCancel.setOnClickListener(new CancelClickListener(this, customDialog));
                buttonOk.setOnClickListener(new OkClickListener(this, customDialog));
            }
        });
        c_2 lifecycleCallback = new c_2() {
            @Override
            public void b(BaseDialog baseDialog) {
                Lifecycle.State currentState = B0.b;
                if (currentState == Lifecycle.State.DESTROYED) return;
                B0.i(Lifecycle.State.DESTROYED);
            }

            @Override
            public void e(BaseDialog baseDialog) {
                Lifecycle.State currentState = B0.b;
                if (currentState == Lifecycle.State.CREATED) return;
                B0.i(Lifecycle.State.CREATED);
            }
        };
        dialog.x = lifecycleCallback;
        // already showing: report it to the new callback right away
        if (dialog.o) {
            lifecycleCallback.e(dialog.y);
        }
        // back press is consumed while the dialog is shown
        dialog.n = new e_2() {
            @Override
            public boolean a() {
                return true;
            }
        };
        dialog.A();
        dialog.B(false);
        dialog.F = getResources().getColor(R.color.black30);
        dialog.A();
    }

    /**
     * Shows the counter and terminate icon, then posts the first TutorialNextEvent on AppEventBus
     * while currentFragmentId is still -1, and fades out the start button.
     */
    @OnClick
    public void onTutrialStart() {
        mTextViewStep.setVisibility(View.VISIBLE);
        mImageViewTerminate.setVisibility(View.VISIBLE);

        AppEventBus.getInstance().f(new TutorialNextEvent(R.layout.activity_tutorial));
        String stepContent = ConfigLoader.decode("2766312766");
        mTextViewStep.setText(String.format(stepContent, step++, 7));
        ViewAnimations.fadeOutView(mButtonStart, true,null);
    }

    public static void start(Activity context, Intent callerIntent, OnExitListener listener) {
        exitListener = listener;

        Intent intent;
        if (callerIntent != null) {
            // The copy keeps the caller's extras, but the class is replaced so this activity is
            // always the one opened.
            intent = new Intent(callerIntent);
            intent.setClass(context, TutorialActivity.class);
        } else
            intent = new Intent(context, TutorialActivity.class);

        // setFlags replaces any flags copied from callerIntent with FLAG_ACTIVITY_NEW_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the three buses used in onCreate, so the activity is dropped from each of them.
        eventBus.m(this);
        AppEventBus.getInstance().m(this);
        EventBusHolder.getInstance().m(this);
    }

}
