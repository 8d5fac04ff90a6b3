/*
 * Consumer that sets the stored RelativeLayout to GONE whatever view it receives, so the container
 * disappears and takes no layout space.
 */
package app.trade.callback;

import android.view.View;
import android.widget.RelativeLayout;

import app.async.ThreadUtils.Consumer;

public final class RealContainerHider implements Consumer<View> {
    public final RelativeLayout container;

    public RealContainerHider(RelativeLayout container) {
        this.container = container;
    }

    @Override
    public void accept(View view) {
        container.setVisibility(View.GONE);
    }
}
