/*
 * A ViewFlipper that shows one message at a time as a TextView and animates between messages. The
 * constructor reads its styling from MarqueeAttrs.ATTR_IDS by index: flip interval, text size,
 * colour, font, gravity, single-line mode and the pair of slide animations. createItemView
 * prepares a TextView for an item, reusing a child at the next slot where one exists, and tags it
 * with currentIndex. getPosition and the click listener read that tag back from the displayed
 * view.
 */
package com.lanlera.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.res.ResourcesCompat;

import app.ui.marquee.MarqueeAttrs;
import app.ui.marquee.MarqueeItem;

import in.meta.trade.R;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {

    public static final int DEFAULT_FLAG = 0;
    public int currentIndex;
    public int flipInterval = 3000;
    public boolean autoStart = false;
    // Animations
    public int animDuration = 1000;
    public int textSize = 14; // sp
    public int textColor = Color.BLACK;
    public boolean singleLine = false;
    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    public int animType = DEFAULT_FLAG;

    public int inAnimRes = R.anim.anim_bottom_in;
    public int outAnimRes = R.anim.anim_top_out;

    public Typeface typeface;
    public List<T> messages = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public boolean flipping = false;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, MarqueeAttrs.ATTR_IDS, 0, 0);
        // Indices follow the order of MarqueeAttrs.ATTR_IDS, so reordering that array shifts every
        // lookup below.
        flipInterval = typedArray.getInteger(4, flipInterval);
        // autoStart is true whenever index 0 has any value at all, whatever that value is.
        autoStart = (typedArray.hasValue(0));
        animDuration = typedArray.getInteger(0, animDuration);

        singleLine = typedArray.getBoolean(5, false);

        // convert px to sp
        if (typedArray.hasValue(7)) {
            // getDimension returns pixels. For example, 42px at scaledDensity 3.0 gives 42 / 3.0 +
            // 0.5 = 14.5, which truncates to 14 sp, so the +0.5 rounds to the nearest size.
            int realSize = (int) typedArray.getDimension(7, textSize);
            float spSize = realSize / context.getResources().getDisplayMetrics().scaledDensity + 0.5f;
            textSize = (int) spSize;
        }

        textColor = typedArray.getColor(6, textColor);

        int font = typedArray.getResourceId(2, 0);
        if (font != 0) {
            typeface = ResourcesCompat.getFont(context, font);
        }

        // Values 0, 1 and 2 map to left, centre and right. Any other value keeps the field's
        // initial left, vertically centred gravity.
        int gravity = typedArray.getInt(3, 0);
        switch (gravity) {
            case 0:
                this.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                this.gravity = Gravity.CENTER;
                break;
            case 2:
                this.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        // 数值和direction的值对应
        if (typedArray.hasValue(1)) {
            // The values map as follows: 0 gives bottom_in/top_out, 1 gives top_in/bottom_out, 2
            // gives right_in/left_out and 3 gives left_in/right_out. Any other value keeps the
            // bottom_in/top_out pair from the field initializers.
            animType = typedArray.getInt(1, animType);

            switch (animType) {
                case 0:
                    this.inAnimRes = R.anim.anim_bottom_in;
                    this.outAnimRes = R.anim.anim_top_out;
                    break;
                case 1:
                    this.inAnimRes = R.anim.anim_top_in;
                    this.outAnimRes = R.anim.anim_bottom_out;
                    break;
                case 2:
                    this.inAnimRes = R.anim.anim_right_in;
                    this.outAnimRes = R.anim.anim_left_out;
                    break;
                case 3:
                    this.inAnimRes = R.anim.anim_left_in;
                    this.outAnimRes = R.anim.anim_right_out;
                    break;
            }
        } else {
            this.inAnimRes = R.anim.anim_bottom_in;
            this.outAnimRes = R.anim.anim_top_out;
        }
        // The TypedArray goes back to the framework here, so no attribute may be read after this
        // line.
        typedArray.recycle();

        // Applies the configured interval, in milliseconds, to ViewFlipper's automatic flipping.
        setFlipInterval(flipInterval);
    }

    public final TextView createItemView(T item) {
        // Looks at the slot after the displayed child, modulo 3. For example, with child 2
        // displayed it checks child 0, so up to three children rotate through reuse.
        int currentDisplayedChild = (getDisplayedChild() + 1) % 3;
        TextView currentItem = (TextView) getChildAt(currentDisplayedChild);
        // Styling and the click listener are set only on a newly created view. A reused child
        // keeps what it already had, so later changes to textColor, textSize or typeface do not
        // reach it.
        if (currentItem == null) {
            currentItem = new TextView(getContext());
            currentItem.setGravity(gravity | Gravity.CENTER_VERTICAL);
            currentItem.setTextColor(textColor);
            currentItem.setTextSize(textSize);
            currentItem.setIncludeFontPadding(true);
            currentItem.setSingleLine(singleLine);

            if (singleLine) {
                currentItem.setMaxLines(1);
                currentItem.setEllipsize(TextUtils.TruncateAt.END);
            }

            if (typeface != null) currentItem.setTypeface(typeface);
            // The listener calls getPosition when the click happens, so it reports the tag of the
            // view displayed at that moment rather than a value captured here.
            currentItem.setOnClickListener(new OnClickListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(getPosition(), (TextView) v);
                }
            });
        }

        // Items that are neither a CharSequence nor a MarqueeItem, including null, show empty
        // text.
        CharSequence content = "";
        if (item instanceof CharSequence) {
            content = (CharSequence) item;
        } else if (item instanceof MarqueeItem) {
            MarqueeItem temp = (MarqueeItem) item;
            content = temp.getText();
        }
        currentItem.setText(content);
        // The tag is currentIndex as it stands now, so it should already hold this item's
        // position. The view is only returned here, not added to the flipper.
        currentItem.setTag(currentIndex);

        return currentItem;
    }

    public List<T> getMessages() {
        return messages;
    }

    public int getPosition() {
        // Unboxes the displayed view's tag, so it needs a current child whose tag is an Integer,
        // as createItemView sets it. Otherwise the cast or the unboxing throws.
        return (int) getCurrentView().getTag();
    }

    public void setMessages(List<T> messages) {
        // Stores the list reference as given; nothing here rebuilds the child views.
        this.messages = messages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
