// Stand-in for SVGAPlayer's SVGAParser (not served by any registry this build reaches): the shared
// parser the app hands its context to at start-up; the app parses nothing through it, so the
// stand-in keeps nothing and reads no file.
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {

    /** The Kotlin companion, as Java sees it: SVGAParser.Companion.shareParser(). */
    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return mShareParser;
        }
    }

    public static final Companion Companion = new Companion();

    private static final SVGAParser mShareParser = new SVGAParser(null);

    public SVGAParser(Context context) {
    }

    public void init(Context context) {
    }
}
