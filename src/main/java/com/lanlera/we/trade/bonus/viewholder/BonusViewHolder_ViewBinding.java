/*
 * Binds a BonusViewHolder's icon, title, content and action button, and routes clicks on the
 * button to the holder's onClick. The button is also kept in buttonView so unbind can remove its
 * listener after the holder's fields are nulled. Calling unbind a second time throws.
 */
package com.lanlera.we.trade.bonus.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class BonusViewHolder_ViewBinding implements Unbinder {
    public BonusViewHolder target;

    public View buttonView;

    public BonusViewHolder_ViewBinding(final BonusViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_bonus_icon, "field 'mImageViewIcon'");
        target.mImageViewIcon = Utils.castView(view, R.id.iv_bonus_icon, "field 'mImageViewIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_bonus_title, "field 'mTextViewTitle'");
        target.mTextViewTitle = Utils.castView(view, R.id.tv_bonus_title, "field 'mTextViewTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bonus_content, "field 'mTextViewContent'");
        target.mTextViewContent = Utils.castView(view, R.id.tv_bonus_content, "field 'mTextViewContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_bonus_button, "field 'mButtonDo' and method 'onClick'");
        target.mButtonDo = Utils.castView(view, R.id.bt_bonus_button, "field 'mButtonDo'", Button.class);
        buttonView = view;
        // The listener closes over target, so it keeps the holder reachable until unbind clears
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Utils.castParam casts the clicked view to Button for onClick's parameter, and
                // throws, naming both methods, if the view is of another class.
                target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        BonusViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImageViewIcon = null;
        target.mTextViewTitle = null;
        target.mTextViewContent = null;
        target.mButtonDo = null;

        // Listener removal comes after the null check, so a repeated unbind never reaches this
        // line with buttonView already null.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
