// Stand-in for SVGAPlayer's SVGAParser (not served by any registry this build reaches): turns an
// asset name into an SVGAVideoEntity of the default length (no file is read) and calls back
// onComplete on the main looper.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SVGAParser {

    /** What the parser hands back. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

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

    private Context mContext;

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return mShareParser;
    }

    public void init(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    /** Any asset name gives an entity of the default length; onComplete runs on the main looper. */
    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        final SVGAVideoEntity entity = new SVGAVideoEntity();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(entity);
            }
        });
    }

    /** Older name of decodeFromAssets. */
    public void parse(String assetsName, ParseCompletion callback) {
        decodeFromAssets(assetsName, callback);
    }
}
