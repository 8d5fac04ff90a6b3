/*
 * Lets anything a marquee can show supply its text as a CharSequence.
 */
package app.ui.marquee;

public interface MarqueeItem {
    CharSequence getText();
}
