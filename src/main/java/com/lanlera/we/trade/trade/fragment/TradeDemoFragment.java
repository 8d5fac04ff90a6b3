/*
 * Runs the demo trading screen. It loads a list of varieties, draws a live price curve for the
 * selected one, takes a duration and a stake, places call or put orders and shows each order's
 * result in a dialog. Most steps are chained through the fragment's private EventBus.
 * VarietyTypeEvent fetches the list and picks its first variety. VarietyDataEvent loads the price
 * history into the chart. VarietyTickEvent opens a tick socket whose frames come back as
 * CurveEvent points. A bet marks the newest curve point; once the server accepts it, that point
 * waits in pendingEntries and pendingHighlights until the order-result socket reports the same
 * order id, and both lists are only changed under their own locks.
 */
package com.lanlera.we.trade.trade.fragment;

import app.core.module.main.trade.StringEnv;
import android.annotation.SuppressLint;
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
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lanlera.foundation.http.result.ArrayResult;
import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.uikit.view.ActivityIndicatorView;
import com.lanlera.we.trade.EventMessageX.entity.Order;
import com.lanlera.we.trade.EventMessageX.entity.VUserBalance;
import com.lanlera.we.trade.country.Country;
import com.lanlera.we.trade.trade.activity.VarietyActivity;
import com.lanlera.we.trade.trade.dto.OrderDTO;
import com.lanlera.we.trade.trade.entity.EntryX;
import com.lanlera.we.trade.trade.entity.Variety;

import app.util.DateFormats;
import app.util.IoUtil;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventCountrySwitched;
import app.event.message.EventNotice;
import app.event.message.EventPageOpened;
import app.event.message.EventPlaceholder;
import app.event.message.EventVirtualBalanceUpdated;
import app.config.AppConfig;
import app.theme.ThemeUtil;
import app.dialog.text.DialogTextUtils;
import app.trade.TradeConstants;
import app.trade.TradeSubscriberIndex;
import app.trade.callback.ContainerHider;
import app.trade.callback.DemoBettingConfirmListener;
import app.trade.callback.DemoBettingListener;
import app.trade.callback.DemoChartInitializer;
import app.trade.callback.DemoChartTouchListener;
import app.trade.callback.DemoClickLogger;
import app.trade.callback.DemoDateAxisFormatter;
import app.trade.callback.DemoDialogCloser;
import app.trade.callback.DemoListRefresher;
import app.trade.callback.DemoMarkerUpdater;
import app.trade.callback.DemoRefreshHandler;
import app.trade.callback.DemoRefreshListener;
import app.trade.callback.DemoTapLogger;
import app.trade.callback.DemoTimeSelectTask;
import app.trade.callback.DemoTooltipUpdater;
import app.trade.callback.DemoUpdateListener;
import app.trade.callback.DemoValueFormatter;
import app.trade.callback.DialogDismisser;
import app.trade.chart.TradeMarkerView;
import app.trade.event.CurveEvent;
import app.trade.event.TradeBettingEvent;
import app.trade.event.TradeOrderDoneEvent;
import app.trade.event.TradeOrderDoneResultEvent;
import app.trade.event.TradeOrderDoneWebsocketEvent;
import app.trade.event.TradeOrderWebSocketEvent;
import app.trade.event.VarietyDataEvent;
import app.trade.event.VarietySelectEvent;
import app.trade.event.VarietyTickEvent;
import app.trade.event.VarietyTypeEvent;
import app.device.info.DeviceIdHelper;
import app.net.request.HttpUrls;
import app.http.callback.ArrayResultCallback;
import app.http.callback.ObjectResultCallback;
import app.net.request.builder.GetRequestBuilder;
import app.net.request.builder.PostRequestBuilder;
import app.socket.WebSocketManager;
import app.net.callback.ErrorReporter;
import app.async.HeaderKeys;
import app.async.ThreadUtils;
import app.ui.ViewAnimations;
import app.ui.fragment.LoadingFragment;
import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;

import androidx.core.content.ContextCompat;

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
 * showLoading and hideLoading are inherited from LoadingFragment, and most request paths below
 * pair them: a load starts before a request is queued and ends in its callbacks.
 */
public class TradeDemoFragment extends LoadingFragment {

    /**
     * A single formatter shared by all instances, built once when the class loads, with its
     * pattern text taken from StringEnv.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat timeFormat;

    static {
        StringEnv.decrypt("6e8c7b7e7f5e7f8789608c7b81877f888e");
        timeFormat = new SimpleDateFormat(StringEnv.decrypt("6262548787548d8d"));
    }

    @BindView(R.id.bt_tip_right)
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

    @BindView(R.id.tv_time_3)
    public TextView mTextViewTime3 = null;
    @BindView(R.id.tv_time_5)
    public TextView mTextViewTime5 = null;
    @BindView(R.id.tv_time_10)
    public TextView mTextViewTime10 = null;

    /**
     * Holds the three duration tabs in the order 3, 5 and 10 minutes. It is filled in
     * onViewCreated after the bindings exist, and onTimeChange walks it so that exactly one tab
     * ends up selected.
     */
    public TextView[] timeTextViews = null;

    @BindView(R.id.trade_line_chart)
    public LineChart mLineChart = null;

    @BindView(R.id.sw_quick_order)
    public SwitchCompat mSwitchCompatQuickOrder = null;
    @BindView(R.id.iv_trade_invest_reduce)
    public ImageView mImageViewReduce = null;
    @BindView(R.id.iv_trade_invest_add)
    public ImageView mImageViewAdd = null;

    @BindView(R.id.et_trade_invest)
    public EditText mEditTextInvest = null;

    @BindView(R.id.rl_trade_put)
    public RelativeLayout mRelativeLayoutPut = null;
    @BindView(R.id.rl_trade_call)
    public RelativeLayout mRelativeLayoutCall = null;

    @BindView(R.id.tv_test)
    public TextView mTextViewTest = null;

    /**
     * Holds the latest confirmation dialog opened by onBetting. It is assigned only after show()
     * and is replaced by each new non-quick bet.
     */
    public CustomDialog betDialog = null;

    /** 时间时长, 单位是秒 */
    public int durationSeconds = 180; // 3分钟
    /**
     * Kept in step with durationSeconds: 3 with 180, 5 with 300 and 10 with 600. It is the value
     * sent with each VarietyDataEvent, so it decides how much history is requested.
     */
    public int durationMinutes = 3;

    /**
     * A bus private to this instance, separate from the two app-wide buses the fragment also
     * joins. The fragment itself is the only subscriber registered on it here, so events posted on
     * it stay inside this screen.
     */
    public final EventBus eventBus;

    /**
     * Every point added since the last history load, in x order. Its last element is the current
     * price: the bet dialog shows it, and a bet marks it.
     */
    public final ArrayList<EntryX> curveEntries = new ArrayList<>();

    /**
     * Bet points the server has accepted but whose result has not yet arrived. It is read and
     * changed from main-thread and background subscribers, so each change holds this list's
     * monitor.
     */
    public final ArrayList<EntryX> pendingEntries = new ArrayList<>();
    /**
     * Highlights for the pending bets, matched to entries by x. Each new tick copies them so that
     * bet points stay marked. It is guarded by its own monitor, and where both locks are needed,
     * pendingEntries is always taken first.
     */
    public final ArrayList<Highlight> pendingHighlights = new ArrayList<>();

    /**
     * Text of the selected duration tab. It starts from the trade_duration_3m string and is then
     * copied from whichever tab is tapped.
     */
    public String durationLabel = null;

    /**
     * Stays null until the first variety list arrives or the user picks a variety.
     * updateVarietyView answers null with an error snack and a fresh list request.
     */
    public Variety selectedVariety = null;

    /**
     * The x value the next curve point will take. It is reset to 0 at the start of each successful
     * history load.
     */
    public int entryIndex = 0;

    /**
     * The stake as a whole number. The text watcher writes it on every edit, and the plus and
     * minus buttons change it and then write it back into the field.
     */
    public int investAmount = 0;

    /**
     * The order-result socket. A null value means none is open: startPriceStream creates one only
     * while this is null, and the socket's close and failure callbacks set it back to null.
     */
    public WebSocket priceCall = null;

    public TradeDemoFragment() {
        // Uses the generated TradeSubscriberIndex to look up subscriber methods when the fragment
        // registers itself in onViewCreated.
        eventBus = EventBus.builder().addIndex(new TradeSubscriberIndex()).build();
    }

