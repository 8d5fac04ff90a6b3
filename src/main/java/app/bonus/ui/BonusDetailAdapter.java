/*
 * Shows the history of bonus claims: one item_bonus_detail row per BonusDetail, or a single empty
 * placeholder row when there is nothing to show. Further pages arrive through addAll, which
 * notifies the adapter itself, and a first page arrives through refresh, after which the caller
 * has to notify. getItemCount and getItemViewType together decide which of the two row kinds each
 * position gets, and onCreateViewHolder and onBindViewHolder follow that choice.
 */
package app.bonus.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bonus.index.StringDecoder;
import app.common.AppContext;
import app.config.AppConfig;
import app.util.DateFormats;
import com.lanlera.uikit.viewholder.EmptyViewHolder;
import com.lanlera.we.trade.bonus.entiry.BonusDetail;
import com.lanlera.we.trade.bonus.viewholder.BonusDetailsViewHolder;
import com.lanlera.we.trade.country.Country;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BonusDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static {
        StringDecoder.decodeString("5784838a88597a89767e818856797685897a87");
    }

    public Context context = null;
    public LayoutInflater inflater = null;
    /**
     * Created once, when the field is initialised, and kept for the adapter's lifetime; addAll and
     * refresh change its contents in place. An element may be null, and such an element is drawn
     * as the empty view.
     */
    public ArrayList<BonusDetail> details = new ArrayList<>();

    public BonusDetailAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Appends a further page and redraws.
     */
    public void addAll(List<BonusDetail> list) {
        // ArrayList.addAll throws NullPointerException on a null list, so callers must pass a
        // list, empty if there is no data.
        this.details.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with a fresh first page; the caller redraws.
     */
    public void refresh(List<BonusDetail> list) {
        this.details.clear();
        this.details.addAll(list);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, so the placeholder row has a position to appear
        // in: 0 details gives a count of 1, and 5 details gives 5.
        return (this.details.size() <= 0) ? 1 : this.details.size();
    }

    @Override
    public int getItemViewType(int position) {
        // isEmpty is tested first, so get(0) is never called on an empty list, where it would
        // throw IndexOutOfBoundsException. In a non-empty list, a null entry is also given the
        // Empty type.
        return (this.details.isEmpty() || null == this.details.get(position)) ? BonusDetail.Type.Empty.getValue() : BonusDetail.Type.Task.getValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the Task value builds a detail row; any other view type falls through to the empty
        // view.
        if (BonusDetail.Type.Task.getValue() == viewType) {
            View view = this.inflater.inflate(R.layout.item_bonus_detail, parent, false);
            return new BonusDetailsViewHolder(view);
        } else {
            View view = this.inflater.inflate(R.layout.view_empty, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BonusDetailsViewHolder) {
            BonusDetailsViewHolder vh = (BonusDetailsViewHolder) holder;
            BonusDetail detail = this.details.get(position);

            if (detail != null) {
                // claimTime goes to java.util.Date(long), which reads it as milliseconds since the
                // epoch.
                vh.mTextViewTime.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(detail.claimTime)));
                vh.mTextViewName.setText(detail.taskName);
                // Uses the same label, amount and pattern format as the reward line in
                // BonusAdapter, so both lists show amounts alike.
                vh.mTextViewBonus.setText(String.format(StringDecoder.decodeString("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatNumber(detail.reward, 2)));
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder vh = (EmptyViewHolder) holder;

            // The placeholder uses the orders_empty message and the no-order icon.
            vh.setEmptyMessage(this.context.getString(R.string.orders_empty));
            vh.setEmptyImage(R.drawable.icon_no_order);
        }
    }

}
