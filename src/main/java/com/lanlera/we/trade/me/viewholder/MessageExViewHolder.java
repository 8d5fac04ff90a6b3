/*
 * Holds one expanded message row of a RecyclerView list and handles two kinds of tap. A tap
 * anywhere on the row goes to onClick, which forwards the row's adapter position and item id to
 * the listener passed in at construction. A tap on the copy icon is wired by
 * MessageExViewHolder_ViewBinding to onCopy. onCopy parses the message's JSON content, copies its
 * first value to the clipboard and confirms with a snackbar. The message field has to be set
 * before a copy tap for the copy to take effect.
 */
package com.lanlera.we.trade.me.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lanlera.we.trade.me.entity.Message;
import com.lanlera.we.trade.me.entity.MessageContent;

import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.subscriber.StringDecoder;
import app.theme.ThemeUtil;

import in.meta.trade.R;

public class MessageExViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final View rootView;
    public final Context context;
    /**
     * May be null, in which case row taps are ignored.
     */
    public final AdapterView.OnItemClickListener itemClickListener;

    @BindView(R.id.tv_time)
    public TextView mTextViewRefreshTime = null;


    @BindView(R.id.iv_icon)
    public ImageView mImageViewIcon = null;

    @BindView(R.id.tv_name)
    public TextView mTextViewName = null;

    @BindView(R.id.tv_result)
    public TextView mTextViewResult = null;


    @BindView(R.id.tv_title_1)
    public TextView mTextViewTitle1 = null;

    @BindView(R.id.tv_value_1)
    public TextView mTextViewValue1 = null;

    @BindView(R.id.iv_copy)
    public ImageView mImageViewCopy = null;


    @BindView(R.id.tv_title_2)
    public TextView mTextViewTitle2 = null;

    @BindView(R.id.tv_value_2)
    public TextView mTextViewValue2 = null;


    @BindView(R.id.tv_title_3)
    public TextView mTextViewTitle3 = null;

    @BindView(R.id.tv_value_3)
    public TextView mTextViewValue3 = null;


    /**
     * Source of the JSON that onCopy reads; it is set by the code that fills the row.
     */
    public Message message = null;

    public MessageExViewHolder(View view, AdapterView.OnItemClickListener clickListener) {
        super(view);

        this.rootView = view;
        this.context = view.getContext();

        this.itemClickListener = clickListener;
        ButterKnife.bind(this, view);
        // The holder listens on the whole row. The copy icon has its own listener, so taps on the
        // icon go to onCopy instead.
        view.setOnClickListener(this);
    }

    @OnClick
    public void onCopy() {
        // Any exception is caught, whether from a null message, unparseable content or the
        // clipboard, so a failed copy has no visible effect.
        try {
            // The content is parsed again on every copy tap; for example, content {"value1":"A12"}
            // yields value1 A12, which is both copied and shown in the snackbar.
            MessageContent content = JSON.parseObject(message.content, MessageContent.class);
            AppContext.copyToClipboard(content.value1);
            // alert copy message
            SnackBarBuilder snackBar = new SnackBarBuilder(rootView);
            snackBar.color = ThemeUtil.getThemeColor(context);
            snackBar.textSize = AppContext.getDimension(context, R.dimen.snack_bar_text_size);
            snackBar.text = String.format(context.getString(R.string.order_id_copy_format), String.valueOf(content.value1));
            snackBar.show();
        }
        catch (Exception error) {
            // nothing to do
        }
    }

    static {
        StringDecoder.decode("627a8888767c7a5a8d6b7e7a8c5d8481797a87");
    }


    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            // This can be RecyclerView.NO_POSITION (-1) when the row is being removed or has not
            // yet been laid out. It is passed on unchanged, so the listener has to check it.
            int bindingAdapterPosition = getAdapterPosition();
            // A RecyclerView has no AdapterView parent, so null is passed instead. getItemId
            // returns RecyclerView.NO_ID unless the adapter has stable ids.
            itemClickListener.onItemClick(null, view, bindingAdapterPosition, getItemId());
        }
    }
}
