// Stand-in for ShadowLayout (cn.enjoytoday.shadow; not served by any registry this build reaches):
// a FrameLayout that keeps its shadow settings (colour, radius, offsets) through getShadowConfig();
// no shadow is drawn.
package cn.enjoytoday.shadow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private int shadowColor = Color.parseColor("#333333");
    private float shadowRadius = 0f;
    private float xOffset = 0f;
    private float yOffset = 0f;
    private float bgRadius = 0f;
    private int bgColor = Color.WHITE;
    private final ShadowConfig shadowConfig = new ShadowConfig(this);

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The settings; change them with its setters and apply with commit(). */
    public ShadowConfig getShadowConfig() {
        return shadowConfig;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public float getBgRadius() {
        return bgRadius;
    }

    public int getBgColor() {
        return bgColor;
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

        public ShadowConfig setShadowRadius(float radius) {
            shadow.shadowRadius = radius;
            return this;
        }

        public ShadowConfig setXOffset(float offset) {
            shadow.xOffset = offset;
            return this;
        }

        public ShadowConfig setYOffset(float offset) {
            shadow.yOffset = offset;
            return this;
        }

        public ShadowConfig setBlurRadius(float radius) {
            shadow.bgRadius = radius;
            return this;
        }

        public ShadowConfig setBackgroundColor(int color) {
            shadow.bgColor = color;
            return this;
        }

        /** Applies the settings (the stand-in only redraws). */
        public void commit() {
            shadow.postInvalidate();
        }
    }
}
