package app.trade.event;

import app.trade.eventbus.BaseEvent;

/**
 * Carries an int code with text. Both trade fragments receive it on MAIN at priority 3000.
 */
public class VarietyDataEvent extends BaseEvent {
    public final int code;
    public final String text;

    public VarietyDataEvent(final int code, final String text) {
        super();
        this.code = code;
        this.text = text;
    }
}
