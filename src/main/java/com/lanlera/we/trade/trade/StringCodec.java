package com.lanlera.we.trade.trade;

/**
 * Text lookup used by the real-account trade screen; hands back the text it is given.
 */
public final class StringCodec {

    private StringCodec() {
    }

    /**
     * Returns s unchanged, so a null argument comes back as null.
     */
    public static String decode(String s) {
        return s;
    }
}
