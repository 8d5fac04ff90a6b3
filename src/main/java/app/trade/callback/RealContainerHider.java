package app.trade.callback;

import android.view.View;
import android.widget.RelativeLayout;

import app.async.Consumer;
import app.async.WeakRefHolder;

public final class RealContainerHider implements Consumer<WeakRefHolder> {
    public final RelativeLayout container;

    public RealContainerHider(RelativeLayout container) {
        this.container = container;
    }

    @Override
    public void accept(WeakRefHolder holder) {
        // GONE also frees the layout space, unlike INVISIBLE. The argument is ignored.
        container.setVisibility(View.GONE);
    }
}
