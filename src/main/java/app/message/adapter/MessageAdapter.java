/*
 * Shows a list of Message records in a RecyclerView, choosing one of three row layouts for each
 * position. getItemViewType returns -1 for the empty-list placeholder, 4 for a null entry, and the
 * message's own type otherwise. onCreateViewHolder maps 4 and 5 to the plain layout and every
 * other non-placeholder value to the extended layout, and onBindViewHolder fills whichever holder
 * it receives. Callers fill the public messages list, and getItemCount reports one row when that
 * list is empty so the placeholder appears. The click listener must be set before holders are
 * created, because it is handed to them only at construction.
 */
package app.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lanlera.uikit.viewholder.EmptyViewHolder;
import com.lanlera.we.trade.me.entity.Message;
import com.lanlera.we.trade.me.entity.MessageContent;
import com.lanlera.we.trade.me.viewholder.MessageExViewHolder;
import com.lanlera.we.trade.me.viewholder.MessageViewHolder;

import in.meta.trade.R;

import app.util.DateFormats;
import app.config.AppConfig;
import app.subscriber.StringDecoder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public Context context = null;
	public LayoutInflater inflater = null;
	public List<Message> messages = new ArrayList<>();
	/**
	 * Passed to each holder when the holder is created, so assigning it later does not reach
	 * holders that already exist.
	 */
	public AdapterView.OnItemClickListener itemClickListener = null;

	public MessageAdapter(Context context) {
		// Stable ids let RecyclerView match rows across data changes by Message.id rather than by
		// position, so ids must be unique within the list.
		setHasStableIds(true);
		this.context = context;
		inflater = LayoutInflater.from(context);
		messages = new ArrayList<>();
	}

	@Override
	public int getItemCount() {
		// one row for the empty placeholder
		if (messages.size() <= 0) {
			return 1;
		}
		return messages.size();
	}

	@Override
	public int getItemViewType(int position) {
		if (messages.isEmpty()) {
			// -1 is the placeholder type, and onCreateViewHolder tests for it before any other
			// value.
			return -1;
		}
		Message message = messages.get(position);
		if (message != null) {
			return message.type;
		}
		// A null entry borrows type 4, which routes it to the plain layout, where binding
		// substitutes an empty Message.
		return 4;
	}

	@Override
	public long getItemId(int position) {
		// Stable ids are the messages' own; the placeholder row and a null entry have none.
		if (messages.isEmpty() || messages.get(position) == null) {
			return RecyclerView.NO_ID;
		}
		return messages.get(position).id;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == -1) {
			View viewEmpty = inflater.inflate(R.layout.view_empty, parent, false);
			return new EmptyViewHolder(viewEmpty);
		}
		// Types 4 and 5 use the simple title/content layout. For example, type 2 falls through to
		// the extended layout below and is bound with the withdraw icon.
		if (4 == viewType || 5 == viewType) {
			View viewMessageContent = inflater.inflate(R.layout.item_message, parent, false);
			MessageViewHolder messageViewHolder = new MessageViewHolder(viewMessageContent, itemClickListener);
			return messageViewHolder;
		}
		View viewMessage = inflater.inflate(R.layout.item_message_ex, parent, false);
		MessageExViewHolder messageViewHolder = new MessageExViewHolder(viewMessage, itemClickListener);
		return messageViewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof MessageViewHolder) {
			MessageViewHolder mHolder = (MessageViewHolder) holder;
			Message message = messages.get(position);
			// A null entry is shown as an empty row.
			if (message == null) {
				message = new Message();
			}
			// refreshTime is read as epoch milliseconds. Zero or less hides the label with GONE,
			// so it takes no space in the row.
			if (message.refreshTime > 0) {
				mHolder.mTextViewRefreshTime.setVisibility(View.VISIBLE);
				mHolder.mTextViewRefreshTime.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(message.refreshTime)));
			} else {
				mHolder.mTextViewRefreshTime.setVisibility(View.GONE);
			}
			mHolder.mTextViewTitle.setText(message.title);
			mHolder.mTextViewContent.setText(message.content);
		}

		if (holder instanceof MessageExViewHolder) {
			MessageExViewHolder mHolder = (MessageExViewHolder) holder;
			Message message = messages.get(position);
			// The holder keeps a reference to the Message it is currently showing.
			mHolder.message = message;
			if (message.refreshTime > 0) {
				mHolder.mTextViewRefreshTime.setVisibility(View.VISIBLE);
				mHolder.mTextViewRefreshTime.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(message.refreshTime)));
			} else {
				mHolder.mTextViewRefreshTime.setVisibility(View.GONE);
			}
			AppConfig.getCountryCode();
			try {
				// content holds JSON that fastjson maps onto MessageContent. If parsing or any
				// later step throws, the catch ends binding at that point, so every field after
				// the failing line keeps whatever text it had before.
				MessageContent content = JSON.parseObject(message.content, MessageContent.class);
				int type = message.type;
				// Types 1, 2 and 3 choose the icon, the copy button's visibility and the three row
				// labels. Type 3 shows the phone from content in place of the title.
				if (1 == type) {
					mHolder.mImageViewIcon.setImageResource(R.drawable.icon_deposit);
					mHolder.mImageViewCopy.setVisibility(View.VISIBLE);
					mHolder.mTextViewTitle1.setText(R.string.item_order_id);
					mHolder.mTextViewTitle2.setText(R.string.item_amount);
					mHolder.mTextViewTitle3.setText(R.string.item_bonus);
					mHolder.mTextViewName.setText(message.title);
					mHolder.mTextViewResult.setText(content.status);
					mHolder.mTextViewResult.setTextColor(mHolder.context.getResources().getColor(R.color.green_color));
				} else if (2 == type) {
					mHolder.mTextViewName.setText(message.title);
					mHolder.mTextViewResult.setText(content.status);
					mHolder.mTextViewResult.setTextColor(mHolder.context.getResources().getColor(R.color.green_color));
					mHolder.mImageViewIcon.setImageResource(R.drawable.icon_withdraw);
					mHolder.mImageViewCopy.setVisibility(View.VISIBLE);
					mHolder.mTextViewTitle1.setText(R.string.item_order_id);
					mHolder.mTextViewTitle2.setText(R.string.item_amount);
					mHolder.mTextViewTitle3.setText(R.string.item_rate);
				} else if (3 == type) {
					mHolder.mTextViewName.setText(content.phone);
					mHolder.mImageViewIcon.setImageResource(R.drawable.icon_deposit);
					mHolder.mImageViewCopy.setVisibility(View.GONE);
					mHolder.mTextViewResult.setText(content.status);
					mHolder.mTextViewResult.setTextColor(mHolder.context.getResources().getColor(R.color.black80));
					mHolder.mTextViewTitle1.setText(R.string.item_deposit);
					mHolder.mTextViewTitle2.setText(R.string.item_rate);
					mHolder.mTextViewTitle3.setText(R.string.item_commission);
				}
				// The three value rows are filled from content for every message that gets this
				// far, whichever branch ran above.
				mHolder.mTextViewValue1.setText(content.value1);
				mHolder.mTextViewValue2.setText(content.value2);
				mHolder.mTextViewValue3.setText(content.value3);
			} catch (Exception e) {
				// unparsable content leaves the item partly filled
			}
		}

		if (holder instanceof EmptyViewHolder) {
			EmptyViewHolder mHolder = (EmptyViewHolder) holder;
			// The placeholder row uses the shared empty layout with the no-order message and
			// image.
			mHolder.setEmptyMessage(context.getString(R.string.orders_empty));
			mHolder.setEmptyImage(R.drawable.icon_no_order);
		}
	}

	static {
		StringDecoder.decode("627a8888767c7a8856797685897a87");
	}
}
