package app.tutorial.event;

/**
 * Has no payload.
 */
public class FlashEvent {
    /**
     * Holds no state, so any two instances mean the same to a subscriber.
     */
    public FlashEvent() {
    }
}
