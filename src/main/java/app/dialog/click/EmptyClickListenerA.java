/*
 * Click listener that ignores every click and does not keep its InfoDialogView argument.
 */
package app.dialog.click;

import android.view.View;

import com.lanlera.chaintrade.ui.MainActivity;

public class EmptyClickListenerA implements View.OnClickListener {

    public EmptyClickListenerA(MainActivity.InfoDialogView owner) {
    }

    @Override
    public void onClick(View view) {}
}
