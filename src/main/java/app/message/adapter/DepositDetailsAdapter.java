/*
 * Feeds a RecyclerView with deposit records from the public details list, one row per record, or a
 * single placeholder row when the list is empty. getItemCount and getItemViewType decide the row
 * shape. An empty list or a null entry becomes the Empty type, which onCreateViewHolder turns into
 * an EmptyViewHolder, and real records get a DepositDetailsViewHolder. onBindViewHolder fills each
 * row according to the holder's class. The adapter has no setter, so code that edits details must
 * call a notify method itself.
 */
package app.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlera.uikit.viewholder.EmptyViewHolder;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.entity.DepositDetail;
import com.lanlera.we.trade.me.viewholder.DepositDetailsViewHolder;

import app.config.AppConfig;
import app.subscriber.StringDecoder;
import app.util.DateFormats;

import app.common.AppContext;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.Date;

public class DepositDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for string lookups when binding; the inflater below is built from the same context in
     * the constructor.
     */
    public Context context = null;
    public LayoutInflater inflater = null;
    /**
     * Public and filled by callers; it may hold null entries, which render as the empty
     * placeholder.
     */
    public ArrayList<DepositDetail> details = new ArrayList<DepositDetail>();

    static {
        StringDecoder.decode("597a8584887e89597a89767e818856797685897a87");
    }

    public DepositDetailsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder row appears: 0 records give 1 row, and 3
        // records give 3 rows.
        if( this.details.size() <= 0 ) {
            return 1;
        } else {
            return this.details.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the only position is 0, and isEmpty() is checked first so get(0) is
        // never called on it; a null record at any position also maps to Empty.
        final DepositDetail.Type userType = (this.details.isEmpty() || this.details.get(position) == null) ? DepositDetail.Type.Empty : DepositDetail.Type.Order;
        return userType.getValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than Order, including Empty, gets the empty layout.
        if( DepositDetail.Type.Order.getValue() == viewType ) {
            return new DepositDetailsViewHolder(this.inflater.inflate(R.layout.item_deposit_detail, parent, false));
        } else {
            return new EmptyViewHolder(this.inflater.inflate(R.layout.view_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the list, picks the branch, so binding the placeholder never
        // reads details.
        if( holder instanceof DepositDetailsViewHolder) {
            DepositDetailsViewHolder withdrawViewHolder = (DepositDetailsViewHolder)holder;
            DepositDetail depositDetail = this.details.get(position);
            Context context = this.context;
            // Assigned before the null check, so a reused holder never keeps the record of the row
            // it showed before.
            withdrawViewHolder.deposit = depositDetail;
            if( depositDetail != null ) {
                // Status is compared against the enum's int values; any value that is neither
                // Success nor Failed, including unknown ones, is shown with the pendding text and
                // color.
                if( DepositDetail.Status.Success.getValue() == depositDetail.status ) {
                    withdrawViewHolder.mTextViewResult.setText(context.getString(R.string.success));
                    withdrawViewHolder.mTextViewResult.setTextColor(withdrawViewHolder.rootView.getResources().getColor(R.color.success));
                } else if( DepositDetail.Status.Failed.getValue() == depositDetail.status ) {
                    withdrawViewHolder.mTextViewResult.setText(context.getString(R.string.fail));
                    withdrawViewHolder.mTextViewResult.setTextColor(withdrawViewHolder.rootView.getResources().getColor(R.color.fail));
                } else {
                    withdrawViewHolder.mTextViewResult.setText(context.getString(R.string.pendding));
                    withdrawViewHolder.mTextViewResult.setTextColor(withdrawViewHolder.rootView.getResources().getColor(R.color.pendding));
                }
                withdrawViewHolder.mTextViewOrderIdValue.setText(depositDetail.orderId);
                // createTime is read as epoch milliseconds, as the Date(long) constructor expects.
                withdrawViewHolder.mTextViewStartTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(depositDetail.createTime)));
                // The decoded format string is filled with the label for the configured country
                // code and the amount from AppContext.formatAmount; the bonus line below follows
                // the same pattern with rewardAmount.
                withdrawViewHolder.mTextViewAmountValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(depositDetail.realAmount, 2)));
                withdrawViewHolder.mTextViewBonusValue.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(depositDetail.rewardAmount, 2)));
            }
        } else if( holder instanceof EmptyViewHolder ) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder)holder;
            // The empty row reuses the orders_empty text and the icon_no_order image.
            emptyViewHolder.setEmptyMessage(this.context.getString(R.string.orders_empty));
            emptyViewHolder.setEmptyImage(R.drawable.icon_no_order);
        }
    }
}