    /**
     * Builds the one styled data set the chart draws. Both the history load and a tick arriving on
     * an empty chart go through here, so the curve looks the same either way. It needs the
     * fragment to be attached, since it reads resources and the context.
     */
    public final LineDataSet createLineDataSet(String label) {
        LineDataSet lineDataSet = new LineDataSet(null, label);
        // Cubic Bezier mode smooths the line between ticks; circles and value labels are off, so
        // only the line and its filled area are drawn.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setColor(getResources().getColor(R.color.line_chart));
        lineDataSet.setLineWidth(1.0f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setCircleRadius(4.0f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setFillAlpha(65);
        lineDataSet.setFillColor(ColorTemplate.getHoloBlue());
        lineDataSet.setFillDrawable(null);
        B().getColor(R.color.line_chart_gradient_start);
        B().getColor(R.color.line_chart_gradient_end);
        lineDataSet.setHighLightColor(getResources().getColor(R.color.line_chart));
        lineDataSet.setDrawCircleHole(false);
        // Once a fill drawable is set, the area under the curve is painted with this gradient
        // instead of the holo blue fill colour set above.
        lineDataSet.setFillDrawable(ContextCompat
                .getDrawable(requireContext(), R.drawable.chart_fade));
        return lineDataSet;
    }

    /** 通过websocket接收订单结果推送 */
    public final void startPriceStream() {
        // The socket URL is built from the invite code, so without one no socket is opened and
        // order results never arrive here.
        if (IoUtil.isBlank(AppConfig.getInviteCode())) {
            return;
        }
        // Because priceCall acts as the "connected" flag, repeated calls from onHiddenChanged open
        // at most one socket at a time.
        if (priceCall == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Timeouts are 10 seconds to connect and 5 seconds each for write, read and the whole
            // call, so a dead server shows up quickly as onFailure.
            clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(5L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(5L, TimeUnit.SECONDS);
            clientBuilder.callTimeout(5L, TimeUnit.SECONDS);
            OkHttpClient webSocketClient = clientBuilder.build();
            // uploadUrl is used as a format string, with the invite code as its only argument.
            String detailUrl = String.format(
                    AppConfig.getInstance().apiUrls.uploadUrl,
                    AppConfig.getInviteCode());
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(detailUrl);
            Request request = requestBuilder.build();
            priceCall = webSocketClient.newWebSocket(request, new DemoListHolder() {

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    // Each text frame is forwarded unchanged. The MAIN-mode subscriber
                    // onMessageTradeOrderWebSocket parses it on the main thread, even though
                    // OkHttp delivers it on its own thread.
                    super.onMessage(webSocket, text);
                    TradeDemoFragment.this.eventBus.post(
                            new TradeOrderWebSocketEvent(text));
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);
                    // Clearing the reference lets the next startPriceStream open a fresh socket.
                    TradeDemoFragment.this.priceCall = null;
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    super.onFailure(webSocket, t, response);
                    // DemoListRefresher is handed this listener, and priceCall is cleared so that
                    // the next time the fragment is shown, it reconnects.
                    ThreadUtils.post(this, new DemoListRefresher(this));
                    TradeDemoFragment.this.priceCall = null;
                }

                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);
                }

            });
        }
    }

    public final void updateVarietyView() {
        if (selectedVariety != null) {
            // The odds text is profit times 100, cut to an int before formatting. For example, a
            // profit of 0.85 becomes 85, which the StringEnv pattern then wraps.
            String[] format = {String.format(
                    StringEnv.decrypt("3f8d3f3f"),
                    AppContext.formatInt((int) (selectedVariety.profit.floatValue() * 100.0F)))};
            // requireContext throws when the fragment is detached, and Glide can reject a
            // destroyed host. In either case only the icon is skipped; the name, odds and history
            // reload still go ahead.
            try {
                Glide
                        .with(requireContext())
                        .load(selectedVariety.icon)
                        .centerCrop()
                        .placeholder(R.drawable.icon_coin)
                        .error(R.drawable.icon_coin)
                        .into(mImageViewVarietyIcon);
            } catch (Exception e) {
                // pass
            }
            mTextViewVarietyName.setText(selectedVariety.name);
            mTextViewVarietyOdds.setText(format[0]);
            // Loading stays up through the history request and ends when the tick socket opens or
            // fails, or when a request reports an error.
            showLoading();
            // A history reload is how a new duration or a new variety takes effect, because the
            // event carries durationMinutes and the variety name.
            eventBus.post(
                    new VarietyDataEvent(
                            durationMinutes, selectedVariety.name));
        } else {
            // With no variety yet, the server-error snack is shown. Only after it is dismissed is
            // the variety list requested again, so requests are not repeated while the snack is
            // still visible.
            SnackBarBuilder snackBar = new SnackBarBuilder(this.getView());
            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(n());
            snackBar.textSize = AppContext.getTextSize(
                    n(), R.dimen.snack_bar_text_size);
            snackBar.text = F(R.string.tip_server_error);
            snackBar.dismissListener = new SnackBarBuilder.DismissListener() {
                @Override
                public void onDismiss() {
                    // 请求币种数据
                    showLoading();
                    eventBus.post(new VarietyTypeEvent());
                }
            };
            snackBar.show();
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
        // DemoRefreshHandler is handed to ThreadUtils.post on every resume, not only on the first.
        ThreadUtils.post(this, new DemoRefreshHandler(
                this));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // greenrobot EventBus throws if an object registers twice, and the view can be created
        // more than once for the same fragment, so each of the three buses is checked before
        // registering.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }

        if (!app.trade.eventbus.EventBusHolder.getEventBus().isRegistered(this)) {
            app.trade.eventbus.EventBusHolder.getEventBus().register(this);
        }

        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        mButtonDeposit.setText(R.string.deposit);

        // The title comes from a resource format string, with the current country's currency
        // symbol as its argument.
        mTextViewTipTitle.setText(String.format(
                n().getString(R.string.md_balance_prfix),
                Country.getCurrencySymbol(AppConfig.getCountry())));

        // The static balance may be null or only partly filled. A missing vTotalBalance throws
        // inside the try, and 0.00 is shown instead.
        VUserBalance vUserBalance = VUserBalance.mVUserBalance;
        if (vUserBalance != null) {
            try {
                mTextViewTipValue.setText(AppContext
                        .formatFloat(
                                vUserBalance.vTotalBalance.floatValue(),
                                2));
            } catch (Exception e) {
                mTextViewTipValue.setText(AppContext
                        .formatFloat(
                                0F,
                                2));
            }
        } else {
            mTextViewTipValue.setText(AppContext
                    .formatFloat(
                            0F,
                            2));
        }

        // Only onTimeChange uses this array. It needs the views bound, so it is built here rather
        // than at field time.
        timeTextViews = new TextView[]{
                mTextViewTime3,
                mTextViewTime5,
                mTextViewTime10};

        // Posting to the view delays the task until after the first layout pass.
        mTextViewTime3.post(new DemoTimeSelectTask(
                this));

        // The stake starts at the country minimum a few lines below, so decrease stays disabled
        // until the stake goes above it.
        mImageViewReduce.setClickable(false);
        mImageViewReduce.setEnabled(false);

        mEditTextInvest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // pass
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // pass
            }

            @Override
            public void afterTextChanged(Editable s) {
                // replaceAll takes the StringEnv text as a regular expression and strips matching
                // characters before parsing. Blank text sets the stake to 0; anything else must be
                // plain digits within int range for Integer.parseInt.
                String amount = s.toString()
                        .replaceAll(StringEnv.decrypt(
                                "46")
                                , TradeConstants.emptyValue);
                if (IoUtil.isBlank(amount)) {
                    investAmount = 0;
                } else {
                    investAmount = Integer.parseInt(amount);
                }
            }
        });

        // This runs after the watcher is attached, so the setText below fires the watcher, which
        // parses the same number back into investAmount.
        investAmount = Country.getMinInvest(AppConfig.getCountry());

        mEditTextInvest.setText(String.valueOf(
                investAmount));

        // Resets to the 3-minute defaults each time the view is created, whatever tab was chosen
        // before.
        durationSeconds = 180;
        durationLabel = F(R.string.trade_duration_3m);
        durationMinutes = 3;
        int labelCount = 3;
        int valueCount = durationSeconds / labelCount;
        int labelInterval = durationSeconds / labelCount;

        mTextViewTest.setVisibility(View.GONE);

        // An empty no-data text keeps the chart blank instead of showing a message while the first
        // history request runs.
        mLineChart.setNoDataText(
                TradeConstants.emptyValue);

        // 明确告诉图表是否可以触摸手势
        mLineChart.setTouchEnabled(
                true);

        // 设置是否可以拖动或滑动图表
        mLineChart.setDragEnabled(
                false); // 不可拖动

        // 设置是否可以缩放
        mLineChart.setScaleEnabled(
                false); // 不可缩放

        mLineChart.setDrawGridBackground(
                false);

        mLineChart.setGridBackgroundColor(
                R.color.white);

        mLineChart.setHighlightPerDragEnabled(
                false);

        // 图表边框
        mLineChart.setBorderWidth(
                B().getDimension(
                        R.dimen.line_chart_bord_width));
        mLineChart.setBorderColor(
                B().getColor(
                        R.color.black));

        // 设置是否启用双指缩放
        mLineChart.setPinchZoom(
                false);

        // A zero minimum offset lets the curve use the whole chart area, up to the edges.
        mLineChart.setMinOffset(
                0f);

        // The Y range is recomputed from the visible points, so the curve keeps filling the chart
        // vertically as the price drifts.
        mLineChart.setAutoScaleMinMaxEnabled(
                true);

        // marker setting
        TradeMarkerView markerView = new TradeMarkerView(n(), 2);
        // The marker needs the chart to place itself, and the chart needs the marker to draw
        // highlights; both links are set here.
        markerView.setChartView(mLineChart);
        mLineChart.setMarker(markerView);

        // 不绘制图例
        mLineChart.getLegend().setEnabled(false);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis.setGridLineWidth(
                B().getDimension(
                        R.dimen.line_chart_grid_width));
        xAxis.setGridColor(getResources()
                .getColor(
                        R.color.line_chart_grid_background));
        xAxis.setDrawLabels(false);
        xAxis.setTypeface(ThemeUtil.getTypeface(
                requireContext()));
        xAxis.setTextSize(
                8f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        // Calling setLabelCount with true forces evenly spaced labels. The later call with a
        // single argument sets four labels and turns forcing back off, so the second call decides
        // the outcome.
        xAxis.setLabelCount(xAxis.getLabelCount(), true);
        xAxis.setDrawLabels(false);
        xAxis.setLabelCount(4);
        // Granularity stops the axis from placing grid steps closer than half an x index.
        xAxis.setGranularity(0.5F);
        xAxis.setGranularityEnabled(true);

        xAxis.setAxisLineColor(getResources().getColor(R.color.line_chart_line));
        xAxis.setAxisLineWidth(getResources().getDimension(
                R.dimen.line_chart_x_axis_width));

        xAxis.setValueFormatter(new DemoDateAxisFormatter(
                this));

        // Only the right Y axis is used, with its labels and grid drawn inside the chart. The left
        // axis is disabled further down, so it takes no space.
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridLineWidth(
                B().getDimension(
                        R.dimen.line_chart_grid_width));
        rightAxis.setGridColor(getResources()
                .getColor(
                        R.color.line_chart_grid_background));
        rightAxis.setTypeface(ThemeUtil.getTypeface(
                requireContext()));
        rightAxis.setTextSize(
                8f);
        rightAxis.setTextColor(Color.DKGRAY);
        // As on the X axis, the later setLabelCount(6) replaces this forced count and clears the
        // force flag.
        rightAxis.setLabelCount(rightAxis.getLabelCount(), true);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(6);

        rightAxis.setAxisLineColor(getResources().getColor(R.color.line_chart_line));
        rightAxis.setAxisLineWidth(getResources().getDimension(
                R.dimen.line_chart_y_axis_width));
        rightAxis.setValueFormatter(new DemoValueFormatter(
                this));

        // 不绘制左侧的Y轴
        mLineChart.getAxisLeft().setEnabled(false);
        // 设置最大可见点数
        mLineChart.setMaxVisibleValueCount(
                durationSeconds);

        // This EventPlaceholder goes to the app-wide bus, not to the private one, so it reaches
        // subscribers outside this fragment.
        EventBusHolder.getInstance().post(
                new EventPlaceholder());

        // First load: the variety list request picks the first variety, and that choice chains
        // into the history request and then the tick socket.
        showLoading();
        eventBus.post(
                new VarietyTypeEvent());
    }

    @OnClick({R.id.rl_trade_put, R.id.rl_trade_call})
    public void onBetting(View view) {
        // The stake is checked from the field text, not from investAmount, so text the user typed
        // but has not yet confirmed is what gets validated.
        String amount = mEditTextInvest
                .getText().toString().trim();
        int callOrPut;
        String country = AppConfig.getCountry();
        int minimum = Country.getMinInvest(country); // 最小
        int maximum = Country.getMaxInvest(country); // 最大
        // Only one branch runs: blank, below the minimum and above the maximum each show their own
        // snack. For example, with a minimum of 100 and a maximum of 10000, an entry of 50 hits
        // the second branch and 20000 hits the third; only 100 to 10000 inclusive reaches the
        // order step.
        if (IoUtil.isBlank(amount)) {
            View v = getView();
            SnackBarBuilder snackBar = new SnackBarBuilder(v);
            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(n());
            snackBar.textSize = AppContext.getTextSize(
                    n(), R.dimen.snack_bar_text_size);
            snackBar.text = F(R.string.invest_invalid);
            snackBar.show();
        } else if (minimum > Integer.parseInt(amount)) { // 过小
            View v = getView();
            SnackBarBuilder snackBar = new SnackBarBuilder(v);
            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(n());
            snackBar.textSize = AppContext.getTextSize(
                    n(), R.dimen.snack_bar_text_size);
            snackBar.text = String.format(
                    F(R.string.invest_minimum_tip_format),
                    Country.getCurrencySymbol(country),
                    minimum);
            snackBar.show();
        } else if (maximum < Integer.parseInt(amount)) { // 过大
            View v = getView();
            SnackBarBuilder snackBar = new SnackBarBuilder(v);
            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(n());
            snackBar.textSize = AppContext.getTextSize(
                    n(), R.dimen.snack_bar_text_size);
            snackBar.text = String.format(
                    F(R.string.invest_maximum_tip_format),
                    Country.getCurrencySymbol(country),
                    maximum);
            snackBar.show();
        } else {
            String labelType = "";
            int labelColor = 0;
            // Call is coded 1 and put is coded 2. The result socket sends the same codes back as
            // vOrder.type, where 1 gets the call colour.
            if (R.id.rl_trade_call == view.getId()) {
                //call
                callOrPut = 1;
                labelType = F(R.string.type_call);
                labelColor = B().getColor(R.color.call);
            } else {
                //put
                callOrPut = 2;
                labelType = F(R.string.type_put);
                labelColor = B().getColor(R.color.put);
            }

            // No bet before the curve has a point to take the price from.
            if (curveEntries.isEmpty()) {
                return;
            }
            // Without quick order, a confirmation dialog is built. With quick order, the bet goes
            // straight to the subscriber method.
            if (!mSwitchCompatQuickOrder.isChecked()) {
                // These values are copied into final locals so the anonymous binder can capture
                // them; the binder runs later, when the dialog is bound.
                final String finalAmount = amount;

                final String finalLabelType = labelType;
                final int finalLabelColor = labelColor;
                final int finalCallOrPut = callOrPut;

                CustomDialog customDialog = CustomDialog.build(
                        new DemoDialogHolder(R.layout.dialogx_betting) {

                            @Override
                            public void onBind(Object dialog, View rootView) {
                                CustomDialog customDialog = (CustomDialog) dialog;
                                ImageView imageViewIcon = customDialog.getCustomView().findViewById(R.id.iv_icon);
                                Glide
                                        .with(TradeDemoFragment.this.requireContext())
                                        .load(TradeDemoFragment.this.selectedVariety.icon)
                                        .centerCrop()
                                        .placeholder(R.drawable.icon_coin)
                                        .error(R.drawable.icon_coin)
                                        .into(imageViewIcon);

                                TextView textViewName = customDialog.getCustomView().findViewById(R.id.tv_name);
                                textViewName.setText(TradeDemoFragment.this.selectedVariety.name);

                                TextView textViewType = customDialog.getCustomView().findViewById(R.id.tv_type);
                                textViewType.setText(finalLabelType);
                                textViewType.setTextColor(finalLabelColor);

                                TextView textViewTimeValue = customDialog.getCustomView().findViewById(R.id.tv_time_value);
                                textViewTimeValue.setText(
                                        DateFormats.DATE_TIME_FORMAT
                                                .format(new Date(System.currentTimeMillis()))
                                );

                                TextView textViewIndexValue = customDialog.getCustomView().findViewById(R.id.tv_index_value);
                                // The price shown is the newest curve point, rounded to the
                                // variety's decimal count. The empty check above keeps get(size -
                                // 1) in range.
                                ArrayList<EntryX> entries = TradeDemoFragment.this.curveEntries;
                                textViewIndexValue.setText(AppContext.formatFloat(
                                        entries.get(entries.size() - 1).getY()
                                        , TradeDemoFragment.this.selectedVariety.decimal.intValue()));

                                TextView textViewInvestValue = customDialog.getCustomView().findViewById(R.id.tv_invest_value);
                                textViewInvestValue.setText(finalAmount);

                                TextView textViewProfitValue = customDialog.getCustomView().findViewById(R.id.tv_profit_value);
                                // Here profit times 100 is passed as a float. The odds label in
                                // updateVarietyView truncates to an int first, so the two can
                                // differ in the fraction.
                                textViewProfitValue.setText(String.format(
                                        StringEnv.decrypt("3f8d3f3f"),
                                        TradeDemoFragment.this.selectedVariety.profit * 100.0F));

                                Button buttonOk = customDialog.getCustomView().findViewById(R.id.bt_ok);
                                // The OK listener gets the stake text, the call or put code and
                                // the dialog. The cancel listener gets only the dialog it closes.
                                buttonOk.setOnClickListener(new DemoBettingConfirmListener(
                                        this, finalAmount, finalCallOrPut, customDialog));

                                Button buttonCancel = customDialog.getCustomView().findViewById(R.id.bt_cancel);
                                buttonCancel.setOnClickListener(new DemoDialogCloser(
                                        this, customDialog));
                            }

                        });
                // With cancelable off, the back key and taps on the mask do not close the dialog;
                // only its own buttons do.
                customDialog.setCancelable(false);
                customDialog.setMaskColor(getResources().getColor(R.color.black30));
                customDialog.show();
                betDialog = customDialog;

                // Sends a report naming which side was opened. Both strings come from StringEnv,
                // and the side is chosen by the call-or-put code.
                ErrorReporter.sendReport(
                        StringEnv.decrypt("6e6c5e"),
                        StringEnv.decrypt(1 == callOrPut ?
                                "4c5d5b6666" :
                                "4c6a6f6e"));
            } else {
                final String finalAmount = amount;
                // The subscriber is called directly instead of being posted, so it runs
                // synchronously in this click on the main thread. It validates event.amount again
                // and queues the order request.
                onMessageTradeBetting(
                        new TradeBettingEvent(
                                selectedVariety.name,
                                Integer.parseInt(finalAmount),
                                callOrPut,
                                true, selectedVariety.id));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCurve(CurveEvent event) {
        // key is a timestamp that is multiplied by 1000 to get milliseconds, and value is the
        // price. Both arrive as text, and a parse failure throws out of this handler.
        String timestamp = event.key;
        String index = event.value;

        LineData lineData = mLineChart.getData();

        // Ticks that arrive before the first history load find no LineData and are ignored, so the
        // live curve only starts once onMessageVarietyData has set the data.
        if (lineData != null) {
            LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
            if (lineDataSet == null) {
                lineDataSet = createLineDataSet(TradeConstants.secondKey);
                lineData.addDataSet(lineDataSet);
            }
            // Each point takes the next index as its x value and carries its real time inside the
            // entry. For example, key 100 and value 1.5 with entryIndex 181 become x = 181, y =
            // 1.5 and time 100000 ms, after which entryIndex is 182.
            EntryX entry = new EntryX(entryIndex++, Float.parseFloat(index), Long.parseLong(timestamp) * 1000L);
            lineDataSet.addEntry(entry);
            curveEntries.add(entry);

            // Trims at most one point per tick. A history load leaves durationSeconds + 1 points,
            // so with 180 the first tick makes 182 and the trim brings it back to 181, where it
            // stays. curveEntries itself is not trimmed here.
            if (lineDataSet.getEntryCount() > durationSeconds) {
                lineDataSet.removeFirst();
            }
            // The set, the data and the chart are each told about the change, in that order, so
            // that axis ranges are recomputed before the view scrolls.
            lineDataSet.notifyDataSetChanged();
            lineData.notifyDataChanged();
            mLineChart.notifyDataSetChanged();
            // Scrolls so the newest x value is in view; dragging is off, so this is the only thing
            // that moves the view.
            mLineChart.moveViewToX(entryIndex);

            // The newest point is highlighted together with every pending bet point. The list is
            // copied under the lock so that background changes cannot interleave with building the
            // array.
            synchronized (pendingHighlights) {
                List<Highlight> highlights = new ArrayList<>(pendingHighlights);
                highlights.add(
                        new Highlight(
                                entry.getX(),
                                entry.getY(),
                                0));
                mLineChart.highlightValues(
                        highlights.toArray(new Highlight[highlights.size()]));
            }
            mLineChart.invalidate();
        }
    }

    /**
     * With priority 3000 on the same bus and thread mode, this subscriber is called ahead of
     * lower-priority ones.
     */
    @Subscribe(priority = 3000, threadMode = ThreadMode.MAIN)
    public void onMessageTradeBetting(TradeBettingEvent event) {
        String inputAmount = mEditTextInvest.getText().toString().trim();
        String country = AppConfig.getCountry();
        int minimum = Country.getMinInvest(country); // 最小
        int maximum = Country.getMaxInvest(country); // 最大
        Country.getInvestStep(country);
        int amount = event.amount;
        // The bounds are checked against event.amount, which the quick path takes from the parsed
        // field text. Outside the inclusive range, only a snack is shown.
        if (minimum > amount) { // 过小
            View view = getView();
            SnackBarBuilder snackBar = new SnackBarBuilder(view);
            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(n());
            snackBar.textSize = AppContext.getTextSize(
                    n(), R.dimen.snack_bar_text_size);
            snackBar.text = String.format(
                    F(R.string.invest_minimum_tip_format),
                    Country.getCurrencySymbol(country),
                    minimum);
            snackBar.show();
        } else if (maximum < amount) { // 过大
            View view = getView();
            SnackBarBuilder snackBar = new SnackBarBuilder(view);
            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(n());
            snackBar.textSize = AppContext.getTextSize(
                    n(), R.dimen.snack_bar_text_size);
            snackBar.text = String.format(
                    F(R.string.invest_maximum_tip_format),
                    Country.getCurrencySymbol(country),
                    maximum);
            snackBar.show();
        } else {
            // Same guard as in onBetting: a bet needs a curve point to attach to.
            if (curveEntries.isEmpty()) {
                return;
            }
            // 先将加载转圈的效果添加上去
            showLoading();
            // The URL is read from AppConfig's sessionToken field. The invite code is passed
            // through setLanguage only when it is not blank.
            String sessionId = AppConfig.getInviteCode();
            String url = AppConfig.getInstance()
                    .sessionToken;
            // The request body holds the amount, the 1 or 2 side code, the quick-order flag, the
            // current time in milliseconds and the variety id, all sent as one JSON string.
            Map<String, Object> parameterMap = new HashMap<>();
            parameterMap.put(HeaderKeys.AMOUNT,
                    event.amount);
            parameterMap.put(HeaderKeys.TYPE,
                    event.type);
            parameterMap.put(HeaderKeys.QUICK_ORDER,
                    event.quickOrder);
            parameterMap.put(HeaderKeys.TIME,
                    System.currentTimeMillis());
            parameterMap.put(HeaderKeys.VARIETY_ID,
                    event.varietyId);
            String parameterText = JSON.toJSONString(parameterMap);

            PostRequestBuilder requestBuilder = new PostRequestBuilder(n());
            requestBuilder.encrypt = true;
            requestBuilder.url(url);
            if (!IoUtil.isBlank(sessionId)) {
                requestBuilder.setLanguage(sessionId);
            }
            // 事先标记一个点
            final EntryX entry = curveEntries.get(curveEntries.size() - 1);
            entry.highlighted = true;
            entry.unit = event.name;
            entry.group = event.type;
            int c = Integer.parseInt(mEditTextInvest.getText().toString().trim());
            int d = Integer.parseInt(mEditTextInvest.getText().toString().trim());
            float r = selectedVariety.profit.floatValue();

            requestBuilder.setJsonBody(parameterText);
            requestBuilder.build()
                    .enqueue(new DemoEventHolder(true,
                            Order.class,
                            true) {

                        @Override
                        public void handleError(Call call, Exception e) {
                            // On a request error, loading is hidden and a server-error snack
                            // appears. The point stays marked but never enters the pending lists.
                            hideLoading();

                            View view = TradeDemoFragment.this.getView();
                            SnackBarBuilder snackBar = new SnackBarBuilder(view);
                            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                            snackBar.textSize = AppContext.getTextSize(
                                    TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                            snackBar.text = TradeDemoFragment.this.F(R.string.tip_server_error);
                            snackBar.show();
                        }

                        @Override
                        public void onLoginRequired(Object object) {
                            ObjectResult result = (ObjectResult) object;
                            hideLoading();

                            View view = TradeDemoFragment.this.getView();
                            SnackBarBuilder snackBar = new SnackBarBuilder(view);
                            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                            snackBar.textSize = AppContext.getTextSize(
                                    TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                            snackBar.text = TradeDemoFragment.this.F(R.string.kick_off);
                            snackBar.show();
                            // After a kick-off, DemoClickLogger.instance is posted 1.5 seconds
                            // later, which gives the snack time to be seen first.
                            ThreadUtils.postDelayed(this, DemoClickLogger.instance, 1500L);
                        }

                        @Override
                        public void onForceUpdate(Object object) {
                            ObjectResult result = (ObjectResult) object;
                            hideLoading();

                            View view = TradeDemoFragment.this.getView();
                            SnackBarBuilder snackBar = new SnackBarBuilder(view);
                            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                            snackBar.textSize = AppContext.getTextSize(
                                    TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                            snackBar.text = TradeDemoFragment.this.F(R.string.token_expired);
                            snackBar.show();
                            // The token-expired path follows the same pattern, with
                            // DemoTapLogger.instance run after the same 1.5-second delay.
                            ThreadUtils.postDelayed(this, DemoTapLogger.instance, 1500L);
                        }

                        @Override
                        public void onSuccess(Object object) {
                            ObjectResult result = (ObjectResult) object;
                            if (result.getResultSuccess()) {
                                // The order id becomes the entry's label, which is the key
                                // onMessageTradeOrderDoneWebsocket later matches. The highlight
                                // and the entry are added under separate locks that are never
                                // nested here.
                                entry.label = ((Order) result.getData()).orderId;
                                synchronized (pendingHighlights) {
                                    pendingHighlights.add(
                                            new Highlight(
                                                    entry.getX(),
                                                    entry.getY(),
                                                    0));
                                }
                                synchronized (pendingEntries) {
                                    pendingEntries.add(entry);
                                }
                            } else {
                                // If the server refuses the order, its own message is shown, and
                                // the point stays out of the pending lists.
                                View view = TradeDemoFragment.this.getView();
                                SnackBarBuilder snackBar = new SnackBarBuilder(view);
                                snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                                snackBar.textSize = AppContext.getTextSize(
                                        TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                                snackBar.text = result.getResultMsg();
                                snackBar.show();
                            }
                            // Loading ends on both an accepted and a refused order, and the
                            // app-wide placeholder is posted in both cases.
                            hideLoading();
                            EventBusHolder.getInstance().post(
                                    new EventPlaceholder());
                        }

                    });
            // DemoUpdateListener is queued right after the request is enqueued, without waiting
            // for the response.
            ThreadUtils.post(this,
                    new DemoUpdateListener(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTradeOrderDone(TradeOrderDoneEvent event) {
        // The mask is dimmed only while the counter is at or below 0. Within this file, each
        // result dialog raises the counter when bound and lowers it when dismissed, so the first
        // stacked dialog dims the screen and later ones are transparent.
        int background = B().getColor(R.color.transparent);
        if (0 >= TradeFragment.defaultSegment) {
            background = B().getColor(R.color.black30);
        }
        CustomDialog customDialog = CustomDialog.build(
                new OnBindView(R.layout.dialogx_order_done) {

                    @Override
                    public void onBind(Object dialog, View rootView) {
                        CustomDialog customDialog = (CustomDialog) dialog;
                        // This is the raise side of the counter; onDismiss below lowers it again.
                        TradeFragment.defaultSegment++;
                        ImageView imageViewIcon = customDialog.getCustomView().findViewById(R.id.iv_icon);
                        Glide
                                .with(TradeDemoFragment.this.requireContext())
                                .load(TradeDemoFragment.this.selectedVariety.icon)
                                .centerCrop()
                                .placeholder(R.drawable.icon_coin)
                                .error(R.drawable.icon_coin)
                                .into(imageViewIcon);

                        TextView textViewType = customDialog.getCustomView().findViewById(R.id.tv_type);
                        Objects.requireNonNull(event);
                        // the order details are filled in by onMessageTradeOrderDoneResult
                        TextView textViewName = customDialog.getCustomView().findViewById(R.id.tv_name);
                        textViewName.setText(TradeDemoFragment.this.selectedVariety.name);
                    }

                });
        // onShow starts the details lookup and onDismiss balances the counter, so every bound
        // dialog is paired with one decrement.
        DialogLifecycleCallback lifecycleCallback = new DialogLifecycleCallback() {
            @Override
            public void onDismiss(BaseDialog dialog) {
                CustomDialog customDialog = (CustomDialog) dialog;
                super.onDismiss(dialog);
                TradeFragment.defaultSegment--;
            }

            @Override
            public void onShow(BaseDialog dialog) {
                CustomDialog customDialog = (CustomDialog) dialog;
                super.onShow(dialog);
                // 请求订单详细信息
                Objects.requireNonNull(event);
                // The details request starts only after the dialog is shown, so its callback finds
                // the dialog's views already inflated.
                TradeDemoFragment.this.eventBus.post(
                        new TradeOrderDoneResultEvent(customDialog, event.entry));
            }
        };
        // The callback is attached before show(), so onShow fires for this showing.
        customDialog.setDialogLifecycleCallback(lifecycleCallback);
        customDialog.setCancelable(false);
        customDialog.setMaskColor(background);
        customDialog.show();

        EventBusHolder.getInstance().post(
                new EventPlaceholder());
    }

    /**
     * Runs on a background thread, but it only builds and enqueues the lookup for the order id
     * stored in entry.label.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageTradeOrderDoneResult(TradeOrderDoneResultEvent event) {
        String sessionId = AppConfig.getInviteCode();
        // The lookup URL is read from AppConfig's userLevel field and is sent with the order id as
        // a query parameter.
        String url = AppConfig.getInstance()
                .userLevel;
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put(HeaderKeys.ORDER_ID, event.entry.label);

        GetRequestBuilder requestBuilder = new GetRequestBuilder(n());
        requestBuilder.encrypt = true;
        requestBuilder.url(url);
        if (!IoUtil.isBlank(sessionId)) {
            requestBuilder.setLanguage(sessionId);
        }
        requestBuilder.params.putAll(parameterMap);
        requestBuilder.build()
                .enqueue(new ObjectResultCallback(true,
                        Order.class,
                        true) {

                    @Override
                    public void handleError(Call call, Exception e) {
                    }

                    @Override
                    public void onLoginRequired(Object object) {
                        ObjectResult result = (ObjectResult) object;
                    }

                    @Override
                    public void onForceUpdate(Object object) {
                        ObjectResult result = (ObjectResult) object;
                    }

                    @Override
                    public void onSuccess(Object object) {
                        ObjectResult result = (ObjectResult) object;
                        // Only a successful result fills in the id, times, prices, stake and
                        // profit.
                        if (result.getResultSuccess()) {
                            TextView textViewOrderIdValue = event.dialog.getCustomView().findViewById(R.id.tv_order_id_value);
                            textViewOrderIdValue.setText(((Order) result.getData()).orderId);

                            TextView textViewStartTimeValue = event.dialog.getCustomView().findViewById(R.id.tv_start_time_value);
                            textViewStartTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(((Order) result.getData()).openTime)));

                            TextView textViewEndTimeValue = event.dialog.getCustomView().findViewById(R.id.tv_end_time_value);
                            textViewEndTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(((Order) result.getData()).closeTime)));

                            TextView textViewStartIndexValue = event.dialog.getCustomView().findViewById(R.id.tv_start_index_value);
                            try {
                                // The decimal count is taken from the text form of the price. For
                                // example, 1.2345 splits into "1" and "2345", which gives 4
                                // digits. Text without a dot has no strings[1], so the catch falls
                                // back to 2 digits.
                                String[] strings = String.valueOf(
                                        ((Order) result.getData()).openIndex).split("\\.");
                                textViewStartIndexValue.setText(
                                        AppContext.formatIndex(
                                                ((Order) result.getData()).openIndex, strings[1].length()));
                            } catch (Exception e) {
                                textViewStartIndexValue.setText(
                                        AppContext.formatIndex(
                                                ((Order) result.getData()).openIndex, 2));
                            }

                            TextView textViewEndIndexValue = event.dialog.getCustomView().findViewById(R.id.tv_end_index_value);
                            // The closing price uses the same digit-count rule as the opening
                            // price, with the same fallback to 2 digits.
                            try {
                                String[] strings = String.valueOf(
                                        ((Order) result.getData()).closeIndex).split("\\.");
                                textViewEndIndexValue.setText(
                                        AppContext.formatIndex(
                                                ((Order) result.getData()).closeIndex, strings[1].length()));
                            } catch (Exception e) {
                                textViewEndIndexValue.setText(
                                        AppContext.formatIndex(
                                                ((Order) result.getData()).closeIndex, 2));
                            }

                            TextView textViewInvestValue = event.dialog.getCustomView().findViewById(R.id.tv_invest_value);
                            // The stake and the profit use the same two-argument StringEnv
                            // pattern: the currency symbol, then the amount at 2 decimals.
                            textViewInvestValue.setText(String.format(
                                    StringEnv.decrypt("3f8d3a3f8d")
                                    , Country.getCurrencySymbol(AppConfig.getCountry())
                                    , AppContext.formatFloat(
                                            ((Order) result.getData()).invest,
                                            2)));

                            TextView textViewProfitValue = event.dialog.getCustomView().findViewById(R.id.tv_profit_value);
                            textViewProfitValue.setText(String.format(
                                    StringEnv.decrypt("3f8d3a3f8d")
                                    , Country.getCurrencySymbol(AppConfig.getCountry())
                                    , AppContext.formatFloat(
                                            ((Order) result.getData()).profit,
                                            2)));
                        }
                        // These lines run whether or not the result succeeded, so a refused lookup
                        // still replaces the spinner with the order area. The three error
                        // callbacks above leave the dialog as it is.
                        ActivityIndicatorView activityIndicatorView = event.dialog.getCustomView().findViewById(R.id.activity_indicator);
                        activityIndicatorView.stop();

                        RelativeLayout relativeLayoutActivityIndicatorBackground = event.dialog.getCustomView().findViewById(
                                R.id.rl_activity_indicator_background);
                        // The spinner background fades out, with ContainerHider given that view,
                        // while the order content and the OK button fade in.
                        ViewAnimations.fadeOutView(relativeLayoutActivityIndicatorBackground, true, new ContainerHider(
                                relativeLayoutActivityIndicatorBackground));
                        LinearLayout linearLayoutOrderContent = event.dialog.getCustomView().findViewById(R.id.ll_order_content);
                        ViewAnimations.fadeInView(linearLayoutOrderContent, true, null);
                        Button buttonOk = event.dialog.getCustomView().findViewById(R.id.bt_ok);
                        ViewAnimations.fadeInView(buttonOk, true, null);
                    }

                });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageTradeOrderDoneWebsocket(TradeOrderDoneWebsocketEvent event) {
        // Locks pendingEntries and then pendingHighlights, the same nesting order the history load
        // uses, so the two paths always take the locks in the same order.
        synchronized (pendingEntries) {
            Iterator<EntryX> iterator = pendingEntries.iterator();
            while (iterator.hasNext()) {
                EntryX entry = iterator.next();
                // A label is set only in the bet success callback, which is also the only place
                // entries are added, so every entry here has one.
                if (entry.label.equals(event.order.orderId)) {
                    synchronized (pendingHighlights) {
                        Iterator<Highlight> iterator2 = pendingHighlights.iterator();
                        while (iterator2.hasNext()) {
                            // Highlights are matched by x only. Each bet's highlight was built
                            // from its entry's x, so removing it stops that point from being
                            // marked on the next tick.
                            if (iterator2.next().getX() == entry.getX()) {
                                iterator2.remove();
                            }
                        }
                    }
                    iterator.remove();
                }
            }
        }
        // The app-wide placeholder is posted after the pending lists are updated, whether or not
        // any entry matched.
        EventBusHolder.getInstance().post(
                new EventPlaceholder());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTradeOrderWebSocket(TradeOrderWebSocketEvent event) {
        try {
            String text = event.message;
            // Parse errors, a null dto and view lookup failures all end in the catch below, which
            // discards the message.
            final OrderDTO dto = JSON.parseObject(text, OrderDTO.class);
            // A message that carries an order part returns here; only messages with vOrder and no
            // order go on to the dialog.
            if (null != dto.order) {
                return;
            } else if (null != dto.vOrder) {
                // First clears the pending marker for this order id, which is handled on the
                // background thread, and then builds the result dialog on this thread.
                eventBus.post(
                        new TradeOrderDoneWebsocketEvent(dto.vOrder));
                int background = B().getColor(R.color.transparent);
                // Same counter rule as in onMessageTradeOrderDone: only the first stacked result
                // dialog dims the screen.
                if (0 >= TradeFragment.defaultSegment) {
                    background = B().getColor(R.color.black30);
                }
                CustomDialog customDialog = CustomDialog.build(
                        new OnBindView(R.layout.dialogx_order_done) {

                            @Override
                            public void onBind(Object dialog, View rootView) {
                                CustomDialog customDialog = (CustomDialog) dialog;
                                // Raises the shared counter, and onDismiss below lowers it again.
                                TradeFragment.defaultSegment++;
                                ImageView imageViewIcon = customDialog.getCustomView().findViewById(R.id.iv_icon);
                                Glide
                                        .with(TradeDemoFragment.this.requireContext())
                                        .load(dto.vOrder.icon)
                                        .centerCrop()
                                        .placeholder(R.drawable.icon_coin)
                                        .error(R.drawable.icon_coin)
                                        .into(imageViewIcon);
                                // The result arrives inside the message, so the spinner is stopped
                                // and hidden at once instead of waiting for a lookup.
                                ActivityIndicatorView activityIndicatorView = customDialog.getCustomView().findViewById(R.id.activity_indicator);
                                activityIndicatorView.stop();
                                RelativeLayout relativeLayoutActivityIndicatorBackground = customDialog.getCustomView().findViewById(
                                        R.id.rl_activity_indicator_background);
                                relativeLayoutActivityIndicatorBackground.setVisibility(View.GONE);

                                TextView textViewType = customDialog.getCustomView().findViewById(R.id.tv_type);
                                // Code 1 is the call side, as sent by onBetting; any other value
                                // gets the put colour.
                                if (1 == dto.vOrder.type) {
                                    textViewType.setTextColor(TradeDemoFragment.this.B().getColor(R.color.call));
                                } else {
                                    textViewType.setTextColor(TradeDemoFragment.this.B().getColor(R.color.put));
                                }

                                TextView textViewName = customDialog.getCustomView().findViewById(R.id.tv_name);
                                textViewName.setText(dto.vOrder.orderName);
                                TextView textViewOrderIdValue = customDialog.getCustomView().findViewById(R.id.tv_order_id_value);
                                textViewOrderIdValue.setText(dto.vOrder.orderId);

                                TextView textViewStartTimeValue = customDialog.getCustomView().findViewById(R.id.tv_start_time_value);
                                textViewStartTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(dto.vOrder.openTime)));

                                TextView textViewEndTimeValue = customDialog.getCustomView().findViewById(R.id.tv_end_time_value);
                                textViewEndTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(dto.vOrder.closeTime)));

                                TextView textViewStartIndexValue = customDialog.getCustomView().findViewById(R.id.tv_start_index_value);
                                // The same decimal-count rule as the lookup dialog: the digits
                                // after the dot in the text form, or 2 when there is no fraction
                                // part.
                                try {
                                    String[] strings = String.valueOf(
                                            dto.vOrder.openIndex).split("\\.");
                                    textViewStartIndexValue.setText(
                                            AppContext.formatIndex(
                                                    dto.vOrder.openIndex, strings[1].length()));
                                } catch (Exception e) {
                                    textViewStartIndexValue.setText(
                                            AppContext.formatIndex(
                                                    dto.vOrder.openIndex, 2));
                                }

                                TextView textViewEndIndexValue = customDialog.getCustomView().findViewById(R.id.tv_end_index_value);
                                try {
                                    String[] strings = String.valueOf(
                                            dto.vOrder.closeIndex).split("\\.");
                                    textViewEndIndexValue.setText(
                                            AppContext.formatIndex(
                                                    dto.vOrder.closeIndex, strings[1].length()));
                                } catch (Exception e) {
                                    textViewEndIndexValue.setText(
                                            AppContext.formatIndex(
                                                    dto.vOrder.closeIndex, 2));
                                }

                                // Stake and profit use the currency symbol and 2 decimals, the
                                // same as the lookup dialog.
                                TextView textViewInvestValue = customDialog.getCustomView().findViewById(R.id.tv_invest_value);
                                textViewInvestValue.setText(String.format(
                                        StringEnv.decrypt("3f8d3a3f8d")
                                        , Country.getCurrencySymbol(AppConfig.getCountry())
                                        , AppContext.formatFloat(
                                                dto.vOrder.invest,
                                                2)));

                                TextView textViewProfitValue = customDialog.getCustomView().findViewById(R.id.tv_profit_value);
                                textViewProfitValue.setText(String.format(
                                        StringEnv.decrypt("3f8d3a3f8d")
                                        , Country.getCurrencySymbol(AppConfig.getCountry())
                                        , AppContext.formatFloat(
                                                dto.vOrder.profit,
                                                2)));

                                Button buttonOk = customDialog.getCustomView().findViewById(R.id.bt_ok);
                                // The OK button is made visible here because this dialog has no
                                // later fade-in step, and it dismisses the dialog, which lowers
                                // the counter.
                                buttonOk.setVisibility(View.VISIBLE);
                                buttonOk.setOnClickListener(new DialogDismisser(
                                        customDialog));
                            }

                        });
                // Unlike the dialog in onMessageTradeOrderDone, onShow starts nothing here; only
                // onDismiss matters, because it balances the counter.
                DialogLifecycleCallback lifecycleCallback = new DialogLifecycleCallback() {
                    @Override
                    public void onDismiss(BaseDialog dialog) {
                        CustomDialog customDialog = (CustomDialog) dialog;
                        super.onDismiss(dialog);
                        TradeFragment.defaultSegment--;
                    }

                    @Override
                    public void onShow(BaseDialog dialog) {
                        CustomDialog customDialog = (CustomDialog) dialog;
                        super.onShow(dialog);
                    }
                };
                customDialog.setDialogLifecycleCallback(lifecycleCallback);
                customDialog.setCancelable(false);
                customDialog.setMaskColor(background);
                customDialog.show();
            }
        } catch (Exception e) {
            // pass
        }
    }

    /**
     * Priority 3000 puts this subscriber ahead of lower-priority ones for VarietyDataEvent on this
     * bus.
     */
    @Subscribe(priority = 3000, threadMode = ThreadMode.MAIN)
    public void onMessageVarietyData(VarietyDataEvent event) {
        Map<String, Object> parameterMap = new HashMap<>();
        // text and code come from the event, which updateVarietyView builds from durationMinutes
        // and the variety name.
        parameterMap.put(HeaderKeys.TEXT,
                event.text);
        parameterMap.put(HeaderKeys.CODE,
                event.code);
        String parameterText = JSON.toJSONString(parameterMap);

        PostRequestBuilder requestBuilder = new PostRequestBuilder(n());
        requestBuilder.encrypt = true;
        // The target is set from AppConfig's regionCode through setQuery. The same parameters go
        // both into params and into the JSON body.
        requestBuilder.setQuery(AppConfig.getInstance().regionCode);
        requestBuilder.params.putAll(parameterMap);
        requestBuilder.setJsonBody(parameterText);
        requestBuilder.build()
                .enqueue(new ArrayResultCallback(true,
                        String.class,
                        true) {

                    @Override
                    public void handleError(Call call, Exception e) {
                        // Errors hide loading and show the server-error snack, while the chart
                        // keeps whatever it showed before.
                        hideLoading();

                        View view = TradeDemoFragment.this.getView();
                        SnackBarBuilder snackBar = new SnackBarBuilder(view);
                        snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                        snackBar.textSize = AppContext.getTextSize(
                                TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                        snackBar.text = TradeDemoFragment.this.F(R.string.tip_server_error);
                        snackBar.show();
                    }

                    @Override
                    public void onLoginRequired(Object object) {
                        ArrayResult result = (ArrayResult) object;

                        // The kick-off and token-expired cases only show a snack and hide loading;
                        // unlike the variety list request, they post nothing further.
                        View view = TradeDemoFragment.this.getView();
                        SnackBarBuilder snackBar = new SnackBarBuilder(view);
                        snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                        snackBar.textSize = AppContext.getTextSize(
                                TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                        snackBar.text = TradeDemoFragment.this.F(R.string.kick_off);
                        snackBar.show();
                        hideLoading();
                    }

                    @Override
                    public void onForceUpdate(Object object) {
                        ArrayResult result = (ArrayResult) object;
                        View view = TradeDemoFragment.this.getView();
                        SnackBarBuilder snackBar = new SnackBarBuilder(view);
                        snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                        snackBar.textSize = AppContext.getTextSize(
                                TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                        snackBar.text = TradeDemoFragment.this.F(R.string.token_expired);
                        snackBar.show();
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        ArrayResult result = (ArrayResult) object;
                        if (result.getResultSuccess()) {
                            List<String> data = result.getData();
                            // A successful response starts the curve over: x restarts at 0, and
                            // both pending lists are emptied inside the same nested lock order
                            // that onMessageTradeOrderDoneWebsocket uses.
                            entryIndex = 0;
                            curveEntries.clear();
                            synchronized (pendingEntries) {
                                pendingEntries.clear();
                                synchronized (pendingHighlights) {
                                    pendingHighlights.clear();
                                }
                            }
                            // An empty history posts the same request again at once, so loading
                            // stays up until a non-empty history arrives or a request fails.
                            if (AppContext.isEmpty(data)) {
                                eventBus.post(
                                        new VarietyDataEvent(durationMinutes,
                                                selectedVariety.name));
                            } else {
                                // Each point splits into a timestamp in seconds followed by a
                                // price. The first point is also added one second early. For
                                // example, "100" with 1.5 first gives x = 0 at 99000 ms, and the
                                // loop then adds the same point as x = 1 at 100000 ms.
                                String point = data.get(0);
                                String[] fields = point.split(StringEnv.decrypt("47"));
                                EntryX entry = new EntryX(entryIndex++, Float.parseFloat(fields[1]), (Long.parseLong(fields[0]) - 1) * 1000L);
                                LineDataSet lineDataSet = createLineDataSet(TradeConstants.secondKey);
                                lineDataSet.addEntry(entry);
                                curveEntries.add(entry);
                                // Takes at most durationSeconds points from the front of the
                                // response. For example, 200 points with durationSeconds 180 adds
                                // indices 0 to 179, so the set holds 181 entries including the
                                // leading one.
                                for (int i = 0; i < data.size(); i++) {
                                    if (i < durationSeconds) {
                                        point = data.get(i);
                                        fields = point.split(StringEnv.decrypt("47"));
                                        entry = new EntryX(entryIndex++, Float.parseFloat(fields[1]), Long.parseLong(fields[0]) * 1000L);
                                        lineDataSet.addEntry(entry);
                                        curveEntries.add(entry);
                                    } else {
                                        break;
                                    }
                                }
                                // An existing LineData is reused with its sets cleared. A new one
                                // is built around the new set.
                                LineData lineData = mLineChart.getData();
                                if (lineData == null) {
                                    lineData = new LineData(lineDataSet);
                                    lineData.setValueTextColor(Color.WHITE);
                                    lineData.setValueTextSize(9F);
                                } else {
                                    List<?> dataSets = lineData.getDataSets();
                                    if (dataSets != null) {
                                        dataSets.clear();
                                    }
                                    lineData.notifyDataChanged();
                                }

                                // In the new-data branch this removes the set the constructor
                                // added, and on an emptied list it changes nothing. After the next
                                // line, both branches hold exactly the one new set.
                                lineData.removeDataSet(0);
                                lineData.addDataSet(lineDataSet);
                                mLineChart.clear();
                                mLineChart.setData(lineData);

                                mLineChart.notifyDataSetChanged();
                                // Tapping is not allowed to move the highlights, because they are
                                // driven from code on each tick. Touches go to
                                // DemoChartTouchListener instead.
                                mLineChart.setHighlightPerTapEnabled(false);
                                DemoChartTouchListener touchListener = new DemoChartTouchListener(
                                        TradeDemoFragment.this, mLineChart);
                                mLineChart.setOnTouchListener(touchListener);
                                mLineChart.invalidate();
                                // DemoChartInitializer is posted to the chart so it runs after the
                                // redraw queued by invalidate().
                                mLineChart.post(new DemoChartInitializer(
                                        TradeDemoFragment.this));

                                // Live ticks start only after the history is in place; ticks that
                                // arrive before this point are ignored by onMessageCurve.
                                eventBus.post(
                                        new VarietyTickEvent(selectedVariety.name));
                            }
                        } else {
                            // A refused history request shows the server's message and hides
                            // loading; the chart was not touched.
                            View view = TradeDemoFragment.this.getView();
                            SnackBarBuilder snackBar = new SnackBarBuilder(view);
                            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                            snackBar.textSize = AppContext.getTextSize(
                                    TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                            snackBar.text = result.getResultMsg();
                            snackBar.show();
                            hideLoading();
                        }
                    }

                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageVarietySelect(VarietySelectEvent event) {
        // An event with selected true is not used to change the variety here.
        if (event.selected) {
            // 这个消息不是用来更新币种的
        } else {
            // Picking the variety that is already current does not reload the history or
            // reconnect.
            if (selectedVariety != null && selectedVariety.name.equals(
                    event.variety.name)) {
                // 两个币种一样, 也不需要更新
                return;
            } else {
                selectedVariety = event.variety;
            }
            // 更新币种信息
            updateVarietyView();
        }
    }

    /** 币种的滴答信息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageVarietyTick(VarietyTickEvent event) {
        // The tick socket key falls back to the device id when there is no invite code, so a
        // socket can open even without one.
        String sessionId = AppConfig.getInviteCode();
        if (IoUtil.isBlank(sessionId)) {
            sessionId = DeviceIdHelper.getDeviceId(n());
        }
        String varietyUrl = selectedVariety.url;
        // userEmail is used as a format string with two arguments: the variety's url, and a key
        // made of the session id, the variety name and the current time in milliseconds, joined by
        // a StringEnv separator. The time makes each connection URL different.
        String url = String.format(
                AppConfig.getInstance().userEmail,
                varietyUrl,
                sessionId + StringEnv.decrypt("54") + selectedVariety.name + StringEnv.decrypt("54") + System.currentTimeMillis());
        try {
            // The socket is registered under this class and the variety name, which the callbacks
            // below compare before acting.
            WebSocketManager.getInstance()
                    .connect(TradeDemoFragment.class, selectedVariety.name, url, new DemoChartHolder() {

                        @Override
                        public void onClosing(
                                Class client,
                                String varietyName,
                                WebSocket webSocket,
                                int code,
                                String reason) {
                            // After the user switches variety, callbacks from the socket opened
                            // for the earlier one return here.
                            if (!AppContext.isSame(
                                    varietyName,
                                    selectedVariety.name)) {
                                // 不是同一个币种, 返回即可
                                return;
                            }
                            // Only the connection registered by this class unregisters itself;
                            // connections made by other clients are left alone.
                            if (TradeDemoFragment.class == client) {
                                WebSocketManager
                                        .getInstance()
                                        .unregister(
                                                TradeDemoFragment.class,
                                                varietyName);
                            }
                        }

                        @Override
                        public void onFailure(Class client,
                                              String varietyName,
                                              WebSocket webSocket,
                                              Throwable t,
                                              Response response) {
                            if (!AppContext.isSame(
                                    varietyName,
                                    selectedVariety.name)) {
                                // 不是同一个币种, 返回即可
                                return;
                            }
                            if (TradeDemoFragment.class == client) {
                                WebSocketManager
                                        .getInstance()
                                        .unregister(
                                                TradeDemoFragment.class,
                                                varietyName);
                                // DemoBettingListener is handed this listener and the original
                                // tick event, and loading ends.
                                ThreadUtils.post(this, new DemoBettingListener(
                                        this, event));
                                hideLoading();
                            }
                        }

                        @Override
                        public void onMessage(Class client,
                                              String varietyName,
                                              WebSocket webSocket,
                                              String text) {
                            if (!AppContext.isSame(
                                    varietyName,
                                    selectedVariety.name)) {
                                // 不是同一个币种, 返回即可
                                return;
                            }
                            if (TradeDemoFragment.class == client) {
                                // 通知更新UI
                                String[] fields = text.split(StringEnv.decrypt("47"));
                                if (fields.length == 2) {
                                    // CurveEvent is handled in MAIN mode, so the point is added on
                                    // the main thread even though this socket callback need not
                                    // run there.
                                    eventBus.post(
                                            new CurveEvent(fields[0], fields[1]));
                                    // DemoTooltipUpdater gets the same two fields through
                                    // ThreadUtils.execute, separately from the curve update.
                                    ThreadUtils.execute(this, new DemoTooltipUpdater(
                                            this, fields));
                                }
                            }
                        }

                        @Override
                        public void onOpen(Class client,
                                           String varietyName,
                                           WebSocket webSocket,
                                           Response response) {
                            if (AppContext.isSame(
                                    varietyName,
                                    selectedVariety.name)
                                    && TradeDemoFragment.class == client) {
                                // The marker update is posted to the chart only for the current
                                // variety's own socket.
                                mLineChart.post(new DemoMarkerUpdater(this));
                            }
                            // Loading ends on any open, even one that belongs to another variety
                            // or client.
                            hideLoading();
                        }

                    });
        } catch (Exception e) {
            // If connect throws, the server-error snack is shown and loading ends; no curve
            // updates will follow.
            View view = getView();
            SnackBarBuilder snackBar = new SnackBarBuilder(view);
            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(n());
            snackBar.textSize = AppContext.getTextSize(
                    n(), R.dimen.snack_bar_text_size);
            snackBar.text = F(R.string.tip_server_error);
            snackBar.show();
            hideLoading();
        }
    }

    /** 币种的Type信息 */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageVarietyType(VarietyTypeEvent event) {
        // Runs on a background thread, but it only builds and enqueues the variety list request.
        // The invite code is passed through setLanguage only when present.
        String sessionId = AppConfig.getInviteCode();
        String url = AppConfig.getInstance()
                .apiUrls.registerUrl;
        GetRequestBuilder requestBuilder = new GetRequestBuilder(n());
        requestBuilder.encrypt = true;
        requestBuilder.url(url);
        if (!IoUtil.isBlank(sessionId)) {
            requestBuilder.setLanguage(sessionId);
        }
        requestBuilder.build()
                .enqueue(new ArrayResultCallback(true,
                        Variety.class,
                        true) {

                    @Override
                    public void handleError(Call call, Exception e) {
                        // A request error hides loading and shows the server error, and
                        // selectedVariety is left as it was.
                        hideLoading();

                        View view = TradeDemoFragment.this.getView();
                        SnackBarBuilder snackBar = new SnackBarBuilder(view);
                        snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                        snackBar.textSize = AppContext.getTextSize(
                                TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                        snackBar.text = TradeDemoFragment.this.F(R.string.tip_server_error);
                        snackBar.show();
                    }

                    @Override
                    public void onLoginRequired(Object object) {
                        ArrayResult result = (ArrayResult) object;
                        hideLoading();
                        View view = TradeDemoFragment.this.getView();
                        SnackBarBuilder snackBar = new SnackBarBuilder(view);
                        snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                        snackBar.textSize = AppContext.getTextSize(
                                TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                        snackBar.text = TradeDemoFragment.this.F(R.string.kick_off);
                        snackBar.show();
                        // After the kick-off snack, DialogTextUtils posts its sync-started event
                        // on the app-wide bus.
                        DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
                    }

                    @Override
                    public void onForceUpdate(Object object) {
                        ArrayResult result = (ArrayResult) object;
                        hideLoading();
                        View view = TradeDemoFragment.this.getView();
                        SnackBarBuilder snackBar = new SnackBarBuilder(view);
                        snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                        snackBar.textSize = AppContext.getTextSize(
                                TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                        snackBar.text = TradeDemoFragment.this.F(R.string.token_expired);
                        snackBar.show();
                        // The token-expired path posts its refresh request on the app-wide bus in
                        // the same way.
                        DialogTextUtils.postRefreshRequested(EventBusHolder.getInstance());
                    }

                    @Override
                    public void onSuccess(Object object) {
                        ArrayResult result = (ArrayResult) object;
                        if (result.getResultSuccess()) {
                            if (!AppContext.isEmpty(result.getData())) {
                                // The first variety in the response becomes current, replacing any
                                // earlier choice. An empty list leaves the selection unchanged and
                                // loads nothing further.
                                selectedVariety = (Variety) result.getData().get(0);

                                updateVarietyView();
                            }
                        } else {
                            String errorMessage = result.getResultMsg();
                            View view = TradeDemoFragment.this.getView();
                            SnackBarBuilder snackBar = new SnackBarBuilder(view);
                            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                            snackBar.textSize = AppContext.getTextSize(
                                    TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                            snackBar.text = errorMessage;
                            snackBar.show();
                        }
                        // Loading is hidden here on every outcome. updateVarietyView shows it
                        // again when it starts the history load.
                        hideLoading();
                    }

                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXVUserBalanceDone(EventVirtualBalanceUpdated event) {
        VUserBalance vUserBalance = event.balance;
        // A null balance leaves the current text in place, while a balance without vTotalBalance
        // shows 0.00 through the catch.
        if (vUserBalance == null) {
            return;
        }
        try {
            mTextViewTipValue.setText(AppContext
                    .formatFloat(
                            vUserBalance.vTotalBalance.floatValue(),
                            2));
        } catch (Exception e) {
            mTextViewTipValue.setText(AppContext
                    .formatFloat(
                            0F,
                            2));
        }
    }

    @Override
    public int getLayoutResId() {
        // The layout the base fragment inflates, which holds every view bound above.
        return R.layout.fragment_trade_demo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves all three buses, which undoes the guarded registrations in onViewCreated, so a
        // re-created view can register again.
        this.eventBus.unregister(this);

        app.trade.eventbus.EventBusHolder.getEventBus().unregister(this);

        EventBusHolder.getInstance().unregister(this);

        // The order socket is cancelled and then closed, with both calls inside one try so that an
        // error does not escape teardown.
        if (null != priceCall) {
            try {
                priceCall.cancel();
                priceCall.close(0, AppContext.decode("7d86898d7f"));
            } catch (Exception e) {
                // pass
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the transition to visible does anything: it posts the placeholder, starts the order
        // socket and sends a report.
        if (!hidden) {
            EventBusHolder.getInstance().post(
                    new EventPlaceholder());
            // This returns at once while a socket is already open, and reconnects after onClosed
            // or onFailure has cleared priceCall.
            startPriceStream();
            ErrorReporter.sendReport(
                    StringEnv.decrypt("696c5e"),
                    StringEnv.decrypt("696c5e796c67"));
        }
    }

    @OnClick(R.id.bt_tip_right)
    public void onDeposit() {
        // A blank region code posts EventAppResumed; otherwise EventNotice is posted. Both go to
        // the app-wide bus.
        if (IoUtil.isBlank(
                AppConfig.getRegionCode())) {
            EventBusHolder.getInstance().post(
                    new EventAppResumed());
        } else {
            EventBusHolder.getInstance().post(
                    new EventNotice());
        }
    }

    @OnClick(R.id.iv_trade_invest_add)
    public void onInvestAdd(View v) {
        int minimum = Country.getMinInvest(AppConfig.getCountry());
        String country = AppConfig.getCountry();
        int granularity = Country.getInvestStep(country);

        // Adds one step with no upper check; the maximum is enforced only when a bet is placed.
        // For example, with a step of 50, 100 becomes 150, and both buttons are enabled.
        investAmount += granularity;
        mImageViewAdd.setClickable(true);
        mImageViewAdd.setEnabled(true);
        mImageViewReduce.setClickable(true);
        mImageViewReduce.setEnabled(true);
        // Writing the text runs the watcher, which parses the same value back into investAmount.
        mEditTextInvest
                .setText(String.valueOf(investAmount));
    }

    @OnClick(R.id.iv_trade_invest_reduce)
    public void onInvestReduce(View v) {
        int minimum = Country.getMinInvest(
                AppConfig.getCountry());
        String country = AppConfig.getCountry();
        int maximum = Country.getMaxInvest(country);
        int granularity = Country.getInvestStep(country);
        // The stake never goes below the minimum. For example, with a minimum of 100 and a step of
        // 50, 175 drops to 125. From 125, one more step would give 75, so the stake is clamped to
        // 100 and decrease is disabled. At 100, the first branch disables decrease and returns
        // without writing.
        if (minimum >=
                investAmount) {
            mImageViewReduce.setClickable(false);
            mImageViewReduce.setEnabled(false);
            mImageViewAdd.setClickable(true);
            mImageViewAdd.setEnabled(true);
            return;
        } else if (
                (investAmount -
                        granularity) <=
                        minimum) {
            investAmount = minimum;
            mImageViewReduce.setClickable(false);
            mImageViewReduce.setEnabled(false);
        } else {
            investAmount -= granularity;
            mImageViewReduce.setClickable(true);
            mImageViewReduce.setEnabled(true);
        }
        // Any decrease leaves room below the maximum, so increase is always re-enabled here.
        mImageViewAdd.setClickable(true);
        mImageViewAdd.setEnabled(true);
        mEditTextInvest
                .setText(String.valueOf(
                        investAmount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXCountrySwitch(EventCountrySwitched event) {
        // Changing country resets the currency title and shows a balance of 0.00 until the next
        // balance event arrives.
        mTextViewTipTitle.setText(String.format(
                n().getString(R.string.md_balance_prfix),
                Country.getCurrencySymbol(AppConfig.getCountry())));
        mTextViewTipValue.setText(AppContext
                .formatFloat(
                        0F,
                        2));
        // Reloads the variety list for the new country, which leads on to a fresh history and a
        // new tick socket.
        showLoading();
        eventBus.post(new VarietyTypeEvent());

        // The stake resets to the new country's minimum, because the old amount may fall outside
        // the new bounds.
        investAmount = Country.getMinInvest(AppConfig.getCountry());
        mEditTextInvest.setText(String.valueOf(
                investAmount));

        EventBusHolder.getInstance().post(
                new EventPlaceholder());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageXForeground(EventPageOpened event) {
        // With no variety yet, this shows the error snack and re-requests the list instead of
        // loading history.
        updateVarietyView();
        ThreadUtils.post(this, new DemoRefreshListener(this));
    }

    @OnClick({R.id.tv_time_3, R.id.tv_time_5, R.id.tv_time_10})
    public void onTimeChange(TextView view) {
        // Exactly one tab ends up selected: the tapped view is compared with each entry of
        // timeTextViews.
        for (TextView timeTextView : timeTextViews) {
            timeTextView.setSelected(view.equals(timeTextView));
        }
        int previous = durationSeconds;
        // Any view other than the 10-minute and 5-minute tabs falls through to the 3-minute
        // values.
        if (R.id.tv_time_10 == view.getId()) {
            durationSeconds = 600;
            durationMinutes = 10;
        } else if (R.id.tv_time_5 == view.getId()) {
            durationSeconds = 300;
            durationMinutes = 5;
        } else {
            durationSeconds = 180;
            durationMinutes = 3;
        }
        // The label is taken from the tapped tab's own text, not from a resource string.
        durationLabel = view.getText().toString();
        if (null != selectedVariety) {
            // History reloads only when the duration actually changes. For example, tapping 5
            // minutes while on 3 moves from 180 to 300 seconds and reloads, while tapping 3 again
            // does nothing.
            if (previous != durationSeconds) { // 时间有变化
                updateVarietyView();
            }
        } else {
            // 请求币种数据
            showLoading();
            // With no variety yet, a tab tap requests the list instead, and the chosen duration is
            // used once a variety loads.
            eventBus.post(new VarietyTypeEvent());
        }
    }

    @OnClick(R.id.rl_variety)
    public void onVariety() {
        Intent intent = new Intent(n(),
                VarietyActivity.class);
        // The extra passes false under VarietyActivity's flag key; the opened activity reads that
        // flag.
        intent.putExtra(
                VarietyActivity.EXTRA_FLAG_KEY,
                false);
        startActivity(intent);
    }

    /**
     * The order-socket listener; DemoListRefresher reaches the fragment through it.
     */
    public abstract class DemoListHolder extends WebSocketListener {
        public final TradeDemoFragment fragment = TradeDemoFragment.this;
    }

    /**
     * The tick-socket listener; the chart helpers reach the fragment through it.
     */
    public abstract class DemoChartHolder extends WebSocketManager.SocketListener {
        public final TradeDemoFragment fragment = TradeDemoFragment.this;
    }

    /**
     * The bet request callback, handed to the delayed kick-off and token-expired posters.
     */
    public abstract class DemoEventHolder extends ObjectResultCallback {
        /**
         * Passes the three flags straight to ObjectResultCallback. The bet request uses this class
         * with Order.class as the result type.
         */
        public DemoEventHolder(boolean encrypted, Class cls, boolean callbackOnMain) {
            super(encrypted, cls, callbackOnMain);
        }
    }

    /**
     * The bet dialog binder; its OK and Cancel listeners reach the fragment through it.
     */
    public abstract class DemoDialogHolder extends OnBindView {
        public final TradeDemoFragment fragment = TradeDemoFragment.this;

        public DemoDialogHolder(int layoutResId) {
            super(layoutResId);
        }
    }
}
