package com.lanlera.we.trade.me.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.eventbus.event.SessionEvent;
import app.eventbus.event.StateEvent;
import app.message.adapter.InviteLevelsAdapter;

import in.meta.trade.R;

/**
 * Invitation levels: the invited friends grouped by level (InviteLevelsAdapter), in the form of
 * InviteDetailsActivity.
 */
public class InviteLevelsActivity extends InviteDetailsActivity {

    @Override
    public int titleRes() {
        return R.string.invite_levels;
    }

    @Override
    public RecyclerView.Adapter<?> newAdapter() {
        // Only the title and adapter differ from InviteDetailsActivity; loading and paging stay
        // the parent's.
        return new InviteLevelsAdapter(this);
    }

    // The subscriber index names this screen's own handlers.
    @Override
    public void onMessageOrdersRefresh(SessionEvent event) {
        super.onMessageOrdersRefresh(event);
    }

    /**
     * Like onMessageOrdersRefresh, this only delegates, so the handler is declared on this class
     * too.
     */
    @Override
    public void onMessageOrdersMore(StateEvent event) {
        super.onMessageOrdersMore(event);
    }
}
