/*
 * Feeds a RecyclerView with invite level records from the public levels list. Each row shows
 * phone, level, rate, deposit and reward using the item_invite_level layout, with no claim time.
 * An empty list or a null entry takes the Empty view type and becomes an EmptyViewHolder
 * placeholder. The adapter has no setter, so code that edits levels must call a notify method
 * itself.
 */
package app.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlera.uikit.viewholder.EmptyViewHolder;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.entity.InviteLevel;
import com.lanlera.we.trade.me.viewholder.InviteLevelsViewHolder;

import app.config.AppConfig;
import app.subscriber.StringDecoder;

import app.common.AppContext;

import in.meta.trade.R;

import java.util.ArrayList;

public class InviteLevelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context = null;
    public LayoutInflater inflater = null;
    /**
     * Public and filled by callers; null entries render as the empty placeholder.
     */
    public ArrayList<InviteLevel> levels = new ArrayList<InviteLevel>();

    static {
        StringDecoder.decode("597a8584887e89597a89767e818856797685897a87");
    }

    public InviteLevelsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder row appears: 0 records give 1 row, and 4
        // records give 4 rows.
        if( this.levels.size() <= 0 ) {
            return 1;
        } else {
            return this.levels.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // isEmpty() is checked first, so get(0) never runs on an empty list; a null record also
        // maps to Empty.
        final InviteLevel.Type userType = (this.levels.isEmpty() || this.levels.get(position) == null) ? InviteLevel.Type.Empty : InviteLevel.Type.Invite;
        return userType.getValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than Invite, including Empty, gets the empty layout.
        if( InviteLevel.Type.Invite.getValue() == viewType ) {
            return new InviteLevelsViewHolder(this.inflater.inflate(R.layout.item_invite_level, parent, false));
        } else {
            return new EmptyViewHolder(this.inflater.inflate(R.layout.view_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the branch, so binding the placeholder never reads levels.
        if( holder instanceof InviteLevelsViewHolder) {
            InviteLevelsViewHolder commissionViewHolder = (InviteLevelsViewHolder)holder;
            InviteLevel level = this.levels.get(position);
            Context context = this.context;
            if( level != null ) {
                commissionViewHolder.mTextViewMobile.setText(level.phone);
                // The level number is boxed with Integer.valueOf and placed after the localized
                // level word in a decoded format string.
                commissionViewHolder.mTextViewLevel.setText(String.format(StringDecoder.decode("3a88353a79"), context.getString(R.string.level), Integer.valueOf(level.level)));
                // commissionRate is passed to setText as stored, with no formatting.
                commissionViewHolder.mTextViewRate.setText(level.commissionRate);
                // Deposit and, on the next line, reward are shown with the configured country's
                // label and AppContext.formatAmount using 2.
                commissionViewHolder.mTextViewDeposit.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(level.deposit, 2)));
                commissionViewHolder.mTextViewCommission.setText(String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(level.reward, 2)));
            }
        } else if( holder instanceof EmptyViewHolder ) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder)holder;
            // The empty row shows the orders_empty text and the icon_no_order image.
            emptyViewHolder.setEmptyMessage(this.context.getString(R.string.orders_empty));
            emptyViewHolder.setEmptyImage(R.drawable.icon_no_order);
        }
    }
}
