/*
 * Runnable that marks the real fragment's mTextViewTime3 view as selected; because it is a
 * Runnable, this can be posted to run later.
 */
package app.trade.callback;

import com.lanlera.we.trade.trade.fragment.TradeRealFragment;

public final class RealTimeSelectTask implements Runnable {
    public final TradeRealFragment fragment;

    public RealTimeSelectTask(TradeRealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mTextViewTime3.setSelected(true);
    }
}
