package app.util;

/**
 * Pool size: twice the processor count plus one, at most 8.
 */
public class ThreadPoolConfig {

    public static final int POOL_SIZE = calculatePoolSize();

    private static int calculatePoolSize() {
        // With 2 processors this gives 5. With 4 or more, the result 9 or above is capped to 8.
        int calculatedSize = (Runtime.getRuntime().availableProcessors() * 2) + 1;
        return Math.min(calculatedSize, 8);
    }

}
