/*
 * ListView for DialogX bottom menus that measures itself to its full content height and handles
 * touches on its own terms. On down it records Y, notifies touchListener and remembers the item
 * under the finger. On up or cancel it clears the pressed highlight when the finger ends over a
 * different item. A vertical move of more than 5dp is turned into a cancel, and smaller moves are
 * consumed.
 */
package app.dialog.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.BottomMenuListViewTouchEvent;

public class BottomMenuListView extends ListView {
    /**
     * Public and set from outside; it may be null, so it is checked before each use.
     */
    public BottomMenuListViewTouchEvent touchListener;

    /**
     * pointToPosition gives INVALID_POSITION (-1) when the down event lands on no item.
     */
    public int pressedPosition;

    public float touchDownY;

    // Measure with the largest possible height so that every item gets laid out.
    @Override
    public void onMeasure(int i, int i2) {
        // 536870911 is Integer.MAX_VALUE >> 2, the usual AT_MOST size for this; the parent's
        // height spec i2 is ignored.
        super.onMeasure(i, MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
    }

    public BottomMenuListView(BottomDialog.DialogImpl style, Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        listAdapter.getCount();
        super.setAdapter(listAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Action codes: 0 is down, 1 is up, 2 is move and 3 is cancel.
        int actionMasked = motionEvent.getActionMasked() & 255;
        if (actionMasked == 0) {
            this.touchDownY = motionEvent.getY();
            BottomMenuListViewTouchEvent listener = this.touchListener;
            if (listener != null) {
                listener.down(motionEvent);
            }
            this.pressedPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
            return super.dispatchTouchEvent(motionEvent);
        } else if (actionMasked == 1 || actionMasked == 3) {
            // Both branches still pass the event to super; a mismatch first drops the pressed
            // highlight.
            if (pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY()) == this.pressedPosition) {
                return super.dispatchTouchEvent(motionEvent);
            } else {
                setPressed(false);
                invalidate();
            }
            return super.dispatchTouchEvent(motionEvent);
        } else if (actionMasked != 2) {
            return super.dispatchTouchEvent(motionEvent);
        } else {
            // Cancel the touch once the finger has moved more than 5dp vertically.
            if (Math.abs(this.touchDownY - motionEvent.getY()) > ((int) ((5.0f * Resources.getSystem().getDisplayMetrics().density) + 0.5f))) {
                // This changes the caller's event into a cancel and re-dispatches it through the
                // cancel branch above.
                motionEvent.setAction(3);
                dispatchTouchEvent(motionEvent);
                return false;
            }
            return true;
        }
    }

    public BottomMenuListViewTouchEvent getBottomMenuListViewTouchEvent() {
        return this.touchListener;
    }
}
