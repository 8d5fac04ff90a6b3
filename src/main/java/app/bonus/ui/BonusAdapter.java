/*
 * Shows a list of Bonus tasks in a RecyclerView, one item_bonus row per entry, with an icon, a
 * title, an optional reward line and an action button whose look follows the task's status. The
 * adapter never changes its list itself: callers fill or replace the public bonuses list and then
 * notify the adapter. findBonusByTaskId lets callers map a task id back to the Bonus currently
 * shown.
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
import com.lanlera.we.trade.bonus.entiry.Bonus;
import com.lanlera.we.trade.bonus.viewholder.BonusViewHolder;
import com.lanlera.we.trade.country.Country;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.List;

public class BonusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static {
        StringDecoder.decodeString("5784838a8856797685897a87");
    }

    public Context context = null;
    public LayoutInflater inflater = null;
    /**
     * Public and owned by the caller; after changing it, the caller must call a notify method,
     * because this class has no method that changes the list.
     */
    public List<Bonus> bonuses = new ArrayList<>();

    public BonusAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.bonuses = new ArrayList<>();
    }

    /**
     * Linear scan in list order: with duplicate ids the first match is returned, and null is
     * returned when no entry matches or the list is empty.
     */
    public Bonus findBonusByTaskId(int taskId) {
        for (Bonus bonus : this.bonuses) {
            if (taskId == bonus.taskId) {
                return bonus;
            }
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return this.bonuses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, so getItemViewType is not overridden and
        // the instanceof check in onBindViewHolder always passes here.
        View view = this.inflater.inflate(R.layout.item_bonus, parent, false);
        return new BonusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BonusViewHolder) {
            BonusViewHolder vh = (BonusViewHolder) holder;
            Bonus bonus = this.bonuses.get(position);
            Context context = this.context;

            // Holders are recycled, so the Bonus is stored on the holder on each bind, replacing
            // the one from the row it showed before.
            vh.bonus = bonus;
            vh.mImageViewIcon.setImageResource(bonus.imageId);
            // The server taskName is set first and then replaced by a localized string for task
            // ids 1 to 7; for example, taskId 3 always shows daily_trade_reward, while taskId 8
            // keeps its taskName.
            vh.mTextViewTitle.setText(bonus.taskName);
            if (1L == bonus.taskId) {
                vh.mTextViewTitle.setText(vh.context.getString(R.string.check_in));
            } else if (2L == bonus.taskId) {
                vh.mTextViewTitle.setText(vh.context.getString(R.string.daily_deposit_reward));
            } else if (3L == bonus.taskId) {
                vh.mTextViewTitle.setText(vh.context.getString(R.string.daily_trade_reward));
            } else if (4L == bonus.taskId) {
                vh.mTextViewTitle.setText(vh.context.getString(R.string.daily_invite_reward));
            } else if (5L == bonus.taskId) {
                vh.mTextViewTitle.setText(vh.context.getString(R.string.first_time_of_deposit_reward));
            } else if (6L == bonus.taskId) {
                vh.mTextViewTitle.setText(vh.context.getString(R.string.first_time_of_trade_reward));
            } else if (7L == bonus.taskId) {
                vh.mTextViewTitle.setText(vh.context.getString(R.string.first_time_of_invite_reward));
            }
            // Only an exact 0.0f reward hides the line; INVISIBLE keeps its space, so rows stay
            // the same height. Any other amount is shown as the country label for the stored
            // country code together with the reward, which AppContext.formatNumber formats with 2
            // as its second argument, both joined through the pattern from StringDecoder.
            if (0.0f == bonus.reward) {
                vh.mTextViewContent.setVisibility(View.INVISIBLE);
            } else {
                vh.mTextViewContent.setVisibility(View.VISIBLE);
                vh.mTextViewContent.setText(String.format(StringDecoder.decodeString("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatNumber(bonus.reward, 2)));
            }

            // Each branch sets enabled, clickable, text and background, so a recycled holder never
            // keeps the button state of its previous row. Status 0 gives a green "go" button, or
            // "check in" for taskId 1; status 1 gives a yellow "get" button; any other value,
            // negatives included, gives a disabled grey "done" button.
            switch (bonus.status) {
                case 0: {
                    vh.mButtonDo.setEnabled(true);
                    vh.mButtonDo.setClickable(true);
                    vh.mButtonDo.setText(context.getString(R.string.item_go));
                    vh.mButtonDo.setBackgroundResource(R.drawable.button_green);

                    //如果是打卡
                    if (1 == bonus.taskId) {
                        vh.mButtonDo.setText(context.getString(R.string.check_in));
                    }
                    break;
                }
				
                case 1: {
                    vh.mButtonDo.setEnabled(true);
                    vh.mButtonDo.setClickable(true);
                    vh.mButtonDo.setText(context.getString(R.string.item_get));
                    vh.mButtonDo.setBackgroundResource(R.drawable.button_yellow);
                    break;
                }
                default: {
                    vh.mButtonDo.setEnabled(false);
                    vh.mButtonDo.setClickable(false);
                    vh.mButtonDo.setText(context.getString(R.string.item_done));
                    vh.mButtonDo.setBackgroundResource(R.drawable.button_gray);
                    break;
                }
            }
        }
    }

}
