/*
 * Click listener that ignores every click and does not keep its SyncDialogBinder argument.
 */
package app.dialog.click;

import android.view.View;

import com.lanlera.chaintrade.ui.MainActivity;

public class EmptyClickListenerC implements View.OnClickListener {

    public EmptyClickListenerC(MainActivity.SyncDialogBinder owner) {
    }

    @Override
    public void onClick(View view) {}
}
