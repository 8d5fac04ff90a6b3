/*
 * Backs a RecyclerView of orders: appendOrders and replaceOrders change the shared orders list and
 * call notifyDataSetChanged, and the view-type, create and bind callbacks then read that list. An
 * empty list still yields one row, which gets the empty-state layout, so the screen always shows
 * something. Each order row is filled with icon, name, call or put label, id, open and close times
 * and indexes, invest and profit.
 */
package app.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlera.uikit.viewholder.EmptyViewHolder;
import com.lanlera.we.trade.EventMessageX.entity.Order;
import com.lanlera.we.trade.orders.viewholder.OrdersViewHolder;

import app.common.AppContext;
import app.util.DateFormats;
import app.util.IoUtil;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context = null;
    public LayoutInflater inflater = null;
    /**
     * Owned by the adapter; position n in the RecyclerView reads orders.get(n).
     */
    public ArrayList<Order> orders = new ArrayList<>();

    static {
        AppContext.decode("63867879868755787584887986");
    }

    public OrdersAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public boolean isEmpty() {
        return orders.size() == 0;
    }

    /**
     * Adds orders after the current ones without filtering; an empty argument changes nothing and
     * skips the refresh. Only the first incoming order, not the list, gets the current time in
     * refreshTime.
     */
    public OrdersAdapter appendOrders(List<Order> orders) {
        if (orders.size() > 0) {
            orders.get(0).refreshTime = System.currentTimeMillis();
            this.orders.addAll(orders);
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * Filters the caller's list in place, so it must support Iterator.remove. If nothing survives,
     * the old orders stay but a refresh still runs; e.g. three orders with one blank id leave two,
     * which replace everything shown.
     */
    public OrdersAdapter replaceOrders(List<Order> orders) {
        // drop orders without a name or an id
        Iterator<Order> iterator = orders.iterator();
        while (iterator.hasNext()) {
            Order order = iterator.next();
            if (IoUtil.isBlank(order.orderName) || IoUtil.isBlank(order.orderId)) {
                iterator.remove();
            }
        }
        if (orders.size() > 0) {
            orders.get(0).refreshTime = System.currentTimeMillis();
            this.orders.clear();
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        // Empty data reports one item so the empty-state row is bound at position 0.
        if (orders.size() <= 0) return 1;
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        Order.Type type = Order.Type.Empty;
        // A null entry in a non-empty list also gets the empty type, so it binds as an
        // EmptyViewHolder.
        if (!orders.isEmpty() && orders.get(position) != null) {
            type = Order.Type.Order;
        }
        return type.getValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the order type gets the empty layout.
        if (Order.Type.Order.getValue() == viewType) {
            View view = inflater.inflate(R.layout.item_order, parent, false);
            return new OrdersViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.view_empty, parent, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrdersViewHolder) {
            OrdersViewHolder orderHolder = (OrdersViewHolder) holder;
            Order order = orders.get(position);
            orderHolder.order = order;
            if (order != null) {
                try {
                    // Glide shows the coin icon while loading and again if the load fails.
                    Glide.with(orderHolder.itemView).load(order.icon).placeholder(R.drawable.icon_coin)
                            .error(R.drawable.icon_coin).into(orderHolder.mImageViewIcon);
                } catch (Exception e) {
                    // a failed icon load is ignored
                }
                orderHolder.mTextViewRefreshTime.setVisibility(View.GONE);
                orderHolder.mTextViewName.setText(order.orderName);
                // type 2 is a put order, anything else a call
                if (order.type == 2) {
                    orderHolder.mTextViewType.setText(context.getString(R.string.type_put));
                    orderHolder.mTextViewType.setTextColor(orderHolder.itemView.getResources().getColor(R.color.put));
                } else {
                    orderHolder.mTextViewType.setText(context.getString(R.string.type_call));
                    orderHolder.mTextViewType.setTextColor(orderHolder.itemView.getResources().getColor(R.color.call));
                }
                orderHolder.mTextViewOrderIdValue.setText(order.orderId);
                orderHolder.mTextViewStartTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(order.openTime)));
                // show as many decimals as the index has, two if it has none
                try {
                    // The index's text is split at the dot and the fraction length sets the
                    // decimals, e.g. 1234.567 gives 3; with no dot parts[1] throws and the catch
                    // falls back to 2.
                    String[] parts = String.valueOf(order.openIndex).split("\\.");
                    orderHolder.mTextViewStartIndexValue.setText(AppContext.formatIndex(order.openIndex, parts[1].length()));
                } catch (Exception e) {
                    orderHolder.mTextViewStartIndexValue.setText(AppContext.formatIndex(order.openIndex, 2));
                }
                orderHolder.mTextViewInvestValue.setText(AppContext.formatFloat(order.invest, 2));
                orderHolder.mTextViewEndTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(order.closeTime)));
                // Same decimal rule as the open index, applied to the close index.
                try {
                    String[] parts = String.valueOf(order.closeIndex).split("\\.");
                    orderHolder.mTextViewEndIndexValue.setText(AppContext.formatIndex(order.closeIndex, parts[1].length()));
                } catch (Exception e) {
                    orderHolder.mTextViewEndIndexValue.setText(AppContext.formatIndex(order.closeIndex, 2));
                }
                orderHolder.mTextViewProfitValue.setText(AppContext.formatFloat(order.profit, 2));
            }
        }
        else if (holder instanceof EmptyViewHolder) {
            // Empty-state row text and image come from resources, not from orders.
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
            emptyHolder.setEmptyMessage(context.getString(R.string.orders_empty));
            emptyHolder.setEmptyImage(R.drawable.icon_no_order);
        }
    }
}
