package app.subscriber;

/**
 * Both fields are set once during class initialization. Every decode call below runs in this
 * order, including those whose result is dropped.
 */
public final class EncodedStrings {
    public static final String encodedKey;
    public static final String encodedLabel;

    static {
        // Only two of the decoded values are kept; the other results are discarded.
        StringDecoder.decode("794c487b4e7b494d777b787a7b484e7a76764645777b494a48787b4c4c487848");
        StringDecoder.decode("9092");
        encodedKey = StringDecoder.decode("");
        encodedLabel = StringDecoder.decode("827a8976898776797a4646454e557c82767e8143788482");
        StringDecoder.decode("627a");
        StringDecoder.decode("7e8343827a897643898776797a");
        StringDecoder.decode("627a");
        StringDecoder.decode("4242");
    }
}
