/*
 * Draws the highlight marker on a trade chart. For a plain Entry, or an EntryX that is not
 * highlighted, the inflated layout shows the formatted value. For a highlighted EntryX,
 * refreshContent tints the begin image, end image and connecting line by the entry's group and
 * pre-renders them into an offscreen bitmap, which draw then paints in place of the layout. draw
 * reads the entry and bitmap that the last refreshContent left behind, so refreshContent must run
 * first for each highlight.
 */
package app.trade.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.lanlera.we.trade.trade.entity.EntryX;

import app.common.AppContext;

import app.trade.StringLookup;

import in.meta.trade.R;

@SuppressLint("ViewConstructor")
public class TradeMarkerView extends MarkerView {

    public TextView contentView;
    public ImageView beginImage;
    public View lineView;
    public ImageView endImage;
    public TextPaint contentPaint;
    public Paint linePaint;
    public Paint labelPaint;
    /**
     * Bitmap width and height in pixels; setWidth replaces the width with a raw pixel value.
     */
    public int width = (int) Utils.convertDpToPixel(100);
    public int height = (int) Utils.convertDpToPixel(40);
    /**
     * Offscreen target for the highlighted marker: replaced on every highlighted refresh and kept
     * unchanged across plain ones.
     */
    public Bitmap markerBitmap;
    public Canvas markerCanvas;
    /**
     * The last EntryX seen. A following plain Entry resets it to null.
     */
    public EntryX entry = null;
    /**
     * Number of decimals that AppContext.formatValue uses for the label.
     */
    public int decimalDigits = 2;

    public TradeMarkerView(Context context, int decimal) {
        super(context, R.layout.view_trade_marker);
        setBackgroundColor(Color.TRANSPARENT);

        this.decimalDigits = decimal;
        contentView = findViewById(R.id.tv_trade_marker_view_content);
        contentView.setTypeface(ResourcesCompat.getFont(context,R.font.roboto_light));
        beginImage = findViewById(R.id.iv_trade_marker_view_begin);
        endImage = findViewById(R.id.iv_trade_marker_view_end);
        lineView = findViewById(R.id.iv_trade_marker_line);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setTextSize(Utils.convertDpToPixel(10));
        labelPaint.setStrokeWidth(Utils.convertDpToPixel(1));
        labelPaint.setColor(Color.BLUE);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setTypeface(ResourcesCompat.getFont(context,R.font.roboto_light));

        contentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        contentPaint.setColor(Color.BLACK);
        contentPaint.setStyle(Paint.Style.FILL);
        contentPaint.setStrokeWidth(12);
        contentPaint.setTextSize(Utils.convertDpToPixel(12));
        contentPaint.setTypeface(ResourcesCompat.getFont(context,R.font.roboto_light));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Resets to the plain layout so each refresh starts from the same state; the branches
        // below turn parts back on.
        contentView.setVisibility(View.INVISIBLE);
        endImage.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        beginImage.setColorFilter(getContext().getResources().getColor(R.color.line_chart));
        contentView.setText(AppContext.formatValue(e.getY(),decimalDigits));
        if (e instanceof EntryX) {
            entry = (EntryX) e;
            if (entry.highlighted) {
                endImage.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                // Group 2 takes the put colour, and any other group value, 0 included, takes the
                // call colour. The paints keep that colour until the next highlighted refresh.
                if (2 == entry.group) {
                    beginImage.setColorFilter(getContext().getResources().getColor(R.color.put));
                    endImage.setColorFilter(getContext().getResources().getColor(R.color.put));
                    lineView.setBackgroundColor(getContext().getResources().getColor(R.color.put));
                    linePaint.setColor(getContext().getResources().getColor(R.color.put));
                    labelPaint.setColor(getContext().getResources().getColor(R.color.put));
                    contentPaint.setColor(getContext().getResources().getColor(R.color.put));
                } else {
                    beginImage.setColorFilter(getContext().getResources().getColor(R.color.call));
                    endImage.setColorFilter(getContext().getResources().getColor(R.color.call));
                    lineView.setBackgroundColor(getContext().getResources().getColor(R.color.call));
                    linePaint.setColor(getContext().getResources().getColor(R.color.call));
                    labelPaint.setColor(getContext().getResources().getColor(R.color.call));
                    contentPaint.setColor(getContext().getResources().getColor(R.color.call));
                }
                // The previous bitmap is recycled before it is replaced, which releases its pixel
                // memory.
                if (markerBitmap != null) {
                    markerBitmap.recycle();
                }
                // The bitmap is wide enough for the line plus both images: with width 200 px and
                // two 24 px images it is 248 px wide by height px tall.
                markerBitmap = Bitmap.createBitmap(width + beginImage.getWidth() + endImage.getWidth(), height, Bitmap.Config.ARGB_8888);
                // The canvas is created once and later pointed at the new bitmap, because its old
                // bitmap was just recycled.
                if (markerCanvas == null) {
                    markerCanvas = new Canvas(markerBitmap);
                } else {
                    markerCanvas.setBitmap(markerBitmap);
                }
            } else {
                contentView.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing entry makes draw fall back to the layout for plain entries.
            entry = null;
            contentView.setVisibility(View.VISIBLE);
        }
        // pre-render the begin/end images and the line between them into the offscreen bitmap
        if (markerBitmap != null && entry != null && entry.highlighted) {
            // The save and the matching restoreToCount undo the translations below, so the next
            // refresh starts again at the origin.
            int position = markerCanvas.save();
            markerBitmap.eraseColor(Color.TRANSPARENT);

            markerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            markerCanvas.translate(0, 0);
            // The line runs at mid-height from half the end image's width to x = width, where the
            // end image is placed.
            markerCanvas.drawLine(endImage.getWidth() / 2, height / 2, width, height / 2, linePaint);
            markerCanvas.translate(0, 0);
            // Centres the begin image vertically: with height 80 and a 24 px image the shift is
            // (80 - 24) / 2 = 28.
            markerCanvas.translate(0, (float) (height - beginImage.getHeight()) / 2f);
            beginImage.draw(markerCanvas);
            markerCanvas.translate(0, 0);
            // Translations add up, so the end image lands at x = width with the same vertical
            // shift as the begin image.
            markerCanvas.translate((float) width, 0);
            endImage.draw(markerCanvas);
            markerCanvas.restoreToCount(position);
        }
        // The base class then measures and lays out the inflated view, which the fallback draw
        // path uses.
        super.refreshContent(e, highlight);
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // a highlighted entry is drawn from the pre-rendered bitmap instead of the layout
        if (markerBitmap != null && entry != null && entry.highlighted) {
            MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
            int saveId = canvas.save();
            canvas.translate(posX + offset.x, posY + offset.y);
            canvas.drawBitmap(markerBitmap, 0, 0, null);
            canvas.restoreToCount(saveId);
            return;
        }
        super.draw(canvas, posX, posY);
    }

    @Override
    public MPPointF getOffset() {
        // Puts the highlighted point at the horizontal centre of the begin image and the vertical
        // centre of the view: a 24 px image in a 40 px tall view gives an offset of (-12, -20).
        return new MPPointF(-(beginImage.getWidth() / 2), -(getHeight() / 2f));
    }

    /**
     * Takes effect at the next refreshContent, where the label is formatted.
     */
    public void setDecimal(int decimal) {
        this.decimalDigits = decimal;
    }

    /**
     * Takes effect when the next highlighted refresh creates its bitmap.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    static {
        StringLookup.lookup("6e8c7b7e7f677b8c857f8c70837f91");
    }
}
