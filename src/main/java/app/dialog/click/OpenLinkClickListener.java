/*
 * Opens the URL held in the trade of a MetaTradeEvent by starting an intent from the owner's
 * MainActivity; any failure is dropped.
 */
package app.dialog.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.AppContext;
import app.event.trade.MetaTradeEvent;
import com.lanlera.chaintrade.ui.MainActivity;

import java.util.Objects;

public final class OpenLinkClickListener implements View.OnClickListener {

    public final MainActivity.LinkDialogView owner;
    public final MetaTradeEvent link;

    public OpenLinkClickListener(MainActivity.LinkDialogView dialogView, MetaTradeEvent configURL) {
        owner = dialogView;
        link = configURL;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.LinkDialogView holder = owner;
        MetaTradeEvent event = link;
        // A null owner throws here, outside the try, so this failure is not swallowed.
        Objects.requireNonNull(holder);
        try {
            // Any failure from here on, such as a null trade or url or no activity to handle the
            // intent, is caught and ignored, so the click does nothing.
            Intent intent = new Intent(AppContext.decode("65726876736d68326d7278697278326567786d7372325a4d495b"));
            intent.setData(Uri.parse(event.trade.url));
            holder.mainActivity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
