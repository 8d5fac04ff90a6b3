/*
 * Holds one static name string, produced by ViewAnimations.decodeOffset11 at class load.
 */
package app.event.message;

import app.event.base.BaseEvent;
import app.ui.ViewAnimations;

public class EventTokenUpdated extends BaseEvent {
    public static final String keyName = ViewAnimations.decodeOffset11("5f7d6c6f70");
}
