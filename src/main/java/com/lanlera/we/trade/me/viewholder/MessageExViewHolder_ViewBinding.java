/*
 * Connects a MessageExViewHolder to the views of its row layout and disconnects them later. The
 * constructor assigns eleven required views to the holder's fields, casting each to ImageView or
 * TextView. It also gives the copy icon a debounced listener that calls onCopy. unbind nulls the
 * same fields, detaches that listener and clears target, and it can succeed only once.
 */
package com.lanlera.we.trade.me.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.meta.trade.R;

public class MessageExViewHolder_ViewBinding implements Unbinder {
  public MessageExViewHolder target;

  /**
   * The copy icon view, kept so unbind can clear its listener.
   */
  public View copyButton;


  public MessageExViewHolder_ViewBinding(final MessageExViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has the wrong
    // type, so layout mismatches surface as soon as the holder is created.
    target.mTextViewRefreshTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'mTextViewRefreshTime'"), R.id.tv_time, "field 'mTextViewRefreshTime'", TextView.class);

    target.mImageViewIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon, "field 'mImageViewIcon'"), R.id.iv_icon, "field 'mImageViewIcon'", ImageView.class);
    target.mTextViewName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'mTextViewName'"), R.id.tv_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_result, "field 'mTextViewResult'"), R.id.tv_result, "field 'mTextViewResult'", TextView.class);

    target.mTextViewTitle1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_1, "field 'mTextViewTitle1'"), R.id.tv_title_1, "field 'mTextViewTitle1'", TextView.class);
    target.mTextViewValue1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_value_1, "field 'mTextViewValue1'"), R.id.tv_value_1, "field 'mTextViewValue1'", TextView.class);
    // Looked up once for both the field and the onCopy handler, which is why the description names
    // both.
    View copyButtonView = Utils.findRequiredView(source, R.id.iv_copy, "field 'mImageViewCopy' and method 'onCopy'");
    target.mImageViewCopy = Utils.castView(copyButtonView, R.id.iv_copy, "field 'mImageViewCopy'", ImageView.class);
    copyButton = copyButtonView;
    // Debouncing drops repeat taps that arrive before the listener re-enables itself on the main
    // thread, so a quick double tap gives one copy and one snackbar.
    copyButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopy();
      }
    });

    target.mTextViewTitle2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_2, "field 'mTextViewTitle2'"), R.id.tv_title_2, "field 'mTextViewTitle2'", TextView.class);
    target.mTextViewValue2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_value_2, "field 'mTextViewValue2'"), R.id.tv_value_2, "field 'mTextViewValue2'", TextView.class);

    target.mTextViewTitle3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_3, "field 'mTextViewTitle3'"), R.id.tv_title_3, "field 'mTextViewTitle3'", TextView.class);
    target.mTextViewValue3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_value_3, "field 'mTextViewValue3'"), R.id.tv_value_3, "field 'mTextViewValue3'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageExViewHolder target = this.target;
    // A second unbind sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewRefreshTime = null;

    target.mImageViewIcon = null;
    target.mTextViewName = null;
    target.mTextViewResult = null;

    target.mTextViewTitle1 = null;
    target.mTextViewValue1 = null;
    target.mImageViewCopy = null;


    target.mTextViewTitle2 = null;
    target.mTextViewValue2 = null;
    target.mTextViewTitle3 = null;
    target.mTextViewValue3 = null;

    // Removes the copy handler so the icon no longer calls onCopy on this holder.
    copyButton.setOnClickListener(null);
    copyButton = null;
  }
}
