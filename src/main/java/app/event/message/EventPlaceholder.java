/*
 * Does not extend BaseEvent, so BaseEvent handlers never receive it.
 */
package app.event.message;

public class EventPlaceholder {
}
