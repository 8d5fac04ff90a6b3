/*
 * Event type with no fields, built through a one-string constructor.
 */
package app.eventbus.event;

import app.eventbus.holder.BaseEvent;

public class TextEvent extends BaseEvent {

    public TextEvent(String text){

    }
}
