/*
 * Shows a list of Variety items in a RecyclerView, each row with an icon loaded by Glide, a name
 * and a profit figure. When the list has no items, it shows a single empty-state row instead.
 * Callers fill the public varieties list and set itemClickListener. getItemCount and
 * getItemViewType decide which of the two holder kinds onCreateViewHolder builds, and
 * onBindViewHolder then fills that holder.
 */
package app.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlera.uikit.viewholder.EmptyViewHolder;
import com.lanlera.we.trade.trade.entity.Variety;
import com.lanlera.we.trade.trade.viewholder.VarietyViewHolder;

import app.trade.StringLookup;

import com.bumptech.glide.Glide;

import in.meta.trade.R;

import java.util.ArrayList;

public class VarietyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static {
        StringLookup.lookup("707b8c837f8e935b7e7b8a8e7f8c");
    }

    /**
     * Kept so the empty-state holder can resolve its message string.
     */
    public Context context = null;
    public LayoutInflater inflater = null;

    public ArrayList<Variety> varieties;
    public AdapterView.OnItemClickListener itemClickListener;

    public VarietyAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.varieties = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list, so the empty-state holder has a position to fill. For
        // example, 0 items give 1 and 4 items give 4.
        return varieties.size() > 0 ? varieties.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects EmptyViewHolder, both for the empty list's single row and for a null
        // entry; type 0 is a normal variety row.
        if (varieties.isEmpty()) {
            return 1;
        }
        Variety variety = varieties.get(position);
        if (variety == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The listener is handed over when each holder is created, so set it before the list
            // is first laid out. Holders that already exist keep the value they were given.
            return new VarietyViewHolder(inflater.inflate(R.layout.item_variety, parent, false), itemClickListener);
        } else {
            return new EmptyViewHolder(inflater.inflate(R.layout.view_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VarietyViewHolder) {
            VarietyViewHolder tmp = (VarietyViewHolder) holder;
            Variety variety = varieties.get(position);
            try {
                Glide.with(tmp.context).load(variety.icon).placeholder(R.drawable.icon_coin).error(R.drawable.icon_coin)
                        .into(tmp.mImageViewIcon);
            } catch (Exception e) {
                // image load failures are ignored
            }
            tmp.mTextViewName.setText(variety.name);
            // Profit is multiplied by 100 and cut toward zero before formatting. For example,
            // 0.1234 becomes 12.34 and then 12.
            tmp.mTextViewProfit.setText(String.format(StringLookup.lookup("3f8d3f3f"),
                    Integer.valueOf((int) (variety.profit.floatValue() * 100.0F))));
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder tmp = (EmptyViewHolder) holder;
            // A null entry also lands here and shows the same empty message and icon.
            tmp.setEmptyMessage(context.getString(R.string.orders_empty));
            tmp.setEmptyImage(R.drawable.icon_no_order);
        }
    }
}
