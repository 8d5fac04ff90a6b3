/*
 * Shows a live price chart for one trading variety and places call or put orders against its
 * newest point. Work moves along a private EventBus: VarietyTypeEvent fetches the variety list,
 * loadVariety posts VarietyDataEvent to load history, that load's success posts VarietyTickEvent
 * to open a tick socket, and each tick comes back as a CurveEvent that appends a point. Orders go
 * out through onMessageTradeBetting. Their results arrive on a separate order socket and are shown
 * in a dialog after the order's chart marker is removed. mEntries, mOrderEntries and mHighlights
 * are shared by main-thread and background handlers, so the last two are locked on themselves.
 */
package com.lanlera.we.trade.trade.fragment;

import com.lanlera.we.trade.trade.StringCodec;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.bumptech.glide.Glide;
import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import app.util.DateFormats;
import app.util.IoUtil;
import app.net.callback.ErrorReporter;
import app.device.info.DeviceIdHelper;
import app.device.info.CommonParams;
import app.http.callback.ArrayResultCallback;
import app.http.callback.ObjectResultCallback;
import app.net.request.builder.GetRequestBuilder;
import app.net.request.builder.PostRequestBuilder;
import com.lanlera.foundation.http.result.ArrayResult;
import com.lanlera.foundation.http.result.ObjectResult;
import app.socket.WebSocketManager;
import app.async.HeaderKeys;
import app.async.ThreadUtils;
import app.ui.marquee.MarqueeStarter;
import com.lanlera.marqueeview.MarqueeView;
import app.ui.ViewAnimations;
import app.ui.fragment.LoadingFragment;
import com.lanlera.uikit.view.ActivityIndicatorView;
import com.lanlera.we.trade.EventMessageX.entity.DisplayMessageX;
import com.lanlera.we.trade.EventMessageX.entity.Order;
import com.lanlera.we.trade.EventMessageX.entity.UserBalance;
import app.event.base.EventBusHolder;
import app.event.message.EventBalanceUpdated;
import app.event.message.EventPaymentDone;
import app.event.message.EventCountrySwitched;
import app.event.message.EventNotice;
import app.event.message.EventPageOpened;
import app.event.message.EventSyncStarted;
import app.event.message.EventAppResumed;
import app.event.message.EventLogout;
import app.event.message.EventTimerTick;
import app.event.message.EventRefreshRequested;
import com.lanlera.we.trade.country.Country;
import app.config.AppConfig;
import app.trade.TradeConstants;
import app.trade.TradeSubscriberIndex;
import com.lanlera.we.trade.trade.activity.VarietyActivity;
import com.lanlera.we.trade.trade.dto.OrderDTO;
import com.lanlera.we.trade.trade.entity.EntryX;
import com.lanlera.we.trade.trade.entity.Variety;
import app.trade.callback.ClearDialogClickListener;
import app.trade.callback.PlaceBetClickListener;
import app.trade.callback.RealBettingListener;
import app.trade.callback.RealChartInitializer;
import app.trade.callback.RealChartTouchListener;
import app.trade.callback.RealClickLogger;
import app.trade.callback.RealContainerHider;
import app.trade.callback.RealDateAxisFormatter;
import app.trade.callback.RealDialogDismisser;
import app.trade.callback.RealListRefresher;
import app.trade.callback.RealMarkerUpdater;
import app.trade.callback.RealRefreshListener;
import app.trade.callback.RealTapLogger;
import app.trade.callback.RealTimeSelectTask;
import app.trade.callback.RealTooltipUpdater;
import app.trade.callback.RealValueFormatter;
import app.trade.callback.TradeRefreshCallbackA;
import app.trade.callback.TradeRefreshCallbackB;
import app.trade.event.TradeBettingEvent;
import app.trade.event.CurveEvent;
import app.trade.event.MarqueeEvent;
import app.trade.event.TradeOrderDoneWebsocketEvent;
import app.trade.event.TradeOrderDoneEvent;
import app.trade.event.TradeOrderDoneResultEvent;
import app.trade.event.TradeOrderWebSocketEvent;
import app.trade.event.VarietyDataEvent;
import app.trade.event.VarietySelectEvent;
import app.trade.event.VarietyTickEvent;
import app.trade.event.VarietyTypeEvent;
import app.trade.chart.TradeMarkerView;
import app.theme.ThemeUtil;

import com.github.mikephil.charting.utils.ColorTemplate;

import in.meta.trade.R;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The loading indicator comes from LoadingFragment. showLoading is called before each chart or
 * order request, and hideLoading runs in that request's callbacks or in the tick socket's open and
 * failure callbacks. The layout comes from getLayoutResId; onCreateView only passes through the
 * base class's view.
 */
public class TradeRealFragment extends LoadingFragment {

    static {
        StringCodec.decode("6e8c7b7e7f6c7f7b86608c7b81877f888e");
    }

    /**
     * One formatter instance is shared by every fragment. Its pattern is produced by StringCodec
     * when the class is loaded, and the annotation only silences the lint warning about a
     * SimpleDateFormat built without a locale.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat(StringCodec.decode("6262548787548d8d"));

    @BindView(R.id.bt_deposit)
    public Button mButtonDeposit = null;
    @BindView(R.id.tv_tip_title)
    public TextView mTextViewTipTitle = null;
    @BindView(R.id.tv_tip_value)
    public TextView mTextViewTipValue = null;

    @BindView(R.id.iv_variety_icon)
    public ImageView mImageViewVarietyIcon = null;
    @BindView(R.id.tv_variety_name)
    public TextView mTextViewVarietyName = null;
    @BindView(R.id.tv_variety_odds)
    public TextView mTextViewVarietyOdds = null;

    /**
     * These are the three duration buttons. onViewCreated collects them into mTextViewTimes in 3,
     * 5, 10 order, so onTimeChange can mark exactly the tapped one as selected.
     */
    @BindView(R.id.tv_time_3)
    public TextView mTextViewTime3 = null;
    @BindView(R.id.tv_time_5)
    public TextView mTextViewTime5 = null;
    @BindView(R.id.tv_time_10)
    public TextView mTextViewTime10 = null;
    public TextView[] mTextViewTimes = null;

    /**
     * The marquee row starts hidden in onViewCreated and is shown only when onMessageMarquee
     * receives at least one non-blank message.
     */
    @BindView(R.id.rl_marquee)
    public RelativeLayout mRelativeLayoutMarquee = null;
    @BindView(R.id.mv_marquee)
    public MarqueeView mMarqueeView = null;

    @BindView(R.id.lc_line_chart)
    public LineChart mLineChart = null;

    /**
     * When checked, onBetting skips the confirmation dialog and calls onMessageTradeBetting
     * directly with the quick-order flag set to true.
     */
    @BindView(R.id.scc_quick_order)
    public SwitchCompat mSwitchCompatQuickOrder = null;

    /**
     * Step buttons for the amount. onInvestAdd raises mInvest by the country step with no upper
     * check. onInvestReduce lowers it but never below the country minimum, and disables itself
     * once it reaches that floor.
     */
    @BindView(R.id.iv_invest_reduce)
    public ImageView mImageViewReduce = null;
    @BindView(R.id.iv_invest_add)
    public ImageView mImageViewAdd = null;
    /**
     * Holds the amount as text. The watcher installed in onViewCreated keeps mInvest in step with
     * it, and onBetting and onMessageTradeBetting read the text again when an order is placed.
     */
    @BindView(R.id.et_invest_value)
    public EditText mEditTextInvest = null;

    /**
     * The put and call areas share onBetting, which tells them apart by view id.
     */
    @BindView(R.id.rl_trade_put)
    public RelativeLayout mRelativeLayoutPut = null;
    @BindView(R.id.rl_trade_call)
    public RelativeLayout mRelativeLayoutCall = null;

    @BindView(R.id.tv_test)
    public TextView mTextViewTest = null;

    /**
     * Keeps the most recent confirmation dialog built by onBetting; each slow-path bet replaces
     * it.
     */
    public CustomDialog mCustomDialog = null;

    /**
     * Chart window size in points: 180, 300 or 600 for 3, 5 or 10 minutes, sixty per minute. The
     * history load reads at most this many rows, and onMessageCurve drops the oldest point once
     * the data set holds more.
     */
    public int mPointCount = 180;
    /**
     * Window length sent with VarietyDataEvent. It is set together with mPointCount, so the two
     * always describe the same duration.
     */
    public int mMinutes = 3;
    /**
     * Every point added since the last history load, in arrival order; the last element is the
     * price an order is placed at. It is cleared on each history load and on logout.
     * onMessageCurve appends to it without the trimming it applies to the chart data set.
     */
    public final ArrayList<EntryX> mEntries = new ArrayList<>();
    /**
     * Entries that carry a placed order's id in label and wait for its result. Removal runs on a
     * background thread, so every access locks on the list itself.
     */
    public final ArrayList<EntryX> mOrderEntries = new ArrayList<>();
    /**
     * Highlights for points with open orders, all on data set 0. onMessageCurve draws them
     * together with the newest point and the order-result handler removes them, so every access
     * locks on the list itself.
     */
    public final ArrayList<Highlight> mHighlights = new ArrayList<>();
    /**
     * Text of the last tapped duration button, copied in onTimeChange; onViewCreated starts it at
     * the 3-minute string.
     */
    public String mDurationText = null;
    /**
     * Next x value for the chart. Each new point takes it and then increments it, so x counts
     * points rather than time. The history load resets it to 0.
     */
    public int mEntryIndex = 0;
    /**
     * Current amount as an int, kept equal to the edit text by the watcher; empty text gives 0.
     */
    public int mInvest = 0;

