/*
 * Carries a Variety and a selection flag. VarietyActivity and both trade fragments receive it on
 * the main thread.
 */
package app.trade.event;

import com.lanlera.we.trade.trade.entity.Variety;

import app.trade.eventbus.BaseEvent;

public class VarietySelectEvent extends BaseEvent {
    public final Variety variety;
    public final boolean selected;

    public VarietySelectEvent(final Variety variety, final boolean selected) {
        super();
        this.variety = variety;
        this.selected = selected;
    }
}
