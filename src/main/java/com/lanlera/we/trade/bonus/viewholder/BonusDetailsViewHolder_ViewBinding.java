/*
 * Assigns the three text fields of a BonusDetailsViewHolder from its item view in the constructor
 * and nulls them again in unbind; there are no click handlers to detach.
 */
package com.lanlera.we.trade.bonus.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class BonusDetailsViewHolder_ViewBinding implements Unbinder {
    public BonusDetailsViewHolder target;

    public BonusDetailsViewHolder_ViewBinding(BonusDetailsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view is not a TextView, so a row layout
        // without these views fails at bind time rather than on first use.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_time_value, "field 'mTextViewTime'");
        target.mTextViewTime = Utils.castView(view, R.id.tv_time_value, "field 'mTextViewTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_name_value, "field 'mTextViewName'");
        target.mTextViewName = Utils.castView(view, R.id.tv_name_value, "field 'mTextViewName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bonus_value, "field 'mTextViewBonus'");
        target.mTextViewBonus = Utils.castView(view, R.id.tv_bonus_value, "field 'mTextViewBonus'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws.
        BonusDetailsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextViewTime = null;
        target.mTextViewName = null;
        target.mTextViewBonus = null;
    }
}
