package app.eventbus.event;

import app.eventbus.holder.BaseEvent;

/**
 * Has no fields, so subscribers can act only on its type.
 */
public class GoogleDoneEvent extends BaseEvent {
}
