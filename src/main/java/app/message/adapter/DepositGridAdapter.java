/*
 * Supplies the cells of an adapter view with fixed deposit amounts, each showing an amount, an
 * optional bonus and a shadow that highlights the selected one. getView builds or reuses an
 * ItemHolder, casts the item to the DepositConfig entity and sets margins from the position's
 * parity. It then fills the texts and reads the activity's selectedDepositIndex to pick the shadow
 * color. Binding the selected cell also writes its amount into the activity's mTextViewAmount.
 * Subclasses supply that activity through getContext, and setItems swaps the list and redraws.
 */
package app.message.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.enjoytoday.shadow.ShadowLayout;

import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.activity.DepositActivity;

import app.common.AppContext;

import app.config.AppConfig;
import app.subscriber.StringDecoder;

import in.meta.trade.R;

import java.util.List;

/**
 * 充值固定配置
 */
public abstract class DepositGridAdapter<DepositConfig> extends BaseAdapter {

    /**
     * May be null, in which case getCount reports 0.
     */
    public List<DepositConfig> items;
    public int layoutRes;

    public DepositGridAdapter(List<DepositConfig> items) {
        this.items = items;
        this.layoutRes = R.layout.item_grid_deposit;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public DepositConfig getItem(int position) {
        // No bounds or null check; callers pass positions below getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        int res = layoutRes;
        ItemHolder holder;
        if (convertView == null) {
            // A new cell inflates the layout and tags the view with its holder, so later reuse of
            // convertView finds the holder through getTag.
            holder = new ItemHolder(context, parent, res);
        } else {
            holder = (ItemHolder) convertView.getTag();
            holder.itemView = convertView;
        }

        DepositConfig item = getItem(position);
        // The type parameter is named DepositConfig and hides the entity class, so the item is
        // cast to the fully qualified entity; an item of any other type throws ClassCastException
        // here.
        com.lanlera.we.trade.me.entity.DepositConfig depositConfig = (com.lanlera.we.trade.me.entity.DepositConfig)item;
        ShadowLayout mShadowLayout = holder.findView(R.id.sl_card);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        // Alternates margins by position: position 0 gives a=1 (big left, small right), position 1
        // gives a=0 (small left, big right), and position 2 gives a=1 again; for non-negative
        // positions a is only 0 or 1.
        int a = (position + 1) % 2;
        if (a == 1){
            layoutParams.rightMargin = (int) getContext().getResources().getDimension(R.dimen.item_grid_deposit_padding_small);
            layoutParams.leftMargin = (int) getContext().getResources().getDimension(R.dimen.item_grid_deposit_padding_big);
        }else if (a == 0){
            layoutParams.rightMargin = (int) getContext().getResources().getDimension(R.dimen.item_grid_deposit_padding_big);
            layoutParams.leftMargin = (int) getContext().getResources().getDimension(R.dimen.item_grid_deposit_padding_small);
        }
        // Anchors the card to both parent edges so it spans the cell between its margins.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        {
            // The text is set only on a TextView; a missing view comes back null, fails the
            // instanceof test and is skipped.
            final StringBuffer amount = new StringBuffer();
            amount.append(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(depositConfig.amount.floatValue(), 2)));
            final View textView = holder.findView(R.id.tv_amount);
            if (textView instanceof TextView) {
                ((TextView)textView).setText(amount.toString());
            }
        }
        {
            final StringBuffer bonus = new StringBuffer();
            // Uses a different decoded format string from the amount, with the same country label
            // and formatAmount arguments, but reads rewards.
            bonus.append(String.format(StringDecoder.decode("403a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(depositConfig.rewards.floatValue(), 2)));
            final View textView = holder.findView(R.id.tv_rewards);
            if (textView instanceof TextView) {
                ((TextView)textView).setText(bonus.toString());
            }
        }
        // Both branches set the shadow, because a recycled cell would otherwise keep the highlight
        // of the position it showed before.
        if (getContext().selectedDepositIndex == position){
            mShadowLayout.getShadowConfig().setShadowColor(getContext().getResources().getColor(R.color.green_color)).commit();
            // Mirrors the selected amount into the activity's label; the label changes only when
            // the selected cell is bound.
            getContext().mTextViewAmount.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(depositConfig.amount.floatValue(), 2)));
        }else{
            mShadowLayout.getShadowConfig().setShadowColor(getContext().getResources().getColor(R.color.transparent)).commit();
        }
        // Zero or negative rewards hide the bonus text; the else branch is needed so a recycled
        // cell that hid it shows it again.
        if (depositConfig.rewards.floatValue() <= 0){
            holder.findView(R.id.tv_rewards).setVisibility(View.GONE);
        }else {
            holder.findView(R.id.tv_rewards).setVisibility(View.VISIBLE);
        }
        return holder.itemView;
    }

    /**
     * Shows a new list, e.g. the server's amounts after the cached ones.
     */
    public void setItems(List<DepositConfig> items) {
        // Holds the given list itself rather than a copy, then notifies so every visible cell
        // rebinds.
        this.items = items;
        notifyDataSetChanged();
    }

    // The activity that shows this grid and holds the current selection.
    protected abstract DepositActivity getContext();

    /**
     * Holds one inflated cell and caches its child views by id.
     */
    public static class ItemHolder {
        public SparseArray<View> views = new SparseArray<>();
        public View itemView;
        public ItemHolder(Context context, ViewGroup root, int layoutRes) {
            View view = LayoutInflater.from(context).inflate(layoutRes, root, false);
            view.setTag(this);
            itemView = view;
        }

        /**
         * Looks a child up once and keeps it in views, so later binds skip findViewById; a null
         * result is stored too, but get returns null for it, so the lookup runs again next time.
         */
        public <V extends View> V findView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
