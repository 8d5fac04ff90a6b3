package app.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

import java.io.Closeable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

/**
 * Static helpers shared by the screens: dimensions, number text, list and text checks, clipboard,
 * keyboard, screen width and the application context.
 */
public final class AppContext {

    private AppContext() {
    }

    /** Hands back the text it is given. */
    public static String decode(String s) {
        return s;
    }

    /** Hands back the text it is given. */
    public static String i(String s) {
        return s;
    }

    /** Hands back the text it is given. */
    public static String text(String s) {
        return s;
    }

    /** Appends prefix and then the text it is given (handed back as decode does); returns the whole. */
    public static String appendEncodedString(StringBuilder builder, String prefix, String s) {
        // The builder is changed in place, and the result is all of its contents, not just the
        // appended part.
        return builder.append(prefix).append(decode(s)).toString();
    }

    /** A dimension resource in pixels, e.g. the snackbar text size. */
    public static float getDimension(Context context, int id) {
        // A float pixel value, not rounded; every alias below, getDimenPixelSize included, returns
        // this same value.
        return context.getResources().getDimension(id);
    }

    public static float getDimen(Context context, int id) {
        return getDimension(context, id);
    }

    public static float getDimenPixelSize(Context context, int id) {
        return getDimension(context, id);
    }

    public static float getDimensionPx(Context context, int id) {
        return getDimension(context, id);
    }

    public static float getTextSize(Context context, int id) {
        return getDimension(context, id);
    }

    /** The value with {@code scale} decimals, rounded half up. */
    public static String formatDecimal(double value, int scale) {
        // Going through Double.toString makes 2.675 at scale 2 give "2.68" rather than the "2.67"
        // its binary value would round to. A negative scale counts as 0, and NaN or infinity throw
        // NumberFormatException.
        return new BigDecimal(Double.toString(value)).setScale(Math.max(scale, 0), RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatAmount(double value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String formatFee(double value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String formatNumber(double value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String formatFloat(double value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String formatValue(double value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String formatIndex(double value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String formatInt(int value) {
        return String.valueOf(value);
    }

    public static String format(Number value) {
        // Null gives "0"; any other value uses its own toString, with no scaling.
        return value == null ? "0" : String.valueOf(value);
    }

    public static boolean isEmpty(Collection<?> collection) {
        // Null counts as empty.
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyList(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isSame(String a, String b) {
        // Two nulls are equal, but null and "" are not.
        return TextUtils.equals(a, b);
    }

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, and then nothing is copied; the clip label is the
        // package name.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(getContext().getPackageName(), text));
        }
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is skipped, and any exception from close is swallowed.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** The application context. */
    public static Context getContext() {
        return Utils.getApp();
    }

    /** The application context of {@code context}. */
    public static Context q(Context context) {
        return context.getApplicationContext();
    }
}
