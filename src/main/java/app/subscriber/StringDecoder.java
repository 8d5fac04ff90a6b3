package app.subscriber;

/**
 * Text lookup used by the message, me and entity classes; hands back the text it is given.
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

    public static String decodes(String s) {
        return s;
    }
}
