/*
 * Lists message categories (MessageType) as rows with an icon, a title, a subtitle and an unread
 * badge. View types come from MessageType.Type: Empty when the list is empty or the entry is null,
 * and Message otherwise. onCreateViewHolder builds the category row only for Message and the
 * shared empty layout for any other value. Callers fill the public types list, and getItemCount
 * reports one row on an empty list so the placeholder shows.
 */
package app.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlera.uikit.viewholder.EmptyViewHolder;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.me.entity.MessageType;
import com.lanlera.we.trade.me.viewholder.MessageTypeViewHolder;

import in.meta.trade.R;

import app.config.AppConfig;
import app.subscriber.StringDecoder;

import java.util.ArrayList;

public class MessageTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context = null;
    public LayoutInflater inflater = null;
    public ArrayList<MessageType> types = new ArrayList<>();
    /**
     * Passed to each category holder at creation, so it must be assigned before rows are first
     * laid out.
     */
    public AdapterView.OnItemClickListener itemClickListener = null;

    public MessageTypeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // one row for the empty placeholder
        if (types.size() <= 0) {
            return 1;
        }
        return types.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry also gets the Empty type, so it shows the placeholder in the middle of the
        // list rather than a blank row.
        return (types.isEmpty() || types.get(position) == null
                ? MessageType.Type.Empty
                : MessageType.Type.Message).getValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (MessageType.Type.Message.getValue() == viewType) {
            View viewMessageContent = inflater.inflate(R.layout.item_message_type, parent, false);
            MessageTypeViewHolder messageViewHolder = new MessageTypeViewHolder(viewMessageContent, itemClickListener);
            return messageViewHolder;
        } else {
            View viewEmpty = inflater.inflate(R.layout.view_empty, parent, false);
            return new EmptyViewHolder(viewEmpty);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageTypeViewHolder) {
            MessageTypeViewHolder mHolder = (MessageTypeViewHolder) holder;
            MessageType type = types.get(position);
            if (type != null) {
                // Icon by category: 4 is system, 1 or 2 is the currency icon chosen by country, 3
                // is bonus, and any other value gets the custom icon.
                if (4 == type.type) {
                    mHolder.mImageViewIcon.setImageResource(R.drawable.icon_msg_system);
                } else if (1 == type.type || 2 == type.type) {
                    // The configured country code is compared, ignoring case, with the name
                    // Country gives for Brazil. A match picks the Brazil icon, and every other
                    // code picks the other one.
                    if (AppConfig.getCountryCode().equalsIgnoreCase(Country.getName(Country.Name.Brazil))) {
                        mHolder.mImageViewIcon.setImageResource(R.drawable.icon_msg_br);
                    } else {
                        mHolder.mImageViewIcon.setImageResource(R.drawable.icon_msg_inr);
                    }
                } else if (3 == type.type) {
                    mHolder.mImageViewIcon.setImageResource(R.drawable.icon_msg_bonus);
                } else {
                    mHolder.mImageViewIcon.setImageResource(R.drawable.icon_msg_customizar);
                }
                mHolder.mTextViewTitle.setText(type.title);
                mHolder.mTextViewTitleSub.setText(type.subTitle);
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift. A count of 0 or below hides the badge.
                if (type.count <= 0) {
                    mHolder.mTextViewBadge.setVisibility(View.INVISIBLE);
                } else {
                    mHolder.mTextViewBadge.setVisibility(View.VISIBLE);
                }
                // The text is set even when the badge is hidden. It is formatted from a decoded
                // pattern with the count as its only argument.
                mHolder.mTextViewBadge.setText(String.format(StringDecoder.decode("3a79"), type.count));
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder mHolder = (EmptyViewHolder) holder;
            mHolder.setEmptyMessage(context.getString(R.string.orders_empty));
            mHolder.setEmptyImage(R.drawable.icon_no_order);
        }
    }

    static {
        StringDecoder.decode("627a8888767c7a698e857a56797685897a87");
    }
}
