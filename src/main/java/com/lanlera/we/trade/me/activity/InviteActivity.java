package com.lanlera.we.trade.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.we.trade.EventMessageX.entity.User;

import app.common.AppContext;
import app.eventbus.event.AssetEvent;
import app.eventbus.event.MessageEvent;
import app.eventbus.event.TradeEvent;
import app.eventbus.holder.EventBusHolder;
import app.subscriber.EventSubscriberIndex;

import in.meta.trade.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Invite friends: my invitation code, the invited count, and the rows that open
 * InviteCodeActivity, InviteDetailsActivity and InviteLevelsActivity.
 */
public class InviteActivity extends BaseActivityX {

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;
    @BindView(R.id.tv_invite_code)
    public TextView mTextViewInviteCode = null;
    @BindView(R.id.tv_tip_title)
    public TextView mTextViewTipTitle = null;
    @BindView(R.id.tv_tip_value)
    public TextView mTextViewTipValue = null;
    @BindView(R.id.rl_bind_code)
    public RelativeLayout mRelativeLayoutBindCode = null;

    /**
     * Built per instance, and the shown code registers only this activity on it, so TradeEvent and
     * AssetEvent posted here reach only this screen's handlers.
     */
    public EventBus eventBus = EventBus.builder().addIndex(new EventSubscriberIndex()).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        mTextViewTitle.setText(R.string.invite_title);
        mImageViewMenu.setVisibility(View.INVISIBLE);
        mTextViewTipTitle.setText(R.string.invite_total);
        mTextViewTipValue.setText(AppContext.formatInt(0));
        // With no logged-in user the code shows empty rather than failing.
        mTextViewInviteCode.setText(User.mUser != null ? User.mUser.inviteCode : "");

        // EventBus throws when the same subscriber registers twice, hence both checks.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // MessageEvent (a bound inviter code) comes from InviteCodeActivity on the "me" bus.
        if (!EventBusHolder.getEventBus().isRegistered(this)) {
            EventBusHolder.getEventBus().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so counts and status are asked for again after returning from
        // the screens opened below.
        eventBus.post(new TradeEvent());
        eventBus.post(new AssetEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both buses must drop this activity. A missed unregister keeps the destroyed activity
        // reachable through EventBusHolder's bus.
        eventBus.unregister(this);
        EventBusHolder.getEventBus().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.rl_bind_code)
    public void onBindCode() {
        startActivity(new Intent(this, InviteCodeActivity.class));
    }

    @OnClick(R.id.rl_invite_details)
    public void onInviteDetails() {
        startActivity(new Intent(this, InviteDetailsActivity.class));
    }

    @OnClick(R.id.rl_invite_levels)
    public void onInviteLevels() {
        startActivity(new Intent(this, InviteLevelsActivity.class));
    }

    /**
     * Invite counts per level. No endpoint is named for them, so no request is made and the
     * count stays at zero.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageInviteInfo(TradeEvent event) {
    }

    /**
     * Invite status (my code, bound inviter). No endpoint is named for it, so no request is made
     * and the code shown is the one of User.mUser.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageInviteStatus(AssetEvent event) {
    }

    /**
     * An inviter code was bound: the bind row goes away and the status is asked for again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBindInviteCodeDone(MessageEvent event) {
        // MAIN delivery lets this touch the view directly. The handler sits on both buses, so a
        // MessageEvent posted on either lands here.
        mRelativeLayoutBindCode.setVisibility(View.GONE);
        // Re-runs onMessageInviteStatus on this activity's own bus.
        eventBus.post(new AssetEvent());
    }
}
