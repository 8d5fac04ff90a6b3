/*
 * Click listener that ignores every click and does not keep its CheckInDialogView argument.
 */
package app.dialog.click;

import android.view.View;

import com.lanlera.chaintrade.ui.MainActivity;

public class EmptyClickListenerB implements View.OnClickListener {

    public EmptyClickListenerB(MainActivity.CheckInDialogView owner) {
    }

    @Override
    public void onClick(View view) {}
}
