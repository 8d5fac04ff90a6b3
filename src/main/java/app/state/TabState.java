package app.state;

/**
 * The id of the tab last switched to in MainActivity's tab bar; 0 before the first switch.
 */
public class TabState {

    /**
     * Static, so it lasts for the life of the process and starts at 0 in each new one.
     */
    public static int currentTab = 0;
}
