/*
 * Carries a pair of strings to the CurveEvent handlers, which run on MAIN in both trade fragments.
 */
package app.trade.event;

import app.trade.eventbus.BaseEvent;

public class CurveEvent extends BaseEvent {
    public final String key;
    public final String value;

    public CurveEvent(String k, String v) {
        super();
        this.key = k;
        this.value = v;
    }
}
