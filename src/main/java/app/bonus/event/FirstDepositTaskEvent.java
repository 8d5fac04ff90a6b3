/*
 * Immutable event under BonusEvent whose two public final fields hold the Bonus and the
 * BonusViewHolder passed to its constructor, so a handler receives both the task and its row's
 * views.
 */
package app.bonus.event;

import com.lanlera.we.trade.bonus.entiry.Bonus;
import com.lanlera.we.trade.bonus.viewholder.BonusViewHolder;

public class FirstDepositTaskEvent extends BonusEvent {

    public final Bonus bonus;
    public final BonusViewHolder holder;

    public FirstDepositTaskEvent(Bonus bonus, final BonusViewHolder vh) {
        super();

        this.bonus = bonus;
        this.holder = vh;
    }

}
