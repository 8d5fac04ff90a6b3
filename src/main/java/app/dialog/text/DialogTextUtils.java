/*
 * Static helpers with no shared state. The first three set a TextView's text and then look up
 * another view inside a DialogX CustomDialog's dialog view. Most of the rest build strings by
 * concatenation or StringBuilder appends, do small float, int or long arithmetic, or post an
 * EventBus event. The append helpers change the caller's builder and return its whole contents,
 * not just the part they added.
 */
package app.dialog.text;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.CustomDialog;

import app.bonus.index.StringDecoder;

import app.event.message.EventRefreshRequested;
import app.event.message.EventSyncStarted;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import org.xmlpull.v1.XmlPullParser;

public class DialogTextUtils {
    /**
     * setText(int) reads resId as a string resource, so an unknown id throws
     * Resources.NotFoundException; findViewById returns null when no view has viewId.
     */
    public static android.view.View setTextResAndFind(TextView textView, int resId, CustomDialog dialog, int viewId) {
        textView.setText(resId);
        return dialog.getDialogView().findViewById(viewId);
    }

    public static android.view.View setTextAndFind(TextView textView, java.lang.String text, CustomDialog dialog, int viewId) {
        textView.setText(text);
        return dialog.getDialogView().findViewById(viewId);
    }

    /**
     * String.format uses the default locale and throws an IllegalFormatException when args do not
     * fit the format.
     */
    public static android.view.View setFormattedTextAndFind(java.lang.String format, java.lang.Object[] args, TextView textView, CustomDialog dialog, int viewId) {
        textView.setText(java.lang.String.format(format, args));
        return dialog.getDialogView().findViewById(viewId);
    }

    /**
     * Appends a space and then the RecyclerView's own toString, its adapter, layout manager and
     * context; a missing adapter or layout manager prints as "null".
     */
    public static java.lang.String my(RecyclerView recyclerView, java.lang.StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static java.lang.String concatInt(java.lang.String s, int i) {
        return s+i;
    }

    /**
     * For example, source 10, center 4, mul 2 and add 1 give (10-4)*2+1 = 13.
     */
    public static float sqrtMinusMinus(float source, float center, float mul, float add) {
        return (source-center)*mul+add;
    }

    /**
     * Float division, so mul 0 yields infinity or NaN instead of throwing; with source 10, center
     * 4, mul 2 and add 1 the result is (10-4)/2+1 = 4.
     */
    public static float div(float source, float center, float mul, float add) {
        return (source-center) / mul +add;
    }

    public static java.lang.String concatIntString(java.lang.String s, int i, java.lang.String t) {
        return s+i+t;
    }

    /**
     * Evaluated left to right from a String, so the ints are appended as text and not added:
     * "a",1,"b",2 gives "a1b2".
     */
    public static java.lang.String concatIntStringInt(java.lang.String s, int i, java.lang.String r, int t) {
        return s+i+r+t;
    }

    public static java.lang.String concatLong(java.lang.String s, long i) {
        return s+i;
    }

    public static java.lang.String concatUri(java.lang.String s, android.net.Uri uri) {
        return s+uri;
    }

    public static java.lang.String concatFragment(java.lang.String s, androidx.fragment.app.Fragment fragment, java.lang.String t) {
        return s+fragment+t;
    }

    public static java.lang.String concat(java.lang.String s, java.lang.String t) {
        return s+t;
    }

    public static java.lang.String concatThree(java.lang.String s,java.lang.String t,java.lang.String r) {
        return s+t+r;
    }

    public static java.lang.String appendIntAndString(java.lang.StringBuilder builder, int i, java.lang.String s) {
        builder.append(i);
        builder.append(s);
        return builder.toString();
    }

    public static java.lang.String appendStrings(java.lang.StringBuilder builder, java.lang.String s, java.lang.String t) {
        builder.append(s);
        builder.append(t);
        return builder.toString();
    }

    /**
     * Only t goes through StringDecoder.decode; s is appended unchanged.
     */
    public static java.lang.String appendDecoded(java.lang.StringBuilder builder, java.lang.String s, java.lang.String t) {
        builder.append(s);
        builder.append(StringDecoder.decode(t));
        return builder.toString();
    }

    public static java.lang.String appendPositionDescription(XmlPullParser parser, java.lang.StringBuilder builder, java.lang.String s) {
        builder.append(parser.getPositionDescription());
        builder.append(s);
        return builder.toString();
    }

    /**
     * Arrays.copyOf cuts args down to len, or pads it with nulls that print as "null"; a negative
     * len throws NegativeArraySizeException. The tag names the expression in the message thrown if
     * the result is null.
     */
    public static java.lang.String formatChecked(java.lang.Object[] args, int len, java.lang.String contentFormatStr, java.lang.String tag) {
        java.lang.String result = String.format(contentFormatStr, java.util.Arrays.copyOf(args, len));
        Intrinsics.checkNotNullExpressionValue(result, tag);
        return result;
    }

    /**
     * Plain int addition, which wraps silently on overflow.
     */
    public static int sum(int i, int j, int k, int l) {
        return i+j+k+l;
    }

    /**
     * Each builder helper returns a new StringBuilder, so callers can keep appending.
     */
    public static java.lang.StringBuilder builderOf(java.lang.String url) {return new java.lang.StringBuilder().append(url);}
    public static java.lang.StringBuilder newBuilderWithString(java.lang.String url) {return builderOf(url);}
    public static java.lang.StringBuilder builderWithInt(java.lang.String s1, int c, java.lang.String s2) {return new java.lang.StringBuilder().append(s1).append(c).append(s2);}
    public static java.lang.StringBuilder builderOfTwo(java.lang.String key,java.lang.String data){return new java.lang.StringBuilder().append(key).append(data);}
    public static java.lang.StringBuilder builderOfThree(java.lang.String r,java.lang.String c,java.lang.String t) {return new java.lang.StringBuilder().append(r).append(c).append(t);}

    public static void postSyncStarted(EventBus eventBus) {
        eventBus.post(new EventSyncStarted());
    }

    /**
     * Has the same effect as calling postSyncStarted directly.
     */
    public static void addSimpleConverter(EventBus eventBus) {
        postSyncStarted(eventBus);
    }

    /**
     * "a".hashCode() is 97, so scaledHash("a", 3, 2) = (97+3)*2 = 200; int overflow wraps.
     */
    public static int scaledHash(java.lang.String s,int i,int k){return (s.hashCode() +i)*k;}
    public static void postRefreshRequested(EventBus eventBus) {
        eventBus.post(new EventRefreshRequested());
    }

    public static void addDefaultConverter(EventBus eventBus) {
        // Posts EventRefreshRequested by way of postRefreshRequested.
        postRefreshRequested(eventBus);
    }

    public static long multiplyAdd(long line,long cur,long length,long offset){return (line * cur)+length+offset;}
}
