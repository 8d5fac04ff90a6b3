/*
 * Runnable that marks the demo fragment's mTextViewTime3 view as selected; because it is a
 * Runnable, this step can be posted to run later.
 */
package app.trade.callback;

import com.lanlera.we.trade.trade.fragment.TradeDemoFragment;

public final class DemoTimeSelectTask implements Runnable {
    public final TradeDemoFragment fragment;

    public DemoTimeSelectTask(TradeDemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mTextViewTime3.setSelected(true);
    }
}
