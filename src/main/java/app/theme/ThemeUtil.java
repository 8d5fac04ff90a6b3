package app.theme;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import in.meta.trade.R;

/**
 * The app's fonts. getTypeface is the regular font (chart labels); the other getters are the bold
 * font used for snack bar text.
 */
public final class ThemeUtil {

    private ThemeUtil() {
    }

    public static Typeface getTypeface(Context context) {
        // getFont throws Resources.NotFoundException when the font resource is missing.
        return ResourcesCompat.getFont(context, R.font.roboto_regular);
    }

    /**
     * Whatever their names say, all five of these return the bold font as a Typeface, not a color.
     */
    public static Typeface getThemeColor(Context context) {
        return bold(context);
    }

    public static Typeface getColor(Context context) {
        return bold(context);
    }

    public static Typeface getBackgroundColor(Context context) {
        return bold(context);
    }

    public static Typeface getSnackBarColor(Context context) {
        return bold(context);
    }

    public static Typeface getSnackBarBackground(Context context) {
        return bold(context);
    }

    private static Typeface bold(Context context) {
        return ResourcesCompat.getFont(context, R.font.roboto_bold);
    }
}
