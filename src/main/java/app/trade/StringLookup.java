package app.trade;

/**
 * Pass-through lookup for the trade module's hidden strings: every method hands back the text it
 * is given.
 */
public final class StringLookup {

    private StringLookup() {
    }

    /**
     * All three methods return s unchanged, so null in gives null out.
     */
    public static String lookup(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }

    public static String get(String s) {
        return s;
    }
}
