// Stand-in for SVGAPlayer's SVGACache (not served by any registry this build reaches): records
// that it was set up; caches nothing. Callable as SVGACache.INSTANCE.onCreate(ctx) or statically.
package com.opensource.svgaplayer;

import android.content.Context;

public final class SVGACache {

    public static final SVGACache INSTANCE = new SVGACache();

    public enum Type {
        DEFAULT, FILE
    }

    private static boolean initialized = false;

    private SVGACache() {
    }

    public static void onCreate(Context context) {
        onCreate(context, Type.DEFAULT);
    }

    public static void onCreate(Context context, Type cacheType) {
        if (initialized || context == null) {
            return;
        }
        initialized = true;
    }
}
