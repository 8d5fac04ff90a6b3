/*
 * Spinner selection listener whose constructor keeps nothing, so a selection changes no state.
 */
package app.dialog.click;

import com.lanlera.chaintrade.ui.WelcomeActivity;

import com.skydoves.powerspinner.IconSpinnerItem;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

/**
 * Receives two indexed items and only checks their type.
 */
public class ResultCallback implements OnSpinnerItemSelectedListener<Object> {

    public ResultCallback(WelcomeActivity welcomeActivity) {
    }

    @Override
    public void onItemSelected(int i, Object firstItem, int i2, Object secondItem) {
        // An item that is not an IconSpinnerItem throws ClassCastException; a null item passes the
        // cast.
        IconSpinnerItem first = (IconSpinnerItem) firstItem;
        IconSpinnerItem second = (IconSpinnerItem) secondItem;
    }
}
