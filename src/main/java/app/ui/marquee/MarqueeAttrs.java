/*
 * Holds a fixed array of eight integer attribute ids.
 */
package app.ui.marquee;

public final class MarqueeAttrs {
    public static final int[] ATTR_IDS = new int[]{2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463};

    public MarqueeAttrs() {

    }
}
