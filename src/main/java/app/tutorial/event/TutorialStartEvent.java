package app.tutorial.event;

/**
 * Has no payload.
 */
public class TutorialStartEvent {
    /**
     * Holds no state, so any two instances mean the same to a subscriber.
     */
    public TutorialStartEvent() {
    }
}
