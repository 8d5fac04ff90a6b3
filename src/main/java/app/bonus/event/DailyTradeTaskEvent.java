/*
 * Event type under BonusEvent that carries one value: the Bonus given to its constructor, kept in
 * a public final field.
 */
package app.bonus.event;

import com.lanlera.we.trade.bonus.entiry.Bonus;
import com.lanlera.we.trade.bonus.viewholder.BonusViewHolder;

public class DailyTradeTaskEvent extends BonusEvent {

    public final Bonus bonus;

    public DailyTradeTaskEvent(Bonus bonus, final BonusViewHolder vh) {
        super();

        this.bonus = bonus;
    }

}
