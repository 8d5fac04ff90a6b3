package app.tutorial.event;

/**
 * Asks the tutorial for its next page. direction is 1 for call, 2 for put and 0 otherwise; page
 * names the page that sent it.
 */
public class TutorialNextEvent {
    public final int direction;
    public final int page;

    /**
     * direction becomes 0, the value for a page that is neither call nor put.
     */
    public TutorialNextEvent(int page) {
        this(0, page);
    }

    public TutorialNextEvent(int direction, int page) {
        this.direction = direction;
        this.page = page;
    }
}
