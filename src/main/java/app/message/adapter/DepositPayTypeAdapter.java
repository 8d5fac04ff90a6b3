/*
 * Supplies the cells of an adapter view with deposit payment types, each showing an icon and a
 * shadow that highlights the selected one. getView builds or reuses a PayTypeItemHolder, casts the
 * item to the DepositPayType entity and sets margins from the position's parity. It loads the icon
 * through Glide with a country-dependent fallback drawable, then reads the activity's
 * selectedPayTypeIndex to pick the shadow color. Subclasses supply that activity through
 * getContext, and setItems swaps the list and redraws.
 */
package app.message.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.enjoytoday.shadow.ShadowLayout;

import com.bumptech.glide.Glide;

import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.activity.DepositActivity;

import app.config.AppConfig;

import in.meta.trade.R;

import java.util.List;

/**
 * 充值的支付类型配置
 */
public abstract class DepositPayTypeAdapter<DepositPayType> extends BaseAdapter {

    /**
     * May be null, in which case getCount reports 0.
     */
    public List<DepositPayType> items;
    public int layoutRes;

    public DepositPayTypeAdapter(List<DepositPayType> items) {
        this.items = items;
        this.layoutRes = R.layout.item_grid_deposit_type;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public DepositPayType getItem(int position) {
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
        PayTypeItemHolder holder;
        if (convertView == null) {
            // A new cell inflates the layout and tags the view with its holder, so later reuse of
            // convertView finds the holder through getTag.
            holder = new PayTypeItemHolder(context, parent, res);
        } else {
            holder = (PayTypeItemHolder) convertView.getTag();
            holder.itemView = convertView;
        }

        DepositPayType item = getItem(position);
        // The type parameter hides the entity class of the same name, so the item is cast to the
        // fully qualified entity; any other item type throws ClassCastException here.
        com.lanlera.we.trade.me.entity.DepositPayType depositPayType = (com.lanlera.we.trade.me.entity.DepositPayType) item;
        ShadowLayout mShadowLayout = holder.findView(R.id.sl_card);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        // Position 0 gives a=1 (big left, small right), position 1 gives a=0 (small left, big
        // right), and so on alternately.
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
            final View textView = holder.findView(R.id.tv_paytype_icon);
            if (textView instanceof ImageView) {
                // icon_pix is the fallback unless the configured country code equals India's
                // country name, ignoring case, in which case icon_upi is used; the fallback serves
                // as both the loading placeholder and the error image.
                int resource = R.drawable.icon_pix;
                if(AppConfig.getCountryCode().equalsIgnoreCase(Country.getName(Country.Name.India))) {
                    resource = R.drawable.icon_upi;
                }
                // Any exception leaves the ImageView as it was,
                // and the cell still binds.
                try {
                    // holder.context is the parent's context saved when the holder was created;
                    // the icon field is what Glide loads into the ImageView.
                    Glide.with(holder.context)
                            .load(depositPayType.icon)
                            .placeholder(resource)
                            .error(resource)
                            .into((ImageView)textView);
                } catch (Exception ex) {
                    // image loading failures are ignored
                }
            }
        }
        // Both branches set the shadow so a recycled cell drops an old highlight; unlike the
        // amount grid, this writes no activity label.
        if (getContext().selectedPayTypeIndex == position){
            mShadowLayout.getShadowConfig().setShadowColor(getContext().getResources().getColor(R.color.green_color)).commit();
        }else{
            mShadowLayout.getShadowConfig().setShadowColor(getContext().getResources().getColor(R.color.transparent)).commit();
        }
        return holder.itemView;
    }

    /**
     * Shows a new list, e.g. the server's pay types after the cached ones.
     */
    public void setItems(List<DepositPayType> items) {
        // Holds the given list itself rather than a copy, then notifies so every visible cell
        // rebinds.
        this.items = items;
        notifyDataSetChanged();
    }

    // The activity that shows this grid and holds the current selection.
    protected abstract DepositActivity getContext();

    /**
     * Holds one inflated cell, its child views by id, and the context Glide needs.
     */
    public static class PayTypeItemHolder {
        public SparseArray<View> views = new SparseArray<>();
        public Context context;
        public View itemView;

        public PayTypeItemHolder(Context context, ViewGroup root, int layoutRes) {
            this.context = context;
            View view = LayoutInflater.from(context).inflate(layoutRes, root, false);
            view.setTag(this);
            itemView = view;
        }

        /**
         * Looks a child up once and keeps it in views, so later binds skip findViewById; a null
         * result is looked up again next time.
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
