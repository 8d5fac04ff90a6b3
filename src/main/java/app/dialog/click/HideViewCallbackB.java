/*
 * Consumer that hides the stored layout with GONE, which also frees its layout space. Whatever
 * argument is accepted is ignored.
 */
package app.dialog.click;

import android.view.View;
import android.widget.RelativeLayout;

import app.async.ThreadUtils;

public final class HideViewCallbackB implements ThreadUtils.Consumer {

    public final RelativeLayout rootLayout;

    public HideViewCallbackB(RelativeLayout layout) {
        rootLayout = layout;
    }

    @Override
    public final void accept(Object t) {
        rootLayout.setVisibility(View.GONE);
    }
}
