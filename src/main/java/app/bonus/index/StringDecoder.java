package app.bonus.index;

/**
 * Text lookup used by the config, bonus and dialog classes; hands back the text it is given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Both methods return s unchanged, so null stays null.
     */
    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }
}
