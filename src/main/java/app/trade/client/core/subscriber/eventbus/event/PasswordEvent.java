package app.trade.client.core.subscriber.eventbus.event;

import app.eventbus.holder.BaseEvent;

/**
 * Has no fields, so subscribers can act only on its type.
 */
public class PasswordEvent extends BaseEvent {
}
