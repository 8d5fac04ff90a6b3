/*
 * Connects a VarietyActivity to its title bar views and segment header, and undoes that in unbind.
 * Each view is looked up by id under target0 and cast to its field type. The back and right icons
 * also get debouncing click listeners that call onBack and onHelp, and those two Views are kept so
 * unbind can remove the listeners.
 */
package com.lanlera.we.trade.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanlera.we.trade.trade.view.VarietySegment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class VarietyActivity_ViewBinding implements Unbinder {
    public VarietyActivity target;

    public View backView;
    public View helpView;

    public VarietyActivity_ViewBinding(final VarietyActivity target, View target0) {
        this.target = target;

        View view;
        // Assigning view inside the call lets the same View be stored in mImageViewBack and
        // receive the listener that calls onBack.
        target.mImageViewBack = Utils.castView(view = Utils.findRequiredView(target0, R.id.iv_back, "field 'mImageViewBack' and method 'onBack'"), R.id.iv_back, "field 'mImageViewBack'", ImageView.class); backView = view; view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View view) { target.onBack();}});
        target.mTextViewTitle = Utils.castView(Utils.findRequiredView(target0, R.id.tv_title_bar, "field 'mTextViewTitle'"), R.id.tv_title_bar, "field 'mTextViewTitle'", TextView.class);
        target.mImageViewMenu = Utils.castView(view = Utils.findRequiredView(target0, R.id.iv_right, "field 'mImageViewMenu' and method 'onHelp'"), R.id.iv_right, "field 'mImageViewMenu'", ImageView.class); helpView = view; view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View view) { target.onHelp();}});

        target.mVarietySegment = Utils.castView(Utils.findRequiredView(target0, R.id.segment_variety_header, "field 'mVarietySegment'"), R.id.segment_variety_header, "field 'mVarietySegment'", VarietySegment.class);
    }

    @Override
    public void unbind() {
        VarietyActivity target = this.target;
        // target doubles as the bound marker, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewBack = null;
        target.mTextViewTitle = null;
        target.mImageViewMenu = null;

        target.mVarietySegment = null;

        // Removing both listeners drops their captured references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
