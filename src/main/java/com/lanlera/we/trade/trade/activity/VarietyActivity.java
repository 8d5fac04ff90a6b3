/*
 * Screen that lets the user pick a variety from three header segments, each showing its own
 * VarietyFragment. onCreate binds the views, registers with two event buses, reads the boolean
 * intent flag and labels and colors the segments. It then installs a listener that lazily adds one
 * fragment per segment number, tagged with that number, and moves visibility from the previous
 * segment's fragment to the new one. The back icon finishes, the right icon posts an
 * EventDeviceInfo, and any VarietySelectEvent received on the main thread also finishes the
 * screen. onDestroy unregisters from both buses.
 */
package com.lanlera.we.trade.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlera.uikit.activity.BaseActivityX;
import com.lanlera.we.trade.trade.entity.Variety;
import com.lanlera.we.trade.trade.fragment.VarietyFragment;
import com.lanlera.we.trade.trade.view.VarietySegment;

import app.event.message.EventDeviceInfo;
import app.trade.StringLookup;
import app.event.base.EventBusHolder;
import app.trade.event.VarietySelectEvent;

import in.meta.trade.R;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class VarietyActivity extends BaseActivityX{
    static {
        StringLookup.get("707b8c837f8e935b7d8e8390838e93");
    }
    /**
     * Segment number whose fragment is currently shown, or -1 before any selection so the first
     * hide lookup finds nothing. Being static, it keeps its value across instances of this
     * activity.
     */
    public static int oldSegment = -1;
    public static final String EXTRA_FLAG_KEY = StringLookup.get("606c6967");
    /**
     * Set from the intent extra on every onCreate, and false when the extra is absent.
     */
    public static boolean extraFlag = false;

    @BindView(R.id.iv_back)
    public ImageView mImageViewBack = null;
    @BindView(R.id.tv_title_bar)
    public TextView mTextViewTitle = null;
    @BindView(R.id.iv_right)
    public ImageView mImageViewMenu = null;

    @BindView(R.id.segment_variety_header)
    public VarietySegment mVarietySegment = null;

    @OnClick(R.id.iv_back)
    public void onBack(){
        finish();
    }

    @OnClick(R.id.iv_right)
    public void onHelp(){
        EventDeviceInfo eventDeviceInfo = new EventDeviceInfo(EventDeviceInfo.keyToken);
        EventBusHolder.getInstance().post(eventDeviceInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_variety);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // EventBus throws if the same subscriber registers twice, so each of the two buses is
        // checked first.
        if (!app.trade.eventbus.EventBusHolder.getEventBus().isRegistered(this)) {
            app.trade.eventbus.EventBusHolder.getEventBus().register(this);
        }
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        mTextViewTitle.setText(R.string.variety_title);
        mImageViewMenu.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        extraFlag = intent.getBooleanExtra(EXTRA_FLAG_KEY, false);

        {
            String stringCripto = getString(R.string.variety_cripto);
            String stringCambio = getString(R.string.variety_cambio);
            String stringMercadora = getString(R.string.variety_mercadora);
            mVarietySegment.textLeft.setText(stringCripto);
            mVarietySegment.textMid.setText(stringCambio);
            mVarietySegment.textRight.setText(stringMercadora);
            int green = getResources().getColor(R.color.green_color);
            int dark = getResources().getColor(R.color.black);
            mVarietySegment.selectedColor = green;
            mVarietySegment.normalColor = dark;
            mVarietySegment.setSegmentListener(new VarietySegment.SegmentListener() {
                @Override
                public void onSegmentSelected(VarietySegment varietySegment, int number) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Fragments are found by their segment number as tag, so each number is
                    // created and added once and later selections reuse it.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(number));
                    if(fragment == null){
                        Variety.Type type = Variety.Type.typeWith(number);
                        fragment = new VarietyFragment(type);
                    }
                    if(!fragment.isAdded()){
                        fragmentTransaction.add(R.id.activity_content, fragment, String.valueOf(number));
                    }
                    // Example: with segment 1 shown, choosing 2 adds tag 2, hides tag 1, shows tag
                    // 2 and stores 2; choosing 1 again reuses tag 1 and hides tag 2. Choosing the
                    // segment already shown hides and then shows the same fragment, which leaves
                    // it visible.
                    Fragment beforeFragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(oldSegment));
                    if(beforeFragment != null){
                        fragmentTransaction.hide(beforeFragment);
                    }
                    fragmentTransaction.show(fragment);
                    fragmentTransaction.commit();

                    oldSegment = number;
                }
            });
            // Called after the listener and labels are in place, making segment 1 the initial
            // selection.
            mVarietySegment.setSegment(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Core / Event bus
        app.trade.eventbus.EventBusHolder.getEventBus().unregister(this);
        EventBusHolder.getInstance().unregister(this);
    }

    // Core / Event handler

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageVarietySelect(VarietySelectEvent event){
        finish();
    }
}
