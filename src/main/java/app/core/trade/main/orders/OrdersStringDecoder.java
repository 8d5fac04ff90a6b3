package app.core.trade.main.orders;

/**
 * Text lookup used by the demo orders screen; hands back the text it is given.
 */
public final class OrdersStringDecoder {

    private OrdersStringDecoder() {
    }

    /**
     * Returns s unchanged, so null stays null.
     */
    public static String decode(String s) {
        return s;
    }
}
