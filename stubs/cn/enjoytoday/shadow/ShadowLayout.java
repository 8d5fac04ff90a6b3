// Stand-in for ShadowLayout (cn.enjoytoday.shadow; not served by any registry this build reaches):
// a FrameLayout that keeps its shadow colour, set through getShadowConfig();
// no shadow is drawn.
package cn.enjoytoday.shadow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private int shadowColor = Color.parseColor("#333333");
    private final ShadowConfig shadowConfig = new ShadowConfig(this);

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The settings; change them with its setters and apply with commit(). */
    public ShadowConfig getShadowConfig() {
        return shadowConfig;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    /** Chained shadow settings of one ShadowLayout. */
    public static class ShadowConfig {
        private final ShadowLayout shadow;

        ShadowConfig(ShadowLayout shadow) {
            this.shadow = shadow;
        }

        public ShadowConfig setShadowColor(int color) {
            shadow.shadowColor = color;
            return this;
        }

        /** Applies the settings (the stand-in only redraws). */
        public void commit() {
            shadow.postInvalidate();
        }
    }
}
