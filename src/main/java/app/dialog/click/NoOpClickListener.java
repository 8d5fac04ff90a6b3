/*
 * Click handler that does nothing when clicked; the binder given to the constructor is discarded.
 */
package app.dialog.click;

import android.view.View;

import com.lanlera.chaintrade.ui.MainActivity;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(MainActivity.PromptDialogBinder mainActivity) {
    }

    @Override
    public void onClick(View v) {
    }
}
