/*
 * Holds one public, fixed array of four integer attribute identifiers.
 */
package app.ui;

public final class AnimationAttrs {
    public static final int[] attrs = {
            2130968619,
            2130968620,
            2130968621,
            2130968622
    };
}