    /**
     * Private bus for chart, variety and order events. It is separate from the two app-wide buses
     * this fragment also joins.
     */
    public final EventBus mEventBus;

    /**
     * Order-result socket. Null means none is open. Close, failure and logout set it back to null
     * so that connectOrderSocket can open a new one.
     */
    public WebSocket mOrderSocket = null;

    /**
     * The private bus uses the generated TradeSubscriberIndex to find subscribers. Chart, variety
     * and order events travel on it.
     */
    public TradeRealFragment() {
        mEventBus = EventBus.builder().addIndex(new TradeSubscriberIndex()).build();
    }

    /**
     * Builds an empty, styled cubic line set; the history load fills it and onMessageCurve appends
     * to it. It reads resources and the context, so it must run while the fragment is attached.
     */
    public final LineDataSet createLineDataSet(String label) {
        LineDataSet lineDataSet = new LineDataSet(null, label);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        lineDataSet.setColor(getResources().getColor(R.color.line_chart));

        int valueColor = ColorTemplate.getHoloBlue();
        lineDataSet.setValueTextColor(valueColor);

        lineDataSet.setLineWidth(1.0f);
        lineDataSet.setDrawCircles(false);

        lineDataSet.setDrawFilled(true);
        lineDataSet.setCircleRadius(4f);

        lineDataSet.setDrawValues(false);
        lineDataSet.setFillAlpha(65);

        lineDataSet.setFillColor(ColorTemplate.getHoloBlue());
        lineDataSet.setFillDrawable(null);

        int startColor = getResources().getColor(R.color.line_chart_gradient_start);
        int endColor = getResources().getColor(R.color.line_chart_gradient_end);

        lineDataSet.setHighLightColor(getResources().getColor(R.color.line_chart));
        lineDataSet.setDrawCircleHole(false);

        Context context = this.getContext();
        // The last setFillDrawable call wins, so the area under the line is painted with the
        // chart_fade drawable.
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.chart_fade));

        return lineDataSet;
    }

    /**
     * Opens the order socket at most once. It returns early when AppConfig has no region code or
     * when mOrderSocket is already set, so repeated calls from onHiddenChanged do not stack
     * connections. The URL is uploadUrl formatted with the region code.
     */
    public final void connectOrderSocket() {
        if (IoUtil.isBlank(AppConfig.getRegionCode())) {
            return;
        }

        if (mOrderSocket == null) {
            // Bounded timeouts make a stalled connect or call end in onFailure, which clears the
            // field and lets a later call retry.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(5, TimeUnit.SECONDS);
            builder.readTimeout(5, TimeUnit.SECONDS);
            builder.callTimeout(5, TimeUnit.SECONDS);

            OkHttpClient client = builder.build();
            String url = String.format(AppConfig.getInstance().apiUrls.uploadUrl, AppConfig.getRegionCode());

            Request request = new Request.Builder().url(url).build();
            mOrderSocket = client.newWebSocket(request, new RealDialogHolder() {
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    super.onMessage(webSocket, text);
                    // OkHttp calls onMessage on its own thread, but the handler for
                    // TradeOrderWebSocketEvent uses ThreadMode.MAIN, so EventBus delivers the
                    // event on the main thread.
                    mEventBus.post(new TradeOrderWebSocketEvent(text));
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);
                    // Clearing the field lets the next connectOrderSocket call open a fresh
                    // socket.
                    mOrderSocket = null;
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    super.onFailure(webSocket, t, response);
                    // After a failure, RealListRefresher is posted and the field is
                    // cleared so that a later call can reconnect.
                    ThreadUtils.runAsync(this, new RealListRefresher(this));
                    mOrderSocket = null;
                }

                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground hands RealRefreshListener, built with this fragment, to
        // ThreadUtils.runAsync.
        ThreadUtils.runAsync(this, new RealRefreshListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_trade_real;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves all three buses joined in onViewCreated, so a later view creation can register
        // again and no bus handler reaches the destroyed views.
        mEventBus.unregister(this);
        // Written out in full because a different EventBusHolder, from app.event.base, is imported
        // under the short name.
        app.trade.eventbus.EventBusHolder.getEventBus().unregister(this);
        EventBusHolder.getInstance().unregister(this);

        if (mOrderSocket != null) {
            // Both calls sit in one try, so any exception from the socket is swallowed and
            // teardown goes on.
            try {
                mOrderSocket.cancel();
                mOrderSocket.close(0, StringCodec.decode("7d86898d7f"));
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible it posts EventPaymentDone on the app bus, reopens the order socket
        // if none is open, and sends a report through ErrorReporter.
        if (!hidden) {
            EventBusHolder.getInstance().post(new EventPaymentDone());
            connectOrderSocket();
            ErrorReporter.sendReport(AppContext.decode("696c5e"), AppContext.decode("696c5e796c67"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is guarded because EventBus throws when an object registers twice. It must
        // come before the posts at the end of this method, or the fragment's own handlers would
        // miss VarietyTypeEvent and MarqueeEvent.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        if (!app.trade.eventbus.EventBusHolder.getEventBus().isRegistered(this)) {
            app.trade.eventbus.EventBusHolder.getEventBus().register(this);
        }

        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        mButtonDeposit.setText(R.string.deposit);
        mTextViewTipTitle.setText(String.format(getContext().getString(R.string.mr_balance_prfix), Country.getLabelByPhone(AppConfig.getCountryCode())));

        // Reads the shared UserBalance.mUserBalance. Any exception, such as when it is still null,
        // shows 0 with two decimals instead.
        try {
            UserBalance userBalance = UserBalance.mUserBalance;

            mTextViewTipValue.setText(AppContext.formatFloat(userBalance.totalBalance, 2));
        } catch (Exception exception) {
            mTextViewTipValue.setText(AppContext.formatFloat(0f, 2));
        }

        mTextViewTimes = new TextView[]{mTextViewTime3, mTextViewTime5, mTextViewTime10};

        // Posted to the view's queue so RealTimeSelectTask runs after this method returns and the
        // views are laid out.
        mTextViewTime3.post(new RealTimeSelectTask(this));

        // The amount starts at the country minimum set below, so reducing stays disabled until
        // onInvestAdd raises it.
        mImageViewReduce.setClickable(false);
        mImageViewReduce.setEnabled(false);

        mEditTextInvest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips every match of the decoded pattern before parsing. Blank text sets
                // mInvest to 0. Anything else must parse as an int, or Integer.parseInt throws
                // NumberFormatException from the watcher.
                String valueString = s.toString().replaceAll(AppContext.decode("46"), TradeConstants.emptyValue);
                if (IoUtil.isBlank(valueString)) {
                    mInvest = 0;
                } else {
                    mInvest = Integer.parseInt(valueString);
                }
            }
        });

        // The starting amount is the country minimum, the same value onBetting and
        // onMessageTradeBetting use as the lower bound. Setting the text runs the watcher, which
        // parses it back into mInvest.
        mInvest = Country.getNumberByPhone(AppConfig.getCountryCode());
        mEditTextInvest.setText(String.valueOf(mInvest));

        // Defaults match the 3-minute button: 180 points, 3 minutes.
        mPointCount = 180;
        mDurationText = getString(R.string.trade_duration_3m);
        mMinutes = 3;

        int TIME_LINE = mPointCount / 3;
        int xLabelCount = mPointCount / 3;

        mTextViewTest.setVisibility(View.GONE);

        // Touch stays on for the chart touch listener and the marker. Dragging, scaling and pinch
        // zoom are off, so the view stays pinned to the newest points that onMessageCurve scrolls
        // to.
        mLineChart.setNoDataText(TradeConstants.emptyValue);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);

        mLineChart.setDrawGridBackground(false);
        mLineChart.setGridBackgroundColor(R.color.white);
        mLineChart.setHighlightPerDragEnabled(false);

        mLineChart.setBorderWidth(getResources().getDimension(R.dimen.line_chart_bord_width));
        mLineChart.setBorderColor(getResources().getColor(R.color.black));

        mLineChart.setPinchZoom(false);
        mLineChart.setMinOffset(0f);
        // With auto scale on, the y range is refitted to the visible points on every redraw, so
        // the line fills the height as prices move.
        mLineChart.setAutoScaleMinMaxEnabled(true);

        // TradeMarkerView draws the popup for highlighted points; setChartView lets it read the
        // chart's bounds when it positions itself.
        TradeMarkerView markerView = new TradeMarkerView(getContext(), 2);
        markerView.setChartView(mLineChart);
        mLineChart.setMarker(markerView);

        mLineChart.getLegend().setEnabled(false);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        xAxis.setGridLineWidth(getResources().getDimension(R.dimen.line_chart_grid_width));
        xAxis.setGridColor(getResources().getColor(R.color.line_chart_grid_background));

        xAxis.setDrawLabels(false);

        xAxis.setTypeface(ThemeUtil.getTypeface(getContext()));

        xAxis.setTextSize(8f);

        xAxis.setTextColor(Color.DKGRAY);

        xAxis.setDrawGridLines(true);
        // Only the later setLabelCount(4) takes effect, and the one-argument form turns forced
        // label counts off again. The labels are hidden, but the count still spaces the vertical
        // grid lines.
        xAxis.setLabelCount(xAxis.getLabelCount(), true);
        xAxis.setDrawLabels(false);
        xAxis.setLabelCount(4);

        // A granularity of 0.5 keeps x grid steps to multiples of half an x unit, where each unit
        // is one point.
        xAxis.setGranularity(0.5f);
        xAxis.setGranularityEnabled(true);

        xAxis.setAxisLineColor(getResources().getColor(R.color.line_chart_line));
        xAxis.setAxisLineWidth(getResources().getDimension(R.dimen.line_chart_x_axis_width));

        xAxis.setValueFormatter(new RealDateAxisFormatter(this));

        YAxis yAxisRight = mLineChart.getAxisRight();
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisRight.setGridLineWidth(getResources().getDimension(R.dimen.line_chart_grid_width));
        yAxisRight.setGridColor(getResources().getColor(R.color.line_chart_grid_background));

        yAxisRight.setTypeface(ThemeUtil.getTypeface(getContext()));

        yAxisRight.setTextSize(8f);
        yAxisRight.setTextColor(Color.DKGRAY);

        // The right axis follows the same pattern: the later setLabelCount(6) wins without
        // forcing, and the labels stay hidden while the count spaces the horizontal grid lines.
        yAxisRight.setLabelCount(yAxisRight.getLabelCount(), true);
        yAxisRight.setGranularityEnabled(false);
        yAxisRight.setDrawLabels(false);
        yAxisRight.setLabelCount(6);

        yAxisRight.setAxisLineColor(getResources().getColor(R.color.line_chart_line));
        yAxisRight.setAxisLineWidth(getResources().getDimension(R.dimen.line_chart_y_axis_width));

        yAxisRight.setValueFormatter(new RealValueFormatter(this));

        YAxis yAxisLeft = mLineChart.getAxisLeft();
        // Only the right axis is used, so its grid and value formatter are the ones in effect.
        yAxisLeft.setEnabled(false);

        mLineChart.setMaxVisibleValueCount(mPointCount);

        // Posts EventPaymentDone on the app bus, as the other screen-entry and order paths in this
        // fragment do.
        EventBusHolder.getInstance().post(new EventPaymentDone());

        // The loading overlay stays up across the variety fetch, the history load and the tick
        // socket opening. Each failure path and the socket's onOpen call hideLoading.
        showLoading();
        mEventBus.post(new VarietyTypeEvent());

        mRelativeLayoutMarquee.setVisibility(View.GONE);
        mMarqueeView.setTypeface(ThemeUtil.getTypeface(getContext()));

        // Fetches the marquee text in the background; the row stays hidden unless messages come
        // back.
        mEventBus.post(new MarqueeEvent());
    }

    /**
     * Opens VarietyActivity with EXTRA_FLAG_KEY set to true.
     */
    @OnClick(R.id.iv_variety)
    public void onVariety() {
        Intent intent = new Intent(getContext(), VarietyActivity.class);
        intent.putExtra(VarietyActivity.EXTRA_FLAG_KEY, true);
        startActivity(intent);
    }

    /**
     * Marks only the tapped button selected, then maps its id to a window at sixty points per
     * minute. Any id other than the 10- and 5-minute ones falls to the 3-minute values. Example:
     * going from 3 to 5 minutes changes mPointCount from 180 to 300, so loadVariety reloads
     * history for 5 minutes. Tapping the current button again changes nothing and does not reload.
     */
    @OnClick({R.id.tv_time_3, R.id.tv_time_5, R.id.tv_time_10})
    public void onTimeChange(TextView view) {
        for (TextView textView : mTextViewTimes) {
            textView.setSelected(view.equals(textView));
        }

        int lastPNum = mPointCount;

        if (view.getId() == R.id.tv_time_10) {
            mPointCount = 600;
            mMinutes = 10;
        } else if (view.getId() == R.id.tv_time_5) {
            mPointCount = 300;
            mMinutes = 5;
        } else {
            mPointCount = 180;
            mMinutes = 3;
        }
        mDurationText = view.getText().toString();

        // With no variety yet the chart cannot load, so the list is fetched instead, and the new
        // durations apply when it arrives.
        if (mVariety != null) {
            if (lastPNum != mPointCount) {
                loadVariety();
            }
        } else {
            showLoading();
            mEventBus.post(new VarietyTypeEvent());
        }
    }

    /**
     * Adds the country step to mInvest. There is no upper check here; onBetting and
     * onMessageTradeBetting reject amounts above the country maximum. Example: with minimum 100
     * and step 50, an amount of 100 becomes 150 and reducing is re-enabled.
     */
    @OnClick(R.id.iv_invest_add)
    public void onInvestAdd(View view) {
        int number = Country.getNumberByPhone(AppConfig.getCountryCode());
        int count = Country.getCountByPhone(AppConfig.getCountryCode());

        mInvest += count;

        mImageViewAdd.setClickable(true);
        mImageViewAdd.setEnabled(true);
        mImageViewReduce.setClickable(true);
        mImageViewReduce.setEnabled(true);
        // Setting the text fires the watcher, which parses the same value back into mInvest.
        mEditTextInvest.setText(String.valueOf(mInvest));
    }

    /**
     * Lowers the amount by the country step but clamps it to the country minimum. Example with
     * minimum 100 and step 50: 180 becomes 130 and reducing stays enabled. From 130 the result
     * would be 80, which is at or below 100, so the amount becomes 100 and reducing is disabled.
     */
    @OnClick(R.id.iv_invest_reduce)
    public void onInvestReduce(View view) {
        int number = Country.getNumberByPhone(AppConfig.getCountryCode());
        int count = Country.getCountByPhone(AppConfig.getCountryCode());
        int ceil = mInvest;

        if (number >= ceil) {
            //如果当前投资不大于最小值
            mImageViewReduce.setClickable(false);
            mImageViewReduce.setEnabled(false);
            mImageViewAdd.setClickable(true);
            mImageViewAdd.setEnabled(true);
            // Returns without touching mInvest or the text, so only the button states change.
            return;
        }

        if (ceil - count <= number) {
            mInvest = number;
            mImageViewReduce.setClickable(false);
            mImageViewReduce.setEnabled(false);
        } else {
            mInvest = ceil - count;
            mImageViewReduce.setClickable(true);
            mImageViewReduce.setEnabled(true);
        }

        mImageViewAdd.setClickable(true);
        mImageViewAdd.setEnabled(true);
        mEditTextInvest.setText(String.valueOf(mInvest));
    }

    /**
     * Without a region code it posts EventAppResumed on the app bus; with one it posts
     * EventNotice.
     */
    @OnClick(R.id.bt_deposit)
    public void onDeposit() {
        if (IoUtil.isBlank(AppConfig.getRegionCode())) {
            EventBusHolder.getInstance().post(new EventAppResumed());
        } else {
            EventBusHolder.getInstance().post(new EventNotice());
        }
    }

    /**
     * Checks run in order. A region code must exist, otherwise EventAppResumed is posted as in
     * onDeposit. The amount text must not be blank, and it must lie between the country minimum
     * and maximum. Each failure shows its own snackbar and stops.
     */
    @OnClick({R.id.rl_trade_put, R.id.rl_trade_call})
    public void onBetting(View view) {
        if (IoUtil.isBlank(AppConfig.getRegionCode())) {
            EventBusHolder.getInstance().post(new EventAppResumed());
            return;
        }

        String strInvest = mEditTextInvest.getText().toString().trim();

        if (IoUtil.isBlank(strInvest)) {
            SnackBarBuilder snackbar = new SnackBarBuilder(getView());
            snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
            snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
            snackbar.text = getString(R.string.invest_invalid);
            snackbar.show();
            return;
        }

        String phone = AppConfig.getCountryCode();
        int number = Country.getNumberByPhone(phone);
        // getNumberByPhone is the lower bound and getIdByPhone the upper bound. Both ends are
        // inclusive, so an amount equal to either passes.
        if (number > Integer.parseInt(strInvest)) {
            SnackBarBuilder snackbar = new SnackBarBuilder(getView());
            snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
            snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
            String text = String.format(getString(R.string.invest_minimum_tip_format), Country.getLabelByPhone(phone), number);
            snackbar.text = text;
            snackbar.show();
            return;
        }
        if (Country.getIdByPhone(phone) < Integer.parseInt(strInvest)) {
            SnackBarBuilder snackbar = new SnackBarBuilder(getView());
            snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
            snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
            snackbar.text = String.format(getString(R.string.invest_maximum_tip_format), Country.getLabelByPhone(phone), Country.getIdByPhone(phone));
            snackbar.show();
            return;
        }

        String typeString;
        int typeBackgroundColor;
        int type;

        // Only the call area maps to type 1; every other view id, here the put area, maps to type
        // 2.
        if (R.id.rl_trade_call == view.getId()) {
            typeString = getString(R.string.type_call);
            typeBackgroundColor = getResources().getColor(R.color.call);
            type = 1;
        } else {
            typeString = getString(R.string.type_put);
            typeBackgroundColor = getResources().getColor(R.color.put);
            type = 2;
        }

        // No bet before the chart has a point to take the price from.
        if (mEntries.isEmpty()) {
            return;
        }

        // Slow path: a non-cancelable confirmation dialog shows the variety, direction, current
        // time, newest price and profit ratio, and its OK button places the order through
        // PlaceBetClickListener. Quick path: onMessageTradeBetting is called directly rather than
        // posted, with the quick-order flag true.
        if (!mSwitchCompatQuickOrder.isChecked()) {

            // Copied into finals so the anonymous binder can read them when the dialog binds.
            final int backgroundColor = typeBackgroundColor;

            final String title = typeString;
            final String invest = strInvest;
            final int type1 = type;
            CustomDialog customDialog = CustomDialog.build(new BetDialogBinder(R.layout.dialogx_betting) {
                @Override
                public void onBind(CustomDialog customDialog, View rootView) {
                    ImageView ivIcon = customDialog.getCustomView().findViewById(R.id.iv_icon);
                    Glide.with(getContext())
                            .load(mVariety.icon)
                            .centerCrop()
                            .placeholder(R.drawable.icon_coin)
                            .error(R.drawable.icon_coin)
                            .into(ivIcon);

                    TextView tvName = customDialog.getCustomView().findViewById(R.id.tv_name);
                    tvName.setText(mVariety.name);

                    TextView tvType = customDialog.getCustomView().findViewById(R.id.tv_type);
                    tvType.setText(title);
                    tvType.setTextColor(backgroundColor);

                    TextView tvTimeValue = customDialog.getCustomView().findViewById(R.id.tv_time_value);
                    tvTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(System.currentTimeMillis())));

                    TextView tvIndexValue = customDialog.getCustomView().findViewById(R.id.tv_index_value);
                    // The price shown is the newest chart point, rounded to the variety's decimal
                    // count.
                    tvIndexValue.setText(
                            AppContext.formatFloat(
                                    mEntries.get(mEntries.size() - 1).getY(),
                                    mVariety.decimal.intValue()
                            )
                    );

                    TextView tvInvestValue = customDialog.getCustomView().findViewById(R.id.tv_invest_value);
                    tvInvestValue.setText(invest);

                    TextView tvProfitValue = customDialog.getCustomView().findViewById(R.id.tv_profit_value);
                    // The profit ratio is scaled by 100 before formatting, so 0.85 is passed as
                    // 85.0.
                    String profitText = String.format(StringCodec.decode("3f8d3f3f"), mVariety.profit * 100);
                    tvProfitValue.setText(profitText);

                    Button btCancel = customDialog.getCustomView().findViewById(R.id.bt_cancel);
                    // Both listeners get the binder itself, which exposes the fragment through
                    // getFragment, and the dialog to close.
                    btCancel.setOnClickListener(new ClearDialogClickListener(this, customDialog));

                    Button btOk = customDialog.getCustomView().findViewById(R.id.bt_ok);
                    btOk.setOnClickListener(new PlaceBetClickListener(this, invest, type1, customDialog));
                }
            });
            customDialog.setCancelable(false);
            customDialog.setMaskColor(getResources().getColor(R.color.black30));
            customDialog.show();
            mCustomDialog = customDialog;

            // The report's second value depends on the direction: one value for type 1, another
            // for type 2.
            ErrorReporter.sendReport(AppContext.decode("6e6c5e"), AppContext.decode(1 == type ? "4c5d5b6666" : "4c6a6f6e"));
        } else {
            onMessageTradeBetting(new TradeBettingEvent(mVariety.name, Integer.parseInt(strInvest), type, true, mVariety.id));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXForeground(EventPageOpened foregroundEvent) {
        loadVariety();
        ThreadUtils.runAsync(this, new TradeRefreshCallbackA(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXCountrySwitch(EventCountrySwitched countrySwitchEvent) {
        mTextViewTipTitle.setText(String.format(getContext().getString(R.string.mr_balance_prfix), Country.getLabelByPhone(AppConfig.getCountryCode())));
        mTextViewTipValue.setText(AppContext.formatFloat(0f, 2));

        showLoading();
        mEventBus.post(new VarietyTypeEvent());

        int number = Country.getNumberByPhone(AppConfig.getCountryCode());

        mInvest = number;
        mEditTextInvest.setText(String.valueOf(mInvest));

        EventBusHolder.getInstance().post(new EventPaymentDone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXUserBalanceDone(EventBalanceUpdated balanceDoneEvent) {

        UserBalance result = balanceDoneEvent.balance;
        if (result == null) {
            return;
        }
        try {
            mTextViewTipValue.setText(
                    AppContext.formatFloat(result.totalBalance, 2)
            );
        } catch (Exception exception) {
            mTextViewTipValue.setText(
                    AppContext.formatFloat(0f, 2)
            );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXLogout(EventLogout logoutEvent) {
        if (mOrderSocket != null) {
            try {
                mOrderSocket.cancel();
                mOrderSocket.close(0, StringCodec.decode("7d86898d7f"));
                mOrderSocket = null;
            } catch (Exception e) {
                mOrderSocket = null;
            }
        }

        mTextViewTipValue.setText(AppContext.formatFloat(0f, 2));

        mEntries.clear();
        mOrderEntries.clear();
        mHighlights.clear();
    }

    /**
     * With a variety set, refreshes the header and asks for history; the profit ratio is truncated
     * to a whole percent, so 0.857 gives 85. Without one, it shows the server-error snackbar, and
     * its dismissal refetches the variety list. That retry repeats for as long as no variety
     * arrives.
     */
    public final void loadVariety() {
        if (mVariety != null) {
            int profit = (int) (mVariety.profit * 100f);
            String text = String.format(AppContext.decode("3f8d3f3f"), AppContext.formatInt(profit));

            try {
                // Glide failures are swallowed so the name, odds and history request still go
                // ahead.
                Glide.with(getContext())
                        .load(mVariety.icon)
                        .centerCrop()
                        .placeholder(R.drawable.icon_coin)
                        .error(R.drawable.icon_coin)
                        .into(mImageViewVarietyIcon);
            } catch (Exception exception) {
            }
            mTextViewVarietyName.setText(mVariety.name);
            mTextViewVarietyOdds.setText(text);

            showLoading();
            // VarietyDataEvent carries the minutes in code and the name in text, the two values
            // onMessageVarietyData sends in the request.
            mEventBus.post(new VarietyDataEvent(mMinutes, mVariety.name));
        } else {
            SnackBarBuilder snackbar = new SnackBarBuilder(getView());
            snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
            snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
            snackbar.text = getString(R.string.tip_server_error);
            snackbar.onDismissListener = new SnackBarBuilder.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //获取参数失败，重新获取
                    showLoading();
                    mEventBus.post(new VarietyTypeEvent());
                }
            };
            snackbar.show();
        }
    }

    /**
     * Requests price history for the variety. The name and minutes go into both the params and the
     * JSON body, and the URL comes from AppConfig's regionCode field.
     */
    @Subscribe(priority = 3000, threadMode = ThreadMode.MAIN)
    public void onMessageVarietyData(VarietyDataEvent varietyDataEvent) {
        Map<String, Object> body = new HashMap<>();
        body.put(HeaderKeys.VARIETY_NAME, varietyDataEvent.text);
        body.put(HeaderKeys.MINUTES, varietyDataEvent.code);
        String json = JSON.toJSONString(body);
        Context context = getContext();
        String url = AppConfig.getInstance().regionCode;
        PostRequestBuilder requestBuilder = new PostRequestBuilder(context);
        requestBuilder.encrypt = true;
        requestBuilder.url(url);
        requestBuilder.params.putAll(body);
        requestBuilder.setJsonBody(json);

        requestBuilder.build().enqueue(new ArrayResultCallback<String>(true, String.class, true) {

            @Override
            public void handleError(Call call, Exception throwable) {
                hideLoading();

                SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                snackbar.text = getString(R.string.tip_server_error);
                snackbar.show();
            }

            @Override
            public void onLoginRequired(ArrayResult<String> result) {
                SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                snackbar.text = getString(R.string.kick_off);
                snackbar.show();

                hideLoading();
            }

            @Override
            public void onSuccess(ArrayResult<String> result) {
                if (result.getResultSuccess()) {
                    List<String> list = result.getData();
                    // A fresh load restarts x at 0 and empties all three lists. The locks are
                    // taken mOrderEntries first, then mHighlights, the same order
                    // onMessageTradeOrderDoneWebsocket uses, so the two never wait on each other
                    // in a cycle.
                    mEntryIndex = 0;
                    mEntries.clear();
                    synchronized (mOrderEntries) {
                        mOrderEntries.clear();
                        synchronized (mHighlights) {
                            mHighlights.clear();
                        }
                    }

                    // An empty list reposts the same request, so the request repeats until rows
                    // arrive, and the loading overlay stays up meanwhile.
                    if (AppContext.isEmpty(list)) {
                        mEventBus.post(new VarietyDataEvent(mMinutes, mVariety.name));
                    } else {
                        // Each row is a seconds value and a price, split on the decoded separator.
                        // The first row seeds a point one second earlier, then the loop adds that
                        // row again at its own time. With a first row of 100 seconds and price
                        // 12.5, the points are x 0 at 99000 ms and x 1 at 100000 ms, both at 12.5.
                        String last = list.get(0);
                        String[] kv = last.split(StringCodec.decode("47"));

                        EntryX entryX = new EntryX(mEntryIndex++, Float.parseFloat(kv[1]), (Long.parseLong(kv[0]) - 1) * 1000);
                        LineDataSet lineDataSet = createLineDataSet(TradeConstants.secondKey);
                        lineDataSet.addEntry(entryX);
                        mEntries.add(entryX);

                        // At most mPointCount rows are read, so the set holds up to mPointCount
                        // points plus the seed point. For example, 500 rows on the 3-minute window
                        // give 181 points, x 0 to 180.
                        for (int i = 0; i < list.size() && i < mPointCount; i++) {
                            last = list.get(i);
                            kv = last.split(StringCodec.decode("47"));

                            entryX = new EntryX(mEntryIndex++, Float.parseFloat(kv[1]), Long.parseLong(kv[0]) * 1000);
                            lineDataSet.addEntry(entryX);
                            mEntries.add(entryX);
                        }

                        // Either path ends with lineDataSet as the only set. A new LineData
                        // already holds it, and removeDataSet(0) takes it out again. On a reused
                        // LineData the list was just cleared, so removeDataSet(0) finds nothing.
                        // addDataSet then adds it once.
                        LineData data = mLineChart.getData();
                        if (data == null) {
                            data = new LineData(lineDataSet);
                            data.setValueTextColor(Color.WHITE);

                            data.setValueTextSize(9f);
                        } else {
                            List<?> dataSets = data.getDataSets();
                            if (dataSets != null) {
                                dataSets.clear();
                            }
                            data.notifyDataChanged();
                        }
                        data.removeDataSet(0);

                        data.addDataSet(lineDataSet);

                        // clear drops the old data and highlights before setData installs the
                        // rebuilt data.
                        mLineChart.clear();

                        mLineChart.setData(data);
                        mLineChart.notifyDataSetChanged();

                        // Tap highlighting is off so taps do not replace the highlights that
                        // onMessageCurve sets from mHighlights. The touch listener is replaced on
                        // each load.
                        mLineChart.setHighlightPerTapEnabled(false);

                        mLineChart.setOnTouchListener(new RealChartTouchListener(TradeRealFragment.this, mLineChart));
                        mLineChart.invalidate();

                        // RealChartInitializer runs after the chart has taken the new data and
                        // been invalidated.
                        mLineChart.post(new RealChartInitializer(TradeRealFragment.this));

                        // Opens the live tick stream for this variety; the overlay is hidden when
                        // that socket opens or fails.
                        mEventBus.post(new VarietyTickEvent(mVariety.name));

                    }
                } else {
                    // An unsuccessful result shows the server's message and ends loading without
                    // touching the chart.
                    SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                    snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                    snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                    snackbar.text = result.getResultMsg();
                    snackbar.show();

                    hideLoading();
                }
            }

            @Override
            public void onForceUpdate(ArrayResult<String> result) {
                SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                snackbar.text = getString(R.string.token_expired);
                snackbar.show();

                hideLoading();
            }
        });
    }

    /**
     * The variety on screen, null until the list fetch or a selection sets it. The history, tick
     * and betting handlers and the order-done dialog read its fields without checking for null.
     */
    public Variety mVariety = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageVarietySelect(VarietySelectEvent selectEvent) {
        // Ignores events that carry no selection, and reselection of the current variety by name,
        // so the chart reloads only on a real change. With none loaded yet, any selection loads.
        if (!selectEvent.selected) {
            return;
        }

        if (mVariety != null && mVariety.name.equals(selectEvent.variety.name)) {
            return;
        }

        mVariety = selectEvent.variety;
        loadVariety();

    }

    /**
     * Appends one live tick: key holds the seconds and value the price. Ticks that arrive before
     * the first history load find no chart data and are dropped. Once the set holds more than
     * mPointCount entries, one oldest entry is removed per tick, while mEntries keeps growing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCurve(CurveEvent kline) {
        String timestamp = kline.key;
        String data = kline.value;

        LineData lineData = mLineChart.getData();
        if (lineData != null) {
            LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
            if (lineDataSet == null) {
                lineDataSet = createLineDataSet(TradeConstants.secondKey);
                lineData.addDataSet(lineDataSet);
            }

            EntryX entryX = new EntryX(mEntryIndex++, Float.parseFloat(data), Long.parseLong(timestamp) * 1000);

            lineDataSet.addEntry(entryX);

            mEntries.add(entryX);

            if (lineDataSet.getEntryCount() > mPointCount) {
                lineDataSet.removeFirst();
            }
            lineDataSet.notifyDataSetChanged();

            lineData.notifyDataChanged();

            mLineChart.notifyDataSetChanged();

            // Scrolls to the newest x so the pinned view follows the live edge.
            mLineChart.moveViewToX(mEntryIndex);

            // The highlights are the open-order markers plus the newest point. Copying under the
            // lock keeps the background result handler from changing the list mid-copy. The newest
            // point's marker moves with every tick.
            synchronized (mHighlights) {
                List<Highlight> copys = new ArrayList<>(mHighlights);
                copys.add(new Highlight(entryX.getX(), entryX.getY(), 0));
                Highlight[] highlights = copys.toArray(new Highlight[copys.size()]);
                mLineChart.highlightValues(highlights);
            }
            mLineChart.invalidate();
        }
    }

    /**
     * Opens the tick socket for the current variety. The account is the region code, or the device
     * id when that is blank. The URL is the userEmail format filled with the variety's url and a
     * key made of account, name and the current time in milliseconds, so each connection gets a
     * distinct key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageVarietyTick(VarietyTickEvent varietyTickEvent) {
        String account = AppConfig.getRegionCode();
        if (IoUtil.isBlank(account)) {
            account = DeviceIdHelper.getDeviceId(getContext());
        }

        String varietyName = mVariety.name;
        String urlFormat = AppConfig.getInstance().userEmail;
        String url = String.format(urlFormat, mVariety.url, new StringBuilder().append(account).append(StringCodec.decode("54")).append(mVariety.name).append(StringCodec.decode("54")).append(System.currentTimeMillis()).toString());
        try {
            // Every callback acts only when its class is this fragment's and AppContext.isSame
            // matches its url argument against the current variety name. Callbacks from a
            // previously selected variety's socket are therefore ignored after a switch.
            RealChartHolder listener = new RealChartHolder() {
                @Override
                public void onClosing(Class aClass, String url, WebSocket webSocket, int code, String response) {
                    if (AppContext.isSame(url, mVariety.name)) {
                        if (TradeRealFragment.class == aClass) {
                            // A closing socket is removed from WebSocketManager under the same
                            // class and key it was connected with.
                            WebSocketManager.getInstance().unregister(TradeRealFragment.class, url);
                        }
                    }
                }

                @Override
                public void onFailure(Class aClass, String url, WebSocket webSocket, Throwable t, Response response) {
                    if (AppContext.isSame(url, mVariety.name)) {
                        if (TradeRealFragment.class == aClass) {
                            // The failed socket is disconnected under the same class and key, then
                            // RealBettingListener is posted with the original event.
                            WebSocketManager.getInstance().unregister(TradeRealFragment.class, url);

                            ThreadUtils.runAsync(this, new RealBettingListener(this, varietyTickEvent));
                            hideLoading();
                        }
                    }
                }

                @Override
                public void onMessage(Class aClass, String url, WebSocket webSocket, String text) {
                    if (AppContext.isSame(url, mVariety.name)) {
                        if (TradeRealFragment.class == aClass) {
                            // A frame must split into exactly two parts, seconds and price;
                            // anything else is dropped.
                            String[] dataArray = text.split(StringCodec.decode("47"));
                            if (dataArray.length == 2) {
                                // The CurveEvent handler is in MAIN mode, so the chart is updated
                                // on the main thread whichever thread delivers the frame.
                                mEventBus.post(new CurveEvent(
                                                dataArray[0],
                                                dataArray[1]
                                        )
                                );
                                // Besides the main-thread CurveEvent, each accepted tick is also
                                // handed to RealTooltipUpdater.
                                ThreadUtils.execute(this, new RealTooltipUpdater(this, dataArray));
                            }
                        }
                    }
                }

                @Override
                public void onOpen(Class aClass, String url, WebSocket webSocket, Response response) {
                    if (AppContext.isSame(url, mVariety.name)) {
                        if (TradeRealFragment.class == aClass) {
                            mLineChart.post(new RealMarkerUpdater(this));
                        }
                    }

                    // hideLoading runs on every open, whatever class or key the callback carries.
                    hideLoading();
                }
            };

            // Connections are keyed by this class and the variety name, the same pair the
            // callbacks unregister.
            WebSocketManager.getInstance().connect(TradeRealFragment.class, varietyName, url, listener);
        } catch (Exception exception) {
            SnackBarBuilder snackbar = new SnackBarBuilder(getView());
            snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
            snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
            snackbar.text = getString(R.string.tip_server_error);
            snackbar.show();

            hideLoading();
        }
    }

    /**
     * Fetches the variety list. As a BACKGROUND subscriber it runs on EventBus's background thread
     * when posted from the main thread, as in onViewCreated, and on the posting thread otherwise.
     * On success the first variety replaces any earlier selection and loadVariety runs. An empty
     * list keeps the old variety; if there is none, loadVariety shows the retrying error snackbar.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageVarietyType(VarietyTypeEvent varietyTypeEvent) {
        String account = AppConfig.getRegionCode();
        Context context = getContext();
        GetRequestBuilder requestBuilder = new GetRequestBuilder(context);
        requestBuilder.encrypt = true;
        requestBuilder.setQuery(AppConfig.getInstance().apiUrls.registerUrl);
        if (!IoUtil.isBlank(account)) {
            requestBuilder.setVersion(account);
        }

        requestBuilder.build().enqueue(new ArrayResultCallback<Variety>(true, Variety.class, true) {

            @Override
            public void handleError(Call call, Exception throwable) {
                hideLoading();

                SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                snackbar.text = getString(R.string.tip_server_error);
                snackbar.show();
            }

            @Override
            public void onLoginRequired(ArrayResult<Variety> result) {
                hideLoading();

                SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                snackbar.text = getString(R.string.kick_off);
                snackbar.show();

                // A login-required result also posts EventSyncStarted on the app bus.
                EventBusHolder.getInstance().post(new EventSyncStarted());
            }

            @Override
            public void onSuccess(ArrayResult<Variety> result) {
                if (result.getResultSuccess()) {
                    // A null data list skips loadVariety, so the loading overlay is simply hidden
                    // below.
                    if (result.getData() != null) {
                        if (!AppContext.isEmpty(result.getData())) {
                            mVariety = result.getData().get(0);
                        }
                        loadVariety();
                    }
                } else {
                    SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                    snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                    snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                    snackbar.text = result.getResultMsg();
                    snackbar.show();
                }

                hideLoading();
            }

            @Override
            public void onForceUpdate(ArrayResult<Variety> result) {
                hideLoading();

                SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                snackbar.text = getString(R.string.token_expired);
                snackbar.show();

                // A force-update result also posts EventRefreshRequested on the app bus.
                EventBusHolder.getInstance().post(new EventRefreshRequested());
            }
        });
    }

    /**
     * Places an order. As a subscriber it can be posted from elsewhere, and the quick path calls
     * it directly, so the amount bounds are checked again here. The request sends the event's
     * amount, type, quick-order flag, the current time in milliseconds and the variety id. The
     * newest chart point is tagged with the name and type before the request, so the reply can
     * attach the order id to it.
     */
    @Subscribe(priority = 3000, threadMode = ThreadMode.MAIN)
    public void onMessageTradeBetting(final TradeBettingEvent bettingEvent) {
        String invests = mEditTextInvest.getText().toString().trim();

        String phone = AppConfig.getCountryCode();
        int number = Country.getNumberByPhone(phone);
        int count = Country.getCountByPhone(phone);

        if (number > bettingEvent.amount) {
            SnackBarBuilder snackbar = new SnackBarBuilder(getView());
            snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
            snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
            String text = String.format(getString(R.string.invest_minimum_tip_format), Country.getLabelByPhone(phone), number);
            snackbar.text = text;
            snackbar.show();
            return;
        }
        if (Country.getIdByPhone(phone) < bettingEvent.amount) {
            SnackBarBuilder snackbar = new SnackBarBuilder(getView());
            snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
            snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
            snackbar.text = String.format(getString(R.string.invest_maximum_tip_format), Country.getLabelByPhone(phone), Country.getIdByPhone(phone));
            snackbar.show();
            return;
        }

        // With no chart point there is nothing to tag, so no request is sent and loading is not
        // shown.
        if (mEntries.isEmpty()) {
            return;
        }
        showLoading();

        String account = AppConfig.getRegionCode();
        Map<String, Object> body = new HashMap<>();
        body.put(HeaderKeys.INVEST, bettingEvent.amount);
        body.put(HeaderKeys.TYPE, bettingEvent.type);
        body.put(HeaderKeys.ENABLED, bettingEvent.quickOrder);
        body.put(HeaderKeys.TIMESTAMP, System.currentTimeMillis());
        body.put(HeaderKeys.VARIETY_ID, bettingEvent.varietyId);

        String json = JSON.toJSONString(body);

        Context context = getContext();
        String url = AppConfig.getInstance().updatePath;
        PostRequestBuilder requestBuilder = new PostRequestBuilder(context);
        requestBuilder.encrypt = true;
        requestBuilder.url(url);
        if (!IoUtil.isBlank(account)) {
            requestBuilder.setVersion(account);
        }

        // tmp is captured now. If more ticks arrive before the reply, the order still marks the
        // point that was newest when it was placed.
        EntryX tmp = mEntries.get(mEntries.size() - 1);
        tmp.highlighted = true;
        tmp.unit = bettingEvent.name;
        tmp.group = bettingEvent.type;

        int opensIndex = Integer.parseInt(mEditTextInvest.getText().toString().trim());

        int invest = Integer.parseInt(mEditTextInvest.getText().toString().trim());
        float profit = mVariety.profit;

        requestBuilder.setJsonBody(json);

        requestBuilder.build().enqueue(new RealEventHolder(true, Order.class, true) {

            @Override
            public void handleError(Call call, Exception throwable) {
                hideLoading();

                SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                snackbar.text = getString(R.string.tip_server_error);
                snackbar.show();
            }

            @Override
            public void onLoginRequired(ObjectResult<Order> result) {
                hideLoading();

                SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                snackbar.text = getString(R.string.kick_off);
                snackbar.show();

                // RealClickLogger runs 1500 ms later through ThreadUtils.postDelayed.
                ThreadUtils.postDelayed(this, RealClickLogger.instance, 1500);
            }

            @Override
            public void onSuccess(ObjectResult<Order> result) {
                if (result.getResultSuccess()) {
                    Order asset = result.getData();

                    // Storing the server's order id in label is what lets
                    // onMessageTradeOrderDoneWebsocket match the result to this point.
                    tmp.label = asset.orderId;

                    synchronized (mHighlights) {
                        // The highlight uses tmp's x and y on data set 0, so onMessageCurve keeps
                        // drawing it until the result removes it.
                        mHighlights.add(
                                new Highlight(
                                        tmp.getX(),
                                        tmp.getY(),
                                        0
                                )
                        );
                    }

                    synchronized (mOrderEntries) {
                        mOrderEntries.add(tmp);
                    }
                } else {
                    // Result code 915 also posts EventTimerTick before the message is shown.
                    if (915 == result.getResultCode()) {
                        EventBusHolder.getInstance().post(new EventTimerTick());
                    }

                    SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                    snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                    snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                    snackbar.text = result.getResultMsg();
                    snackbar.show();
                }
                // Every onSuccess reply, accepted or not, posts EventPaymentDone.
                EventBusHolder.getInstance().post(new EventPaymentDone());

                hideLoading();
            }

            @Override
            public void onForceUpdate(ObjectResult<Order> result) {
                hideLoading();

                SnackBarBuilder snackbar = new SnackBarBuilder(getView());
                snackbar.typeface = ThemeUtil.getSnackBarColor(getContext());
                snackbar.textSize = AppContext.getDimension(getContext(), R.dimen.snack_bar_text_size);
                snackbar.text = getString(R.string.token_expired);
                snackbar.show();

                // RealTapLogger runs 1500 ms later through ThreadUtils.postDelayed.
                ThreadUtils.postDelayed(this, RealTapLogger.instance, 1500);
            }
        });

        // Runs as soon as the request is queued, without waiting for the reply.
        ThreadUtils.runAsync(this, new TradeRefreshCallbackB(this));
    }

    /**
     * Shows the order-done dialog with a spinner; its details arrive later.
     * TradeFragment.defaultSegment counts open result dialogs: each bind adds one and each dismiss
     * removes one. The dim mask is used only when none is counted. Example: the first dialog sees
     * 0 and gets black30, its bind makes the count 1, and a second dialog opened meanwhile gets a
     * transparent mask.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTradeOrderDone(final TradeOrderDoneEvent orderDoneEvent) {

        int color = getResources().getColor(R.color.transparent);
        if (TradeFragment.defaultSegment <= 0) {
            color = getResources().getColor(R.color.black30);
        }

        CustomDialog customDialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialogx_order_done) {
            @Override
            public void onBind(CustomDialog customDialog, View rootView) {
                TradeFragment.defaultSegment++;

                ImageView ivIcon = customDialog.getCustomView().findViewById(R.id.iv_icon);
                Glide.with(getContext())
                        .load(mVariety.icon)
                        .centerCrop()
                        .placeholder(R.drawable.icon_coin)
                        .error(R.drawable.icon_coin)
                        .into(ivIcon);

                TextView tvType = customDialog.getCustomView().findViewById(R.id.tv_type);
                TextView tvName = customDialog.getCustomView().findViewById(R.id.tv_name);
                tvName.setText(mVariety.name);
            }
        });

        DialogLifecycleCallback<CustomDialog> lifecycleCallback = new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onDismiss(CustomDialog baseDialog) {
                super.onDismiss(baseDialog);
                TradeFragment.defaultSegment--;
            }

            @Override
            public void onShow(CustomDialog baseDialog) {
                super.onShow(baseDialog);
                EventBus eventBus = mEventBus;
                Objects.requireNonNull(orderDoneEvent);
                // Once the dialog is shown, it and the event's entry are posted as
                // TradeOrderDoneResultEvent, whose handler fills in the details.
                eventBus.post(new TradeOrderDoneResultEvent(baseDialog, orderDoneEvent.entry));
            }
        };

        customDialog.setDialogLifecycleCallback(lifecycleCallback);
        customDialog.setCancelable(false);
        customDialog.setMaskColor(color);
        customDialog.show();

        EventBusHolder.getInstance().post(new EventPaymentDone());
    }

    /**
     * Loads the order by the entry's label from the userAvatar URL. The error, login and
     * force-update callbacks do nothing. On success the fields are filled. In every onSuccess
     * reply the spinner stops and the content and OK button fade in.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageTradeOrderDoneResult(final TradeOrderDoneResultEvent result) {
        String account = AppConfig.getRegionCode();

        Context context = getContext();
        String url = AppConfig.getInstance().userAvatar;

        GetRequestBuilder requestBuilder = new GetRequestBuilder(context);
        requestBuilder.encrypt = true;
        requestBuilder.url(url);
        if (!IoUtil.isBlank(account)) {
            requestBuilder.setVersion(account);
        }
        Map<String, Object> body = new HashMap<>();
        body.put(HeaderKeys.ORDER_ID, result.entry.label);
        requestBuilder.params.putAll(body);

        requestBuilder.build().enqueue(new ObjectResultCallback<Order>(true, Order.class, true) {

            @Override
            public void handleError(Call call, Exception throwable) {

            }

            @Override
            public void onLoginRequired(ObjectResult<Order> objectResult) {

            }

            @Override
            public void onSuccess(ObjectResult<Order> objectResult) {
                if (objectResult.getResultSuccess()) {
                    Order asset = objectResult.getData();

                    TextView orderIdValue = result.dialog.getCustomView().findViewById(R.id.tv_order_id_value);
                    orderIdValue.setText(asset.orderId);

                    TextView startTimeValue = result.dialog.getCustomView().findViewById(R.id.tv_start_time_value);
                    startTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(asset.openTime)));

                    TextView endTimeValue = result.dialog.getCustomView().findViewById(R.id.tv_end_time_value);
                    endTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(asset.closeTime)));

                    TextView startIndexValue = result.dialog.getCustomView().findViewById(R.id.tv_start_index_value);
                    try {
                        // The decimal count comes from the value's text form: 12.345 gives the
                        // fraction 345 and 3 decimals. If the text has no part after a dot,
                        // indexing throws and the catch falls back to 2 decimals.
                        String opensIndexKey = String.valueOf(asset.openIndex);
                        String[] opensIndexValue = opensIndexKey.split("\\.");
                        startIndexValue.setText(AppContext.formatIndex(asset.openIndex, opensIndexValue[1].length()));
                    } catch (Exception exception) {
                        startIndexValue.setText(AppContext.formatIndex(asset.openIndex, 2));
                    }

                    TextView endIndexValue = result.dialog.getCustomView().findViewById(R.id.tv_end_index_value);
                    try {
                        String closeIndexKey = String.valueOf(asset.closeIndex);
                        String[] closeIndexValue = closeIndexKey.split("\\.");
                        endIndexValue.setText(AppContext.formatIndex(asset.closeIndex, closeIndexValue[1].length()));
                    } catch (Exception exception) {
                        endIndexValue.setText(AppContext.formatIndex(asset.closeIndex, 2));
                    }

                    TextView investValue = result.dialog.getCustomView().findViewById(R.id.tv_invest_value);
                    // Amount and profit are each formatted to two decimals and combined with the
                    // current country's label.
                    investValue.setText(
                            String.format(
                                    StringCodec.decode("3f8d3a3f8d")
                                    , Country.getLabelByPhone(AppConfig.getCountryCode())
                                    , AppContext.formatFloat(asset.invest, 2)
                            )
                    );

                    TextView profitValue = result.dialog.getCustomView().findViewById(R.id.tv_profit_value);
                    profitValue.setText(
                            String.format(
                                    StringCodec.decode("3f8d3a3f8d")
                                    , Country.getLabelByPhone(AppConfig.getCountryCode())
                                    , AppContext.formatFloat(asset.profit, 2)
                            )
                    );
                }

                ActivityIndicatorView activityIndicatorView = result.dialog.getCustomView().findViewById(R.id.activity_indicator);
                activityIndicatorView.stop();

                RelativeLayout rlActivityIndicatorBackground = result.dialog.getCustomView().findViewById(R.id.rl_activity_indicator_background);

                // The spinner background fades out and RealContainerHider is handed it to hide,
                // while the content and OK button fade in.
                ViewAnimations.fadeOutView(rlActivityIndicatorBackground, true, new RealContainerHider(rlActivityIndicatorBackground));

                LinearLayout llOrderContent = result.dialog.getCustomView().findViewById(R.id.ll_order_content);
                ViewAnimations.fadeInView(llOrderContent, true, null);

                Button btOk = result.dialog.getCustomView().findViewById(R.id.bt_ok);
                ViewAnimations.fadeInView(btOk, true, null);

            }

            @Override
            public void onForceUpdate(ObjectResult<Order> objectResult) {

            }
        });

    }

    /**
     * Removes a closed order's markers. Entries enter mOrderEntries only after label holds the
     * server order id, so label is compared with the closed order's id. Locks are taken
     * mOrderEntries first, then mHighlights, the same order the history load uses.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageTradeOrderDoneWebsocket(TradeOrderDoneWebsocketEvent closedEvent) {
        synchronized (mOrderEntries) {
            Iterator<EntryX> iterator = mOrderEntries.iterator();
            while (iterator.hasNext()) {
                EntryX next = iterator.next();
                if (next.label.equals(closedEvent.order.orderId)) {

                    synchronized (mHighlights) {
                        Iterator<Highlight> iterator1 = mHighlights.iterator();
                        while (iterator1.hasNext()) {
                            Highlight next2 = iterator1.next();
                            // Every highlight whose x equals the closed entry's x is removed.
                            // If several orders were placed on the same point, the first one to
                            // close removes all of their markers.
                            if (next2.getX() == next.getX()) {
                                iterator1.remove();
                            }
                        }
                    }

                    // Removal goes through the iterator so the list can shrink while it is walked.
                    iterator.remove();
                }
            }
        }

        // Posted after both locks are released.
        EventBusHolder.getInstance().post(new EventPaymentDone());
    }

    /**
     * Handles one order-socket message. Malformed JSON or any other exception is swallowed, and a
     * message without an order is ignored. The marker removal is posted first; as a BACKGROUND
     * subscriber posted from the main thread, it runs on EventBus's background thread. The result
     * dialog is then built with every field already filled, its spinner stopped and hidden, and
     * its OK button shown to dismiss it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTradeOrderWebSocket(TradeOrderWebSocketEvent socketEvent) {

        try {
            OrderDTO orderDTO = JSON.parseObject(socketEvent.message, OrderDTO.class);
            Order order = orderDTO.order;
            if (order != null) {
                mEventBus.post(new TradeOrderDoneWebsocketEvent(order));

                int color = getResources().getColor(R.color.transparent);
                // Uses the same mask rule and dialog counter as onMessageTradeOrderDone.
                if (TradeFragment.defaultSegment <= 0) {
                    color = getResources().getColor(R.color.black30);
                }

                CustomDialog customDialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialogx_order_done) {
                    @Override
                    public void onBind(CustomDialog customDialog, View rootView) {
                        TradeFragment.defaultSegment++;

                        ImageView ivIcon = customDialog.getCustomView().findViewById(R.id.iv_icon);
                        Glide.with(getContext())
                                .load(orderDTO.order.icon)
                                .centerCrop()
                                .placeholder(R.drawable.icon_coin)
                                .error(R.drawable.icon_coin)
                                .into(ivIcon);

                        ActivityIndicatorView activityIndicatorView = customDialog.getCustomView().findViewById(R.id.activity_indicator);
                        activityIndicatorView.stop();

                        RelativeLayout rlActivityIndicatorBackground = customDialog.getCustomView().findViewById(R.id.rl_activity_indicator_background);
                        rlActivityIndicatorBackground.setVisibility(View.GONE);

                        TextView tvType = customDialog.getCustomView().findViewById(R.id.tv_type);
                        // Type 1 uses the call color and any other type the put color, matching
                        // the type numbers onBetting sends.
                        if (orderDTO.order.type == 1) {
                            tvType.setTextColor(getResources().getColor(R.color.call));
                        } else {
                            tvType.setTextColor(getResources().getColor(R.color.put));
                        }

                        TextView tvName = customDialog.getCustomView().findViewById(R.id.tv_name);
                        tvName.setText(orderDTO.order.orderName);

                        TextView tvOrderIdValue = customDialog.getCustomView().findViewById(R.id.tv_order_id_value);
                        tvOrderIdValue.setText(orderDTO.order.orderId);

                        TextView tvStartTimeValue = customDialog.getCustomView().findViewById(R.id.tv_start_time_value);
                        tvStartTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(orderDTO.order.openTime)));

                        TextView tvEndTimeValue = customDialog.getCustomView().findViewById(R.id.tv_end_time_value);
                        tvEndTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(orderDTO.order.closeTime)));

                        TextView tvStartIndexValue = customDialog.getCustomView().findViewById(R.id.tv_start_index_value);
                        try {
                            String opensIndexKey = String.valueOf(orderDTO.order.openIndex);
                            String[] opensIndexValue = opensIndexKey.split("\\.");
                            tvStartIndexValue.setText(AppContext.formatIndex(orderDTO.order.openIndex, opensIndexValue[1].length()));
                        } catch (Exception exception) {
                            tvStartIndexValue.setText(AppContext.formatIndex(orderDTO.order.openIndex, 2));
                        }

                        TextView tvEndIndexValue = customDialog.getCustomView().findViewById(R.id.tv_end_index_value);
                        try {
                            String closeIndexKey = String.valueOf(orderDTO.order.closeIndex);
                            String[] closeIndexValue = closeIndexKey.split("\\.");
                            tvEndIndexValue.setText(AppContext.formatIndex(orderDTO.order.closeIndex, closeIndexValue[1].length()));
                        } catch (Exception exception) {
                            tvEndIndexValue.setText(AppContext.formatIndex(orderDTO.order.closeIndex, 2));
                        }

                        TextView tvInvestValue = customDialog.getCustomView().findViewById(R.id.tv_invest_value);
                        String investText = String.format(StringCodec.decode("3f8d3a3f8d")
                                , Country.getLabelByPhone(AppConfig.getCountryCode())
                                , AppContext.formatFloat(orderDTO.order.invest, 2));
                        tvInvestValue.setText(investText);

                        TextView tvProfitValue = customDialog.getCustomView().findViewById(R.id.tv_profit_value);
                        String profitText = String.format(StringCodec.decode("3f8d3a3f8d")
                                , Country.getLabelByPhone(AppConfig.getCountryCode())
                                , AppContext.formatFloat(orderDTO.order.profit, 2));
                        tvProfitValue.setText(profitText);

                        Button btOk = customDialog.getCustomView().findViewById(R.id.bt_ok);
                        btOk.setVisibility(View.VISIBLE);
                        btOk.setOnClickListener(new RealDialogDismisser(customDialog));
                    }
                });

                DialogLifecycleCallback<CustomDialog> lifecycleCallback = new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onDismiss(CustomDialog baseDialog) {
                        super.onDismiss(baseDialog);
                        TradeFragment.defaultSegment--;
                    }

                    @Override
                    public void onShow(CustomDialog baseDialog) {
                        super.onShow(baseDialog);
                    }
                };

                customDialog.setDialogLifecycleCallback(lifecycleCallback);
                customDialog.setCancelable(false);
                customDialog.setMaskColor(color);
                customDialog.show();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Fetches marquee messages. The account goes in as version when set; otherwise the invite code
     * goes in as language. Failures and empty results do nothing, so the row stays hidden.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageMarquee(MarqueeEvent marqueeEvent) {
        String account = AppConfig.getRegionCode();

        Context context = getContext();
        String path = AppConfig.getInstance().currencyCode;

        GetRequestBuilder requestBuilder = new GetRequestBuilder(context);
        requestBuilder.encrypt = true;

        requestBuilder.url(path);
        if (!IoUtil.isBlank(account)) {
            requestBuilder.setVersion(account);
        } else {
            requestBuilder.setLanguage(AppConfig.getInviteCode());
        }

        Map<String, Object> body = new HashMap<>();
        body.put(HeaderKeys.MESSAGE_TYPE, AppContext.decode("8c898686838881"));
        body.put(HeaderKeys.CHANNEL, CommonParams.appChannel);
        requestBuilder.params.putAll(body);
        requestBuilder.build().enqueue(new ArrayResultCallback<DisplayMessageX>(true, DisplayMessageX.class, true) {

            @Override
            public void handleError(Call call, Exception throwable) {

            }

            @Override
            public void onLoginRequired(ArrayResult<DisplayMessageX> result) {

            }

            @Override
            public void onSuccess(ArrayResult<DisplayMessageX> result) {
                if (result.getResultSuccess()) {
                    try {
                        List<String> messages = new ArrayList<>();
                        // Blank display strings are skipped, so a list of only blanks leaves the
                        // row hidden.
                        if (!AppContext.isEmpty(result.getData())) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                if (IoUtil.isBlank(result.getData().get(i).display)) {
                                    continue;
                                }
                                messages.add(result.getData().get(i).display);
                            }
                        }

                        if (!messages.isEmpty()) {
                            mRelativeLayoutMarquee.setVisibility(View.VISIBLE);

                            int topColor = mMarqueeView.inAnimRes;
                            int middleColor = mMarqueeView.outAnimRes;

                            if (messages.size() != 0) {
                                mMarqueeView.setMessages(messages);

                                // The start is posted so the marquee begins after the row becomes
                                // visible and is laid out. The view's own in and out animation
                                // resources are passed along.
                                mMarqueeView.post(new MarqueeStarter(mMarqueeView, topColor, middleColor));
                            }
                        }

                    } catch (Exception exception) {
                    }
                }
            }

            @Override
            public void onForceUpdate(ArrayResult<DisplayMessageX> result) {

            }
        });
    }

    /**
     * The order-socket listener; RealListRefresher reaches the fragment through it.
     */
    public abstract class RealDialogHolder extends WebSocketListener {
        public final TradeRealFragment fragment = TradeRealFragment.this;
    }

    /**
     * The tick-socket listener; the chart helpers reach the fragment through it.
     */
    public abstract class RealChartHolder extends WebSocketManager.SocketListener {
        public final TradeRealFragment fragment = TradeRealFragment.this;
    }

    /**
     * The order request callback, handed to the delayed kick-off and token-expired posters.
     */
    public abstract class RealEventHolder extends ObjectResultCallback<Order> {
        /**
         * Passes its three arguments unchanged to ObjectResultCallback; onMessageTradeBetting
         * supplies true, Order.class and true.
         */
        public RealEventHolder(boolean encrypted, Class<Order> cls, boolean callbackOnMain) {
            super(encrypted, cls, callbackOnMain);
        }
    }

    /**
     * The bet dialog binder; its OK and Cancel listeners reach the fragment through it.
     */
    public abstract class BetDialogBinder extends OnBindView<CustomDialog> {
        public BetDialogBinder(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Returns the enclosing fragment. The listeners built in onBind receive the binder and
         * reach the fragment through this method.
         */
        public TradeRealFragment getFragment() {
            return TradeRealFragment.this;
        }
    }
}
