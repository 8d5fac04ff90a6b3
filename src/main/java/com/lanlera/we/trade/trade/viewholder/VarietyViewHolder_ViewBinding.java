/*
 * Butter Knife binding for VarietyViewHolder. The constructor looks up the three row views in
 * source and stores them in the holder's fields, and unbind sets those fields back to null.
 */
package com.lanlera.we.trade.trade.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.meta.trade.R;

public class VarietyViewHolder_ViewBinding implements Unbinder {
    public VarietyViewHolder target;

    public VarietyViewHolder_ViewBinding(VarietyViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not in source, and castView throws if the view is
        // not of the given class; the quoted field names appear in those error messages.
        target.mImageViewIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_item_variety_icon, "field 'mImageViewIcon'"), R.id.iv_item_variety_icon, "field 'mImageViewIcon'", ImageView.class);
        target.mTextViewName = Utils.castView(Utils.findRequiredView(source, R.id.tv_item_variety_name, "field 'mTextViewName'"), R.id.tv_item_variety_name, "field 'mTextViewName'", TextView.class);
        target.mTextViewProfit = Utils.castView(Utils.findRequiredView(source, R.id.tv_item_variety_profit, "field 'mTextViewProfit'"), R.id.tv_item_variety_profit, "field 'mTextViewProfit'", TextView.class);
    }

    @Override
    public void unbind() {
        VarietyViewHolder target = this.target;
        // A binding can be cleared only once; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImageViewIcon  = null;
        target.mTextViewName   = null;
        target.mTextViewProfit = null;
    }
}
