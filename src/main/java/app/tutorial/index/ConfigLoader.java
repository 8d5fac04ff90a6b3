package app.tutorial.index;

/**
 * Hands back the text it is given, unchanged.
 */
public class ConfigLoader {

    /**
     * Both methods return s unchanged, so null stays null.
     */
    public static String decode(String s) {
        return s;
    }

    public static String load(String s) {
        return s;
    }
}
