/*
 * Shows withdrawal records as rows with status, order id, time, amount and fee. updateDetails is
 * the entry point: it filters the incoming list, replaces the adapter's data and triggers a full
 * redraw. getItemViewType then picks the Order row or the shared empty placeholder from
 * WithdrawDetail.Type, and onBindViewHolder fills whichever holder results.
 */
package app.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlera.uikit.viewholder.EmptyViewHolder;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.entity.WithdrawDetail;
import com.lanlera.we.trade.me.viewholder.WithdrawDetailsViewHolder;

import in.meta.trade.R;

import app.common.AppContext;
import app.util.DateFormats;
import app.util.IoUtil;
import app.config.AppConfig;
import app.subscriber.StringDecoder;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class WithdrawDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context = null;
    public LayoutInflater inflater = null;
    public ArrayList<WithdrawDetail> details = new ArrayList<>();

    static {
        StringDecoder.decode("6c7e897d7987768c597a89767e818856797685897a87");
    }

    public WithdrawDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Entries whose orderId is blank are removed from the caller's own list through the iterator,
     * so the caller sees the shortened list afterwards. Example: three incoming entries with one
     * blank id leave two, and those two replace the current rows.
     */
    public WithdrawDetailAdapter updateDetails(List<WithdrawDetail> details) {
        Iterator<WithdrawDetail> iterator = details.iterator();
        while (iterator.hasNext()) {
            WithdrawDetail detail = iterator.next();
            if (IoUtil.isBlank(detail.orderId)) {
                iterator.remove();
            }
        }
        // If filtering leaves nothing, the current rows are kept rather than cleared, yet
        // notifyDataSetChanged still runs.
        if (details.size() > 0) {
            this.details.clear();
            this.details.addAll(details);
        }
        notifyDataSetChanged();
        // Returns this so that calls can be chained.
        return this;
    }

    @Override
    public int getItemCount() {
        // one row for the empty placeholder
        if (details.size() <= 0) {
            return 1;
        }
        return details.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gets the Empty type and so shows the placeholder in place of an order row.
        return (details.isEmpty() || details.get(position) == null
                ? WithdrawDetail.Type.Empty
                : WithdrawDetail.Type.Order).getValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (WithdrawDetail.Type.Order.getValue() == viewType) {
            View viewMessageContent = inflater.inflate(R.layout.item_withdraw_detail, parent, false);
            WithdrawDetailsViewHolder messageViewHolder = new WithdrawDetailsViewHolder(viewMessageContent);
            return messageViewHolder;
        } else {
            View viewEmpty = inflater.inflate(R.layout.view_empty, parent, false);
            return new EmptyViewHolder(viewEmpty);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WithdrawDetailsViewHolder) {
            WithdrawDetailsViewHolder mHolder = (WithdrawDetailsViewHolder) holder;
            WithdrawDetail detail = details.get(position);
            // The holder keeps a reference to the record it is currently showing.
            mHolder.detail = detail;
            if (detail != null) {
                // Success and Failed each get their own text and color. Every other status value
                // is shown as pending.
                if (WithdrawDetail.Status.Success.getValue() == detail.status) {
                    mHolder.mTextViewResult.setText(context.getString(R.string.success));
                    mHolder.mTextViewResult.setTextColor(mHolder.context.getResources().getColor(R.color.success));
                } else if (WithdrawDetail.Status.Failed.getValue() == detail.status) {
                    mHolder.mTextViewResult.setText(context.getString(R.string.fail));
                    mHolder.mTextViewResult.setTextColor(mHolder.context.getResources().getColor(R.color.fail));
                } else {
                    mHolder.mTextViewResult.setText(context.getString(R.string.pendding));
                    mHolder.mTextViewResult.setTextColor(mHolder.context.getResources().getColor(R.color.pendding));
                }
                mHolder.mTextViewOrderIdValue.setText(detail.orderId);
                // createTime is read as epoch milliseconds.
                mHolder.mTextViewStartTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(detail.createTime)));
                // Amount and fee share the same decoded two-argument pattern: first the currency
                // label that Country derives from the configured country code, then the formatted
                // number.
                mHolder.mTextViewAmountValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(detail.amount, 2)));
                mHolder.mTextViewBonusValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatFee(detail.fee, 2)));
            }
        }

        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder mHolder = (EmptyViewHolder) holder;
            mHolder.setEmptyMessage(context.getString(R.string.orders_empty));
            mHolder.setEmptyImage(R.drawable.icon_no_order);
        }
    }
}
