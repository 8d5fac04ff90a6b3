/*
 * Holds one static String, decoded once at class load by ViewAnimations.decodeOffset11.
 */
package app.event.message;

import app.event.base.BaseEvent;
import app.ui.ViewAnimations;

public class EventLoginFailed extends BaseEvent {
    public static final String key = ViewAnimations.decodeOffset11("547981747f70");
}
