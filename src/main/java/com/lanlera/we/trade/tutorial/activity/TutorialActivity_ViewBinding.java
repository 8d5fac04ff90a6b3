/*
 * Butter Knife binding for TutorialActivity. The constructor finds the step label, title, close
 * icon and start button in source and stores them in the activity's fields. It also wires the icon
 * to onTerminate and the button to onTutrialStart; unbind undoes both.
 */
package com.lanlera.we.trade.tutorial.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class TutorialActivity_ViewBinding implements Unbinder {

    public TutorialActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after clearing the
     * activity's fields.
     */
    public View terminateView;
    public View startView;

    public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
        this.target = target;
        target.mTextViewStep = Utils.castView(Utils.findRequiredView(source, R.id.tv_step, "field 'mTextViewStep'"), R.id.tv_step, "field 'mTextViewStep'", TextView.class);
        target.mTextViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_bar, "field 'mTextViewTitle'"), R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
        View viewOfTerminate = Utils.findRequiredView(source, R.id.iv_terminate, "field 'mImageViewTerminate' and method 'onTerminate'");
        target.mImageViewTerminate = Utils.castView(viewOfTerminate, R.id.iv_terminate, "field 'mImageViewTerminate'", ImageView.class);
        terminateView = viewOfTerminate;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a quick double tap calls onTerminate once.
        viewOfTerminate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTerminate();
            }
        });
        View viewOfStart = Utils.findRequiredView(source, R.id.bt_start, "field 'mButtonStart' and method 'onTutrialStart'");
        target.mButtonStart = Utils.castView(viewOfStart, R.id.bt_start, "field 'mButtonStart'", Button.class);
        startView = viewOfStart;
        // The same debouncing applies here, which matters because each onTutrialStart call posts
        // another step event.
        viewOfStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTutrialStart();
            }
        });
    }

    @Override
    public void unbind() {
        TutorialActivity theActivity = this.target;
        // A second unbind throws, since the first one set target to null.
        if (theActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        theActivity.mTextViewStep = null;
        theActivity.mTextViewTitle = null;
        theActivity.mImageViewTerminate = null;
        theActivity.mButtonStart = null;

        // Removing the listeners drops the anonymous classes, which capture target and so hold the
        // activity.
        terminateView.setOnClickListener(null);
        terminateView = null;
        startView.setOnClickListener(null);
        startView = null;
    }
}
