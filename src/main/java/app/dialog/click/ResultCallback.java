package app.dialog.click;

import com.lanlera.chaintrade.ui.WelcomeActivity;

import f.k.a.m_2;
import f.k.a.o;

/**
 * Receives two indexed items and only checks their type.
 */
public class ResultCallback implements o {

    public ResultCallback(WelcomeActivity welcomeActivity) {
    }

    /**
     * A null item passes the cast. An item of any other type throws ClassCastException.
     */
    @Override
    public void a(int i, Object firstItem, int i2, Object secondItem) {
        m_2 first = (m_2) firstItem;
        m_2 second = (m_2) secondItem;
    }
}
