package app.tutorial.event;

/**
 * Has no payload.
 */
public class TutorialTerminateEvent {
    /**
     * Holds no state, so any two instances mean the same to a subscriber.
     */
    public TutorialTerminateEvent() {
    }
}
