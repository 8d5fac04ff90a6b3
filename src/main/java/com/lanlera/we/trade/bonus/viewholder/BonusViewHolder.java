/*
 * Holds one bonus task row: the constructor captures the item view's context and binds the icon,
 * title, content and action button. A tap on the button posts an event on the shared event bus.
 * The event type is chosen by the row's bonus taskId, and the event carries both the bonus and
 * this holder, so subscribers receive the task data together with the row it came from.
 */
package com.lanlera.we.trade.bonus.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.we.trade.bonus.entiry.Bonus;

import app.bonus.index.StringDecoder;
import app.bonus.event.DailyDepositTaskEvent;
import app.bonus.event.DailyInviteTaskEvent;
import app.bonus.event.DailyTradeTaskEvent;
import app.bonus.event.BonusTaskEvent;
import app.bonus.event.BonusCheckInEvent;
import app.bonus.event.FirstDepositTaskEvent;
import app.bonus.event.FirstInviteTaskEvent;
import app.bonus.event.FirstTradeTaskEvent;
import app.event.holder.EventBusHolder;

import in.meta.trade.R;

public class BonusViewHolder extends RecyclerView.ViewHolder {

    public Context context = null;

    @BindView(R.id.iv_bonus_icon)
    public ImageView mImageViewIcon = null;

    @BindView(R.id.tv_bonus_title)
    public TextView mTextViewTitle = null;

    @BindView(R.id.tv_bonus_content)
    public TextView mTextViewContent = null;

    @BindView(R.id.bt_bonus_button)
    public Button mButtonDo = null;

    /**
     * Read by onClick, so it must be set before the button can be tapped; otherwise the taskId
     * access throws NullPointerException.
     */
    public Bonus bonus = null;

    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode("5784838a886b7e7a8c5d8481797a87");
    }

    public BonusViewHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.bt_bonus_button)
    public void onClick(Button button) {
        // Maps taskId 0 through 7 to an event type; for example, taskId 4 posts
        // DailyInviteTaskEvent. Any other value posts nothing, so the tap has no effect.
        if(bonus.taskId == 0) {
            EventBusHolder.getInstance().post(new BonusTaskEvent(bonus, this));
        } else if(bonus.taskId == 1) {
            EventBusHolder.getInstance().post(new BonusCheckInEvent(bonus, this));
        } else if(bonus.taskId == 2) {
            EventBusHolder.getInstance().post(new DailyDepositTaskEvent(bonus, this));
        } else if(bonus.taskId == 3) {
            EventBusHolder.getInstance().post(new DailyTradeTaskEvent(bonus, this));
        } else if(bonus.taskId == 4) {
            EventBusHolder.getInstance().post(new DailyInviteTaskEvent(bonus, this));
        } else if(bonus.taskId == 5) {
            EventBusHolder.getInstance().post(new FirstDepositTaskEvent(bonus, this));
        } else if(bonus.taskId == 6) {
            EventBusHolder.getInstance().post(new FirstTradeTaskEvent(bonus, this));
        } else if(bonus.taskId == 7) {
            EventBusHolder.getInstance().post(new FirstInviteTaskEvent(bonus, this));
        }
    }
}
