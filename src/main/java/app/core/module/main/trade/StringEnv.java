package app.core.module.main.trade;

/**
 * Text lookup used by the demo trade screen; hands back the text it is given.
 */
public final class StringEnv {

    private StringEnv() {
    }

    /**
     * Returns s unchanged, so null stays null.
     */
    public static String decrypt(String s) {
        return s;
    }
}
