package app.orders;

/**
 * Text lookup used by the orders screens; hands back the text it is given.
 */
public final class OrdersStrings {

    private OrdersStrings() {
    }

    /**
     * Returns s unchanged, so null stays null.
     */
    public static String get(String s) {
        return s;
    }
}
