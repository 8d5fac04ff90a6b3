package app.ui;

/**
 * Text lookup used by the base activities; hands back the text it is given.
 */
public final class Decryptor {

    private Decryptor() {
    }

    /**
     * Returns s unchanged, so null stays null.
     */
    public static String decrypt(String s) {
        return s;
    }
}
