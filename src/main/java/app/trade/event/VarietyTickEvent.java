/*
 * Has no fields; both trade fragments receive it on MAIN.
 */
package app.trade.event;

import app.trade.eventbus.BaseEvent;

public class VarietyTickEvent extends BaseEvent {
    public VarietyTickEvent(String s) {
    }
}
