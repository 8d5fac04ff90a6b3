package app.trade.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.net.callback.ErrorReporter;
import app.subscriber.StringDecoder;
import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.lanlera.we.trade.me.activity.DepositActivity;

import in.meta.trade.R;

public final class VideoOpenListener implements OnMenuItemClickListener<BottomMenu> {

    public final DepositActivity depositActivity;

    public VideoOpenListener(DepositActivity depositActivity) {
        this.depositActivity = depositActivity;
    }

    @Override
    public final boolean onClick(BottomMenu item, CharSequence charSequence, int i) {
        // Any exception from building or starting the intent, including a bad index, shows the
        // snack bar.
        try {
            Intent intent = new Intent(StringDecoder.decode("76837987847e79437e83897a8389437678897e8483436b5e5a6c"));
            // The payment type is chosen by the selected position i, so payTypes must line up with
            // the shown list.
            intent.setData(Uri.parse(depositActivity.payTypes.get(i).videoUrl));
            depositActivity.startActivity(intent);
        } catch (Exception e) {
            // Show a snack bar when the video URL can't be opened
            View view = depositActivity.getContentView();
            SnackBarBuilder snackBar = new SnackBarBuilder(view);
            snackBar.typeface = ResourcesCompat.getFont(depositActivity, R.font.roboto_regular);
            snackBar.textSize = AppContext.getDimension(depositActivity, R.dimen.snack_bar_text_size);
            snackBar.text = depositActivity.getString(R.string.open_browser_failed);
            snackBar.show();
        }
        // Runs after the try block, so the report is sent whether or not the video opened.
        // A position past the pay types (the list was replaced by a shorter one) has none to report.
        if (i < depositActivity.payTypes.size()) {
            ErrorReporter.sendReport(StringDecoder.decode("5d616574596569"), depositActivity.payTypes.get(i).type);
        }
        // Always returns false, whichever branch ran above.
        return false;
    }
}
