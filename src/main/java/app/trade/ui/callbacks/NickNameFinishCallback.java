/*
 * Finishes the NickNameActivity captured at construction when run as a consumer; the activity
 * passed to accept is ignored in favour of the captured one.
 */
package app.trade.ui.callbacks;

import app.async.ThreadUtils.Consumer;
import com.lanlera.we.trade.me.activity.NickNameActivity;

public final class NickNameFinishCallback implements Consumer<NickNameActivity> {

    public final NickNameActivity nickNameActivity;

    public NickNameFinishCallback(NickNameActivity nickNameActivity) {
        this.nickNameActivity = nickNameActivity;
    }

    @Override
    public final void accept(NickNameActivity activity) {
        nickNameActivity.finish();
    }
}
