/*
 * Switches the main screen's content fragment when a bottom tab is checked, hiding the soft
 * keyboard first. The checked id is recorded in TabState.currentTab and activity.selectedIndex.
 * Each tab's fragment is added once under the tag String.valueOf(id), and on later switches it is
 * shown or hidden rather than replaced. The trade tab also turns on the show-when-locked and
 * keep-screen-on window flags.
 */
package app.dialog.click;

import android.content.Context;
import android.os.IBinder;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.text.DialogTextUtils;
import app.state.TabState;
import app.ui.fragment.LoadingFragment;
import com.lanlera.chaintrade.ui.MainActivity;
import com.lanlera.we.trade.bonus.fragment.BonusFragment;
import com.lanlera.we.trade.me.fragment.MeFragment;
import com.lanlera.we.trade.orders.fragment.OrdersFragment;
import com.lanlera.we.trade.trade.fragment.TradeFragment;

import in.meta.trade.R;

/**
 @Description :底部选项点击监听
 */
public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final MainActivity activity;

    public TabCheckedListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int index) {
        MainActivity activity = this.activity;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        IBinder token = activity.getWindow().getDecorView().getWindowToken();
        // The keyboard is hidden only when an input method is active and the decor view has a
        // window token; before the window is attached the token is null.
        if (imm != null && imm.isActive()) {
            if (token != null) {
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        //记录切换到的标签
        if (index > 0 && TabState.currentTab != index) {
            // The check index > 0 skips the -1 that RadioGroup passes when its check is cleared,
            // and checking the current tab again does nothing.
            TabState.currentTab = index;

            // Both trackers must differ from the new id. If selectedIndex already equals it, only
            // TabState.currentTab changes and no transaction runs.
            if (activity.selectedIndex != index) {
                // These flags are cleared on every switch. They are added back only when a new
                // trade fragment is created or the trade tab is shown again.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                // The key String.valueOf(index) matches the one passed to add() below, so a later
                // lookup with selectedIndex finds this tab.
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
                // A fragment that already exists under this tag is reused, so its state survives
                // tab switches.
                if (fragment == null) {
                    if (index == R.id.rb_tab_trade) {
                        fragment = new TradeFragment();
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else if (index == R.id.rb_tab_me) {
                        fragment = new MeFragment();
                    } else if (index == R.id.rb_tab_orders) {
                        fragment = new OrdersFragment();
                    } else if (index == R.id.rb_tab_bonus) {
                        fragment = new BonusFragment();
                    } else {
                        // TabState.currentTab has already been set to this id when this throws,
                        // and no transaction is committed.
                        throw new IllegalStateException(DialogTextUtils.concatInt("MainActivity::changeFragment : Unexpected value: ", index));
                    }
                }
                // Covers a trade fragment found by tag, which the creation branch above skips.
                if (index == R.id.rb_tab_trade) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                // Adding a fragment that is already added makes the FragmentManager throw
                // IllegalStateException, so only a new fragment is added.
                if (!fragment.isAdded()) {
                    ft.add(R.id.main_content, fragment, String.valueOf(index));
                }

                // selectedIndex still holds the previous tab here. It is updated only after commit(),
                // so this lookup must come first.
                Fragment hiddenFragment = activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(activity.selectedIndex));
                // The result is null when nothing was added under the previous id, and then
                // nothing is hidden.
                if (hiddenFragment != null) {
                    ft.hide(hiddenFragment);
                }
                // The fragment may have been hidden by an earlier switch, so it is shown on every
                // switch.
                ft.show(fragment);

                if (fragment instanceof LoadingFragment) {
                    LoadingFragment loadingFragment = (LoadingFragment) fragment;
                }
                // commit() schedules the transaction. selectedIndex is then set so that the next
                // switch hides this tab.
                ft.commit();
                activity.selectedIndex = index;
            }
        }
    }
}
