package app.lib.shared.core.text;

/**
 * Text lookup used by Country; hands back the text it is given.
 */
public final class Decoder {

    private Decoder() {
    }

    /**
     * Returns s unchanged, so null stays null.
     */
    public static String decode(String s) {
        return s;
    }
}
