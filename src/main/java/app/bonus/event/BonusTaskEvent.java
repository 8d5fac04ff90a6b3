/*
 * Event type under BonusEvent that holds no fields of its own, so only its class sets it apart.
 */
package app.bonus.event;

import com.lanlera.we.trade.bonus.entiry.Bonus;
import com.lanlera.we.trade.bonus.viewholder.BonusViewHolder;

public class BonusTaskEvent extends BonusEvent {

    public BonusTaskEvent(Bonus bonus, final BonusViewHolder vh) {
        super();

    }

}
