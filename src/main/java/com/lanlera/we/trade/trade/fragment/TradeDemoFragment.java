package com.lanlera.we.trade.trade.fragment;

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
import com.android.dialogx.dialogs.CustomDialog;
import com.android.dialogx.interfaces.BaseDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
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
import app.core.module.main.common.bus.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventCountrySwitched;
import app.event.message.EventNotice;
import app.event.message.EventPageOpened;
import app.event.message.EventPlaceholder;
import app.event.message.EventVirtualBalanceUpdated;
import app.config.AppConfig;
import app.core.module.main.theme.ThemeUtil;
import app.core.module.main.trade.StringEnv;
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
import app.core.module.main.trade.event.bus.TradeBusHolder;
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
import app.core.support.stats.StatsTracker;
import app.async.HeaderKeys;
import app.async.ThreadUtils;
import app.ui.ViewAnimations;
import app.ui.fragment.LoadingFragment;
import app.kit.common.android.util.AppContext;
import app.kit.common.android.view.snackbar.SnackBarBuilder;

import f.d.a.a.d.e_2;
import f.d.a.a.k.a;
import f.d.a.a.k.g_2;

import in.meta.trade.R;

import j.a0;
import j.b0;
import j.e0;
import j.i0;
import j.j0;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.b.a.k_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Demo trading screen. It keeps its own event bus for chart, order and variety events and also
 * listens on the trade bus and the app-wide bus. The chart shows at most one point per second of
 * the chosen duration.
 */
public class TradeDemoFragment extends LoadingFragment {

    /**
     * SimpleDateFormat is not thread-safe, so this shared static instance should only be used from
     * one thread at a time.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat timeFormat;

    static {
        StringEnv.decrypt("6e8c7b7e7f5e7f8789608c7b81877f888e");
        timeFormat = new SimpleDateFormat(StringEnv.decrypt("6262548787548d8d"));
    }

    @BindView
    public Button mButtonDeposit = null;

    @BindView
    public TextView mTextViewTipTitle = null;
    @BindView
    public TextView mTextViewTipValue = null;

    @BindView
    public ImageView mImageViewVarietyIcon = null;
    @BindView
    public TextView mTextViewVarietyName = null;
    @BindView
    public TextView mTextViewVarietyOdds = null;

    @BindView
    public TextView mTextViewTime3 = null;
    @BindView
    public TextView mTextViewTime5 = null;
    @BindView
    public TextView mTextViewTime10 = null;

    /**
     * Filled in k0 in the order 3, 5, 10 minutes. onTimeChange walks this array to move the
     * selected state.
     */
    public TextView[] timeTextViews = null;

    @BindView
    public LineChart mLineChart = null;

    @BindView
    public SwitchCompat mSwitchCompatQuickOrder = null;
    @BindView
    public ImageView mImageViewReduce = null;
    @BindView
    public ImageView mImageViewAdd = null;

    @BindView
    public EditText mEditTextInvest = null;

    @BindView
    public RelativeLayout mRelativeLayoutPut = null;
    @BindView
    public RelativeLayout mRelativeLayoutCall = null;

    @BindView
    public TextView mTextViewTest = null;

    public CustomDialog betDialog = null;

    /** 时间时长, 单位是秒 */
    public int durationSeconds = 180; // 3分钟
    /**
     * Always set together with durationSeconds so that durationSeconds equals durationMinutes *
     * 60, e.g. 5 -> 300. The curve request sends minutes, while the chart window and the point
     * limit use seconds.
     */
    public int durationMinutes = 3;

    /**
     * Events posted here reach only the subscribers of this fragment, not the trade bus or the
     * app-wide bus.
     */
    public final l.b.a.c_2 eventBus;

    /**
     * Mirrors the points added to the chart. The last element is taken as the current price when a
     * bet dialog opens and when a bet is placed.
     */
    public final ArrayList<EntryX> curveEntries = new ArrayList<>();

    /**
     * Bets that the server accepted and that have not yet been reported done. Entries arrive from
     * an HTTP callback and leave from a BACKGROUND bus handler, so access is guarded by
     * synchronizing on the list itself.
     */
    public final ArrayList<EntryX> pendingEntries = new ArrayList<>();
    /**
     * Markers for the entries in pendingEntries, matched to them by x value. Guarded the same way,
     * by locking on this list.
     */
    public final ArrayList<f.d.a.a.f.b_2> pendingHighlights = new ArrayList<>();

    public String durationLabel = null;

    public Variety selectedVariety = null;

    /**
     * x value of the next chart point. It only grows while a curve is live and is reset to 0 when
     * a new curve is loaded.
     */
    public int entryIndex = 0;

    /**
     * Kept in step with the invest field by the text watcher. It is 0 while the field is blank.
     */
    public int investAmount = 0;

    /**
     * Non-null while the order-result socket is open. Both close and failure set it back to null,
     * so the next startPriceStream can open a fresh one.
     */
    public i0 priceCall = null;

    public TradeDemoFragment() {
        // The bus is built with the generated subscriber index before any registration happens in
        // k0.
        l.b.a.d_2 builder = new l.b.a.d_2();
        builder.a(new TradeSubscriberIndex());
        eventBus = new l.b.a.c_2(builder);
    }

    /**
     * Builds the single curve data set used by both the initial load and the live ticks. The label
     * passed in is always TradeConstants.secondKey here.
     */
    public final LineDataSet createLineDataSet(String label) {
        LineDataSet lineDataSet = new LineDataSet(null, label);
        lineDataSet.C = LineDataSet.Mode.CUBIC_BEZIER;
        lineDataSet.i0(B().getColor(R.color.line_chart));
        lineDataSet.o0(1.0f);
        lineDataSet.J = false;
        lineDataSet.B = true;
        lineDataSet.F = g_2.d(4.0f);
        lineDataSet.j = false;
        lineDataSet.z = 65;
        lineDataSet.x = a.a();
        lineDataSet.y = null;
        B().getColor(R.color.line_chart_gradient_start);
        B().getColor(R.color.line_chart_gradient_end);
        lineDataSet.t = B().getColor(R.color.line_chart);
        lineDataSet.K = false;
        // This assignment replaces the null set a few lines above, so the data set keeps the fade
        // drawable.
        lineDataSet.y = c.i.c.a.c_2
                .b(n(), R.drawable.chart_fade);
        return lineDataSet;
    }

    /** 通过websocket接收订单结果推送 */
    public final void startPriceStream() {
        // Without a token there is no socket; the URL template needs the token substituted into
        // it.
        if (IoUtil.isBlank(AppConfig.getToken())) {
            return;
        }
        // Only one order socket at a time. Calls made while one is open do nothing.
        if (priceCall == null) {
            a0.a clientBuilder = new a0.a();
            clientBuilder.b(10L, TimeUnit.SECONDS);
            clientBuilder.d(5L, TimeUnit.SECONDS);
            clientBuilder.c(5L, TimeUnit.SECONDS);
            clientBuilder.a(5L, TimeUnit.SECONDS);
            a0 webSocketClient = new a0(clientBuilder);
            String detailUrl = String.format(
                    AppConfig.getServer().demo.orderSocketUrl,
                    AppConfig.getToken());
            b0.a requestBuilder = new b0.a();
            requestBuilder.g(detailUrl);
            b0 request = requestBuilder.a();
            priceCall = webSocketClient.a(request, new j0() {

                @Override
                public void d(i0 webSocket, String text) {
                    // The raw text is forwarded unparsed. onMessageTradeOrderWebSocket decodes it
                    // on the main thread.
                    super.d(webSocket, text);
                    TradeDemoFragment.this.eventBus.f(
                            new TradeOrderWebSocketEvent(text));
                }

                @Override
                public void a(i0 webSocket, int code, String reason) {
                    super.a(webSocket, code, reason);
                    // Clearing the field lets the next call to startPriceStream, e.g. when the
                    // screen is shown again, reconnect.
                    TradeDemoFragment.this.priceCall = null;
                }

                @Override
                public void c(i0 webSocket, Throwable t, e0 response) {
                    super.c(webSocket, t, response);
                    // On failure a refresh is posted before the field is cleared, so the socket
                    // can be reopened later.
                    ThreadUtils.post(this, new DemoListRefresher(this));
                    TradeDemoFragment.this.priceCall = null;
                }

                @Override
                public void f(i0 webSocket, e0 response) {
                    super.f(webSocket, response);
                }

            });
        }
    }

    /**
     * Shows the selected variety and reloads its curve for the current duration. If no variety is
     * loaded yet, an error snackbar is shown instead, and dismissing it asks for the variety list
     * again.
     */
    public final void updateVarietyView() {
        if (selectedVariety != null) {
            // The profit rate is shown as a whole percent. The int cast truncates instead of
            // rounding, e.g. 0.85 -> 85 but 0.857 -> 85.
            String[] format = {String.format(
                    StringEnv.decrypt("3f8d3f3f"),
                    AppContext.formatInt((int) (selectedVariety.profit.floatValue() * 100.0F)))};
            try {
                // A failing icon load is ignored, so name, odds and curve are still updated.
                f.b.a.b_2
                        .d(n())
                        .m(selectedVariety.icon)
                        .b()
                        .j(R.drawable.icon_coin)
                        .f(R.drawable.icon_coin)
                        .z(mImageViewVarietyIcon);
            } catch (Exception e) {
                // pass
            }
            mTextViewVarietyName.setText(selectedVariety.name);
            mTextViewVarietyOdds.setText(format[0]);
            // Loading stays visible until the curve request or the tick socket ends it.
            showLoading();
            eventBus.f(
                    new VarietyDataEvent(
                            durationMinutes, selectedVariety.name));
        } else {
            SnackBarBuilder snackBar = new SnackBarBuilder(this.h1);
            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(n());
            snackBar.textSize = AppContext.getTextSize(
                    n(), R.dimen.snack_bar_text_size);
            snackBar.text = F(R.string.tip_server_error);
            // The retry is tied to the snackbar being dismissed, so requests are not sent back to
            // back while the message is still on screen.
            snackBar.dismissListener = new SnackBarBuilder.DismissListener() {
                @Override
                public void onDismiss() {
                    // 请求币种数据
                    showLoading();
                    eventBus.f(new VarietyTypeEvent());
                }
            };
            snackBar.show();
        }
    }

    @Override
    public void c0() {
        super.c0();
    }

    @Override
    public void g0() {
        super.g0();
    }

    @Override
    public void i0() {
        super.i0();
        ThreadUtils.post(this, new DemoRefreshHandler(
                this));
    }

    @Override
    public void j0() {
        super.j0();
    }

    /**
     * Registration is checked first on each bus so that running this again does not subscribe the
     * fragment twice.
     */
    @Override
    public void k0(View view, Bundle savedInstanceState) {
        if (!this.eventBus.e(this)) {
            this.eventBus.k(this);
        }

        if (!TradeBusHolder.getInstance().e(this)) {
            TradeBusHolder.getInstance().k(this);
        }

        if (!EventBusHolder.getInstance().e(this)) {
            EventBusHolder.getInstance().k(this);
        }

        mButtonDeposit.setText(R.string.deposit);

        mTextViewTipTitle.setText(String.format(
                n().getString(R.string.md_balance_prfix),
                Country.getCurrencySymbol(AppConfig.getCountry())));

        // The balance shows 0.00 when no balance is loaded yet or its total cannot be read.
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

        timeTextViews = new TextView[]{
                mTextViewTime3,
                mTextViewTime5,
                mTextViewTime10};

        // Posted so that the default duration is selected after the views are laid out.
        mTextViewTime3.post(new DemoTimeSelectTask(
                this));

        // The amount starts at the country minimum, so reducing is disabled from the start.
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
                // Characters matching the pattern are removed before parsing. Anything that
                // remains and is not a digit, or a number larger than int, makes parseInt throw
                // inside this watcher.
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

        // Setting the text fires the watcher above, which parses the same value back into
        // investAmount.
        investAmount = Country.getMinInvest(AppConfig.getCountry());

        mEditTextInvest.setText(String.valueOf(
                investAmount));

        // Defaults to 3 minutes, matching the field initializers and the first entry of
        // timeTextViews.
        durationSeconds = 180;
        durationLabel = F(R.string.trade_duration_3m);
        durationMinutes = 3;
        int labelCount = 3;
        int valueCount = durationSeconds / labelCount;
        int labelInterval = durationSeconds / labelCount;

        mTextViewTest.setVisibility(View.GONE);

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

        mLineChart.setMinOffset(
                0f);

        mLineChart.setAutoScaleMinMaxEnabled(
                true);

        // marker setting
        TradeMarkerView markerView = new TradeMarkerView(n(), 2);
        markerView.setChartView(mLineChart);
        mLineChart.setMarker(markerView);

        // 不绘制图例
        mLineChart.getLegend().a = false;

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.F = XAxis.XAxisPosition.BOTTOM_INSIDE;
        xAxis.h(
                B().getDimension(
                        R.dimen.line_chart_grid_width));
        xAxis.h = B()
                .getColor(
                        R.color.line_chart_grid_background);
        xAxis.v = false;
        xAxis.d = ThemeUtil.getTypeface(
                n());
        xAxis.a(
                8f);
        xAxis.f_4 = Color.DKGRAY;
        xAxis.t = true;
        xAxis.s = true;
        xAxis.v = false;
        xAxis.i(4);
        xAxis.q = 0.5F;
        xAxis.r = true;

        xAxis.j = B().getColor(R.color.line_chart_line);
        xAxis.g(B().getDimension(
                R.dimen.line_chart_x_axis_width));

        // X labels are formatted by DemoDateAxisFormatter, which holds this fragment.
        xAxis.g = new DemoDateAxisFormatter(
                this);

        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.J = YAxis.YAxisLabelPosition.INSIDE_CHART;
        rightAxis.h(
                B().getDimension(
                        R.dimen.line_chart_grid_width));
        rightAxis.h = B()
                .getColor(
                        R.color.line_chart_grid_background);
        rightAxis.d = ThemeUtil.getTypeface(
                n());
        rightAxis.a(
                8f);
        rightAxis.f_4 = Color.DKGRAY;
        rightAxis.s = true;
        rightAxis.r = false;
        rightAxis.v = false;
        rightAxis.i(6);

        rightAxis.j = B().getColor(R.color.line_chart_line);
        rightAxis.g(B().getDimension(
                R.dimen.line_chart_y_axis_width));
        rightAxis.g = new DemoValueFormatter(
                this);

        // 不绘制左侧的Y轴
        mLineChart.getAxisLeft().a = false;
        // 设置最大可见点数
        mLineChart.setMaxVisibleValueCount(
                durationSeconds);

        EventBusHolder.getInstance().f(
                new EventPlaceholder());

        // Startup chain: variety list -> updateVarietyView -> curve data -> tick socket.
        showLoading();
        eventBus.f(
                new VarietyTypeEvent());
    }

    /**
     * Checks the amount in this order: blank, below the country minimum, above the maximum. Only
     * then does it place a bet, with type 1 for the call button and 2 for any other view.
     */
    @OnClick
    public void onBetting(View view) {
        String amount = mEditTextInvest
                .getText().toString().trim();
        int callOrPut;
        String country = AppConfig.getCountry();
        int minimum = Country.getMinInvest(country); // 最小
        int maximum = Country.getMaxInvest(country); // 最大
        if (IoUtil.isBlank(amount)) {
            View v = h1;
            SnackBarBuilder snackBar = new SnackBarBuilder(v);
            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(n());
            snackBar.textSize = AppContext.getTextSize(
                    n(), R.dimen.snack_bar_text_size);
            snackBar.text = F(R.string.invest_invalid);
            snackBar.show();
        } else if (minimum > Integer.parseInt(amount)) { // 过小
            View v = h1;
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
            View v = h1;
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

            // Without quick order the user confirms in a dialog first. With quick order the bet is
            // sent at once.
            if (!mSwitchCompatQuickOrder.isChecked()) {
                final String finalAmount = amount;

                final String finalLabelType = labelType;
                final int finalLabelColor = labelColor;
                final int finalCallOrPut = callOrPut;

                // The dialog reads selectedVariety and the last curve point, so a curve must
                // already be loaded when this runs.
                CustomDialog customDialog = CustomDialog.C(
                        new f.a.a.d.f_2(R.layout.dialogx_betting) {

                            @Override
                            public void c(Object dialog, View rootView) {
                                CustomDialog customDialog = (CustomDialog) dialog;
                                ImageView imageViewIcon = customDialog.z().findViewById(R.id.iv_icon);
                                f.b.a.b_2
                                        .d(TradeDemoFragment.this.n())
                                        .m(TradeDemoFragment.this.selectedVariety.icon)
                                        .b()
                                        .j(R.drawable.icon_coin)
                                        .f(R.drawable.icon_coin)
                                        .z(imageViewIcon);

                                TextView textViewName = customDialog.z().findViewById(R.id.tv_name);
                                textViewName.setText(TradeDemoFragment.this.selectedVariety.name);

                                TextView textViewType = customDialog.z().findViewById(R.id.tv_type);
                                textViewType.setText(finalLabelType);
                                textViewType.setTextColor(finalLabelColor);

                                TextView textViewTimeValue = customDialog.z().findViewById(R.id.tv_time_value);
                                textViewTimeValue.setText(
                                        DateFormats.DATE_TIME_FORMAT
                                                .format(new Date(System.currentTimeMillis()))
                                );

                                TextView textViewIndexValue = customDialog.z().findViewById(R.id.tv_index_value);
                                ArrayList<EntryX> entries = TradeDemoFragment.this.curveEntries;
                                textViewIndexValue.setText(AppContext.formatFloat(
                                        entries.get(entries.size() - 1).yValue
                                        , TradeDemoFragment.this.selectedVariety.decimal.intValue()));

                                TextView textViewInvestValue = customDialog.z().findViewById(R.id.tv_invest_value);
                                textViewInvestValue.setText(finalAmount);

                                TextView textViewProfitValue = customDialog.z().findViewById(R.id.tv_profit_value);
                                // Unlike the odds label, this passes the float product without
                                // truncating, e.g. 0.857 gives 85.7 before formatting.
                                textViewProfitValue.setText(String.format(
                                        StringEnv.decrypt("3f8d3f3f"),
                                        TradeDemoFragment.this.selectedVariety.profit * 100.0F));

                                Button buttonOk = customDialog.z().findViewById(R.id.bt_ok);
                                buttonOk.setOnClickListener(new DemoBettingConfirmListener(
                                        this, finalAmount, finalCallOrPut, customDialog));

                                Button buttonCancel = customDialog.z().findViewById(R.id.bt_cancel);
                                buttonCancel.setOnClickListener(new DemoDialogCloser(
                                        this, customDialog));
                            }

                        });
                customDialog.B(false);
                customDialog.F = B().getColor(R.color.black30);
                customDialog.A();
                betDialog = customDialog;

                // Records whether call or put was chosen, based on callOrPut.
                StatsTracker.onEvent(
                        StringEnv.decrypt("6e6c5e"),
                        StringEnv.decrypt(1 == callOrPut ?
                                "4c5d5b6666" :
                                "4c6a6f6e"));
            } else {
                final String finalAmount = amount;
                // Called directly rather than posted, so the bus priority does not apply and the
                // handler runs on the current thread.
                onMessageTradeBetting(
                        new TradeBettingEvent(
                                selectedVariety.name,
                                Integer.parseInt(finalAmount),
                                callOrPut,
                                true, selectedVariety.id));
            }
        }
    }

    /**
     * Appends one live tick to the chart and to curveEntries. It does nothing until a curve has
     * been loaded into the chart.
     */
    @k_2(threadMode = ThreadMode.MAIN)
    public void onMessageCurve(CurveEvent event) {
        String timestamp = event.time;
        String index = event.index;

        e_2 lineData = (e_2) mLineChart.getData();

        if (lineData != null) {
            LineDataSet lineDataSet = (LineDataSet) lineData.d(0);
            if (lineDataSet == null) {
                lineDataSet = createLineDataSet(TradeConstants.secondKey);
                lineData.a(lineDataSet);
            }
            // The tick time is in seconds and stored in milliseconds, e.g. "12" -> 12000. x is the
            // running index, not the time.
            EntryX entry = new EntryX(entryIndex++, Float.parseFloat(index), Long.parseLong(timestamp) * 1000L);
            lineDataSet.j0(entry);
            curveEntries.add(entry);

            if (lineDataSet.Q() > durationSeconds) {
                lineDataSet.h0();
            }
            lineDataSet.k0();
            lineData.b();
            mLineChart.i();
            mLineChart.o(entryIndex);

            // Every tick redraws the pending bet markers plus a marker on the newest point, so bet
            // markers stay visible while the curve moves.
            List<f.d.a.a.f.b_2> highlights = new ArrayList<>(pendingHighlights);
            highlights.add(
                    new f.d.a.a.f.b_2(
                            entry.xValue,
                            entry.yValue,
                            0));
            mLineChart.setLastHighlighted(mLineChart.b1 =
                    highlights.toArray(new f.d.a.a.f.b_2[highlights.size()]));
            mLineChart.invalidate();
        }
    }

    /**
     * Priority 3000 delivers this before lower-priority subscribers of the same event. The amount
     * is checked again here because quick-order bets skip onBetting.
     */
    @k_2(priority = 3000, threadMode = ThreadMode.MAIN)
    public void onMessageTradeBetting(TradeBettingEvent event) {
        String inputAmount = mEditTextInvest.getText().toString().trim();
        String country = AppConfig.getCountry();
        int minimum = Country.getMinInvest(country); // 最小
        int maximum = Country.getMaxInvest(country); // 最大
        Country.getInvestStep(country);
        int amount = event.amount;
        if (minimum > amount) { // 过小
            View view = h1;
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
            View view = h1;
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
            // 先将加载转圈的效果添加上去
            showLoading();
            String sessionId = AppConfig.getToken();
            String url = AppConfig.getServer()
                    .betUrl;
            Map<String, Object> parameterMap = new HashMap<>();
            parameterMap.put(HeaderKeys.AMOUNT,
                    event.amount);
            parameterMap.put(HeaderKeys.TYPE,
                    event.type);
            parameterMap.put(HeaderKeys.QUICK_ORDER,
                    event.quickOrder);
            // TIME is the client clock in milliseconds at the moment the request is built.
            parameterMap.put(HeaderKeys.TIME,
                    System.currentTimeMillis());
            parameterMap.put(HeaderKeys.VARIETY_ID,
                    event.varietyId);
            String parameterText = JSON.toJSONString(parameterMap);

            PostRequestBuilder requestBuilder = new PostRequestBuilder(n());
            requestBuilder.logEnabled = true;
            requestBuilder.url(url);
            if (!IoUtil.isBlank(sessionId)) {
                requestBuilder.token(sessionId);
            }
            // 事先标记一个点
            final EntryX entry = curveEntries.get(curveEntries.size() - 1);
            entry.highlighted = true;
            entry.unit = event.name;
            entry.group = event.type;
            int c = Integer.parseInt(mEditTextInvest.getText().toString().trim());
            int d = Integer.parseInt(mEditTextInvest.getText().toString().trim());
            float r = selectedVariety.profit.floatValue();

            requestBuilder.body(parameterText);
            requestBuilder.build()
                    .enqueue(new ObjectResultCallback(true,
                            Order.class,
                            true) {

                        @Override
                        public void handleError(j.f_2 call, Exception e) {
                            hideLoading();

                            View view = TradeDemoFragment.this.h1;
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

                            View view = TradeDemoFragment.this.h1;
                            SnackBarBuilder snackBar = new SnackBarBuilder(view);
                            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                            snackBar.textSize = AppContext.getTextSize(
                                    TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                            snackBar.text = TradeDemoFragment.this.F(R.string.kick_off);
                            snackBar.show();
                            // The delay of 1500 ms lets the snackbar be seen before the follow-up
                            // runs.
                            ThreadUtils.postDelayed(this, DemoClickLogger.instance, 1500L);
                        }

                        @Override
                        public void onForceUpdate(Object object) {
                            ObjectResult result = (ObjectResult) object;
                            hideLoading();

                            View view = TradeDemoFragment.this.h1;
                            SnackBarBuilder snackBar = new SnackBarBuilder(view);
                            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                            snackBar.textSize = AppContext.getTextSize(
                                    TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                            snackBar.text = TradeDemoFragment.this.F(R.string.token_expired);
                            snackBar.show();
                            ThreadUtils.postDelayed(this, DemoTapLogger.instance, 1500L);
                        }

                        @Override
                        public void onSuccess(Object object) {
                            ObjectResult result = (ObjectResult) object;
                            // Only accepted bets go into the pending lists, and only after
                            // entry.label holds the order id. The done handler matches on that
                            // label.
                            if (result.getResultSuccess()) {
                                entry.label = ((Order) result.getData()).orderId;
                                synchronized (pendingHighlights) {
                                    pendingHighlights.add(
                                            new f.d.a.a.f.b_2(
                                                    entry.xValue,
                                                    entry.yValue,
                                                    0,
                                                    false));
                                }
                                synchronized (pendingEntries) {
                                    pendingEntries.add(entry);
                                }
                            } else {
                                View view = TradeDemoFragment.this.h1;
                                SnackBarBuilder snackBar = new SnackBarBuilder(view);
                                snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                                snackBar.textSize = AppContext.getTextSize(
                                        TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                                snackBar.text = result.getResultMsg();
                                snackBar.show();
                            }
                            // Runs for both outcomes, so loading ends whether or not the order was
                            // accepted.
                            hideLoading();
                            EventBusHolder.getInstance().f(
                                    new EventPlaceholder());
                        }

                    });
            // Posted right after enqueueing, without waiting for the response.
            ThreadUtils.post(this,
                    new DemoUpdateListener(this));
        }
    }

    @k_2(threadMode = ThreadMode.MAIN)
    public void onMessageTradeOrderDone(TradeOrderDoneEvent event) {
        int background = B().getColor(R.color.transparent);
        if (0 >= TradeFragment.defaultSegment) {
            background = B().getColor(R.color.black30);
        }
        CustomDialog customDialog = CustomDialog.C(
                new f.a.a.d.f_2(R.layout.dialogx_order_done) {

                    @Override
                    public void c(Object dialog, View rootView) {
                        CustomDialog customDialog = (CustomDialog) dialog;
                        TradeFragment.defaultSegment++;
                        ImageView imageViewIcon = customDialog.z().findViewById(R.id.iv_icon);
                        f.b.a.b_2
                                .d(TradeDemoFragment.this.n())
                                .m(TradeDemoFragment.this.selectedVariety.icon)
                                .b()
                                .j(R.drawable.icon_coin)
                                .f(R.drawable.icon_coin)
                                .z(imageViewIcon);

                        TextView textViewType = customDialog.z().findViewById(R.id.tv_type);
                        Objects.requireNonNull(event);
                        // this event carries no order details to bind
                        throw new NullPointerException();
                    }

                });
        f.a.a.d.c_2 lifecycleCallback = new f.a.a.d.c_2() {
            @Override
            public void b(BaseDialog dialog) {
                CustomDialog customDialog = (CustomDialog) dialog;
                c.q.m_2 lifecycle = B0;
                if (Lifecycle.State.DESTROYED != lifecycle.b) {
                    lifecycle.i(Lifecycle.State.DESTROYED);
                }
                TradeFragment.defaultSegment--;
            }

            @Override
            public void e(BaseDialog dialog) {
                CustomDialog customDialog = (CustomDialog) dialog;
                c.q.m_2 lifecycle = B0;
                if (Lifecycle.State.CREATED != lifecycle.b) {
                    lifecycle.i(Lifecycle.State.CREATED);
                }
                // 请求订单详细信息
                Objects.requireNonNull(event);
                TradeDemoFragment.this.eventBus.f(
                        new TradeOrderDoneResultEvent(customDialog, null));
            }
        };
        customDialog.x = lifecycleCallback;
        if (customDialog.o) {
            lifecycleCallback.e(customDialog.y);
        }
        customDialog.B(false);
        customDialog.F = background;
        customDialog.A();

        EventBusHolder.getInstance().f(
                new EventPlaceholder());
    }

    /**
     * Requests the order details for a finished order and fills the done dialog. It runs on a
     * background thread.
     */
    @k_2(threadMode = ThreadMode.BACKGROUND)
    public void onMessageTradeOrderDoneResult(TradeOrderDoneResultEvent event) {
        String sessionId = AppConfig.getToken();
        String url = AppConfig.getServer()
                .orderDetailUrl;
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put(HeaderKeys.ORDER_ID, event.entry.label);

        GetRequestBuilder requestBuilder = new GetRequestBuilder(n());
        requestBuilder.logEnabled = true;
        requestBuilder.url(url);
        if (!IoUtil.isBlank(sessionId)) {
            requestBuilder.token(sessionId);
        }
        requestBuilder.method(HttpUrls.Method.GET);
        requestBuilder.params.putAll(parameterMap);
        requestBuilder.build()
                .enqueue(new ObjectResultCallback(true,
                        Order.class,
                        true) {

                    @Override
                    public void handleError(j.f_2 call, Exception e) {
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
                        if (result.getResultSuccess()) {
                            TextView textViewOrderIdValue = event.dialog.z().findViewById(R.id.tv_order_id_value);
                            textViewOrderIdValue.setText(((Order) result.getData()).orderId);

                            TextView textViewStartTimeValue = event.dialog.z().findViewById(R.id.tv_start_time_value);
                            textViewStartTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(((Order) result.getData()).openTime)));

                            TextView textViewEndTimeValue = event.dialog.z().findViewById(R.id.tv_end_time_value);
                            textViewEndTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(((Order) result.getData()).closeTime)));

                            TextView textViewStartIndexValue = event.dialog.z().findViewById(R.id.tv_start_index_value);
                            try {
                                // The number of decimals is taken from the printed value, e.g.
                                // 123.45 -> "45" -> 2 and 123.0 -> "0" -> 1. With no fractional
                                // part, the index error falls back to 2.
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

                            TextView textViewEndIndexValue = event.dialog.z().findViewById(R.id.tv_end_index_value);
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

                            TextView textViewInvestValue = event.dialog.z().findViewById(R.id.tv_invest_value);
                            textViewInvestValue.setText(String.format(
                                    StringEnv.decrypt("3f8d3a3f8d")
                                    , Country.getCurrencySymbol(AppConfig.getCountry())
                                    , AppContext.formatFloat(
                                            ((Order) result.getData()).invest,
                                            2)));

                            TextView textViewProfitValue = event.dialog.z().findViewById(R.id.tv_profit_value);
                            textViewProfitValue.setText(String.format(
                                    StringEnv.decrypt("3f8d3a3f8d")
                                    , Country.getCurrencySymbol(AppConfig.getCountry())
                                    , AppContext.formatFloat(
                                            ((Order) result.getData()).profit,
                                            2)));
                        }
                        // Runs even when the result is not a success, so the spinner is replaced
                        // by the content area either way.
                        ActivityIndicatorView activityIndicatorView = event.dialog.z().findViewById(R.id.activity_indicator);
                        activityIndicatorView.stopAnimating();

                        RelativeLayout relativeLayoutActivityIndicatorBackground = event.dialog.z().findViewById(
                                R.id.rl_activity_indicator_background);
                        ViewAnimations.fadeOut(relativeLayoutActivityIndicatorBackground, true, new ContainerHider(
                                relativeLayoutActivityIndicatorBackground));
                        LinearLayout linearLayoutOrderContent = event.dialog.z().findViewById(R.id.ll_order_content);
                        ViewAnimations.fadeIn(linearLayoutOrderContent, true, null);
                        Button buttonOk = event.dialog.z().findViewById(R.id.bt_ok);
                        ViewAnimations.fadeIn(buttonOk, true, null);
                    }

                });
    }

    /**
     * Removes a finished order from the pending lists, together with every marker at the same x,
     * so its marker stops being drawn.
     */
    @k_2(threadMode = ThreadMode.BACKGROUND)
    public void onMessageTradeOrderDoneWebsocket(TradeOrderDoneWebsocketEvent event) {
        // Locks pendingEntries first and then pendingHighlights. Any other code that holds both
        // should take them in the same order.
        synchronized (pendingEntries) {
            Iterator<EntryX> iterator = pendingEntries.iterator();
            while (iterator.hasNext()) {
                EntryX entry = iterator.next();
                // entry.label is never null here, because entries are only added after their label
                // is set.
                if (entry.label.equals(event.order.orderId)) {
                    synchronized (pendingHighlights) {
                        Iterator<f.d.a.a.f.b_2> iterator2 = pendingHighlights.iterator();
                        while (iterator2.hasNext()) {
                            if (iterator2.next().a_4 == entry.xValue) {
                                iterator2.remove();
                            }
                        }
                    }
                    iterator.remove();
                }
            }
        }
        EventBusHolder.getInstance().f(
                new EventPlaceholder());
    }

    @k_2(threadMode = ThreadMode.MAIN)
    public void onMessageTradeOrderWebSocket(TradeOrderWebSocketEvent event) {
        try {
            String text = event.message;
            final OrderDTO dto = JSON.parseObject(text, OrderDTO.class);
            if (null != dto.order) {
                return;
            } else if (null != dto.vOrder) {
                // Clears the pending marker before the dialog opens.
                eventBus.f(
                        new TradeOrderDoneWebsocketEvent(dto.vOrder));
                int background = B().getColor(R.color.transparent);
                // defaultSegment counts the open order-done dialogs. Only the first one gets the
                // dimmed background, so stacked dialogs do not darken the screen further.
                if (0 >= TradeFragment.defaultSegment) {
                    background = B().getColor(R.color.black30);
                }
                CustomDialog customDialog = CustomDialog.C(
                        new f.a.a.d.f_2(R.layout.dialogx_order_done) {

                            @Override
                            public void c(Object dialog, View rootView) {
                                CustomDialog customDialog = (CustomDialog) dialog;
                                // Incremented when the dialog binds and decremented in the dismiss
                                // callback below. Both must stay paired or later dialogs lose
                                // their dimming.
                                TradeFragment.defaultSegment++;
                                ImageView imageViewIcon = customDialog.z().findViewById(R.id.iv_icon);
                                f.b.a.b_2
                                        .d(TradeDemoFragment.this.n())
                                        .m(dto.vOrder.icon)
                                        .b()
                                        .j(R.drawable.icon_coin)
                                        .f(R.drawable.icon_coin)
                                        .z(imageViewIcon);
                                ActivityIndicatorView activityIndicatorView = customDialog.z().findViewById(R.id.activity_indicator);
                                activityIndicatorView.stopAnimating();
                                RelativeLayout relativeLayoutActivityIndicatorBackground = customDialog.z().findViewById(
                                        R.id.rl_activity_indicator_background);
                                // All details arrive in the push, so the spinner is hidden at once
                                // and no detail request is made.
                                relativeLayoutActivityIndicatorBackground.setVisibility(View.GONE);

                                TextView textViewType = customDialog.z().findViewById(R.id.tv_type);
                                // Type 1 is a call and any other value a put, the same coding as
                                // callOrPut in onBetting.
                                if (1 == dto.vOrder.type) {
                                    textViewType.setTextColor(TradeDemoFragment.this.B().getColor(R.color.call));
                                } else {
                                    textViewType.setTextColor(TradeDemoFragment.this.B().getColor(R.color.put));
                                }

                                TextView textViewName = customDialog.z().findViewById(R.id.tv_name);
                                textViewName.setText(dto.vOrder.orderName);
                                TextView textViewOrderIdValue = customDialog.z().findViewById(R.id.tv_order_id_value);
                                textViewOrderIdValue.setText(dto.vOrder.orderId);

                                TextView textViewStartTimeValue = customDialog.z().findViewById(R.id.tv_start_time_value);
                                textViewStartTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(dto.vOrder.openTime)));

                                TextView textViewEndTimeValue = customDialog.z().findViewById(R.id.tv_end_time_value);
                                textViewEndTimeValue.setText(DateFormats.DATE_TIME_FORMAT.format(new Date(dto.vOrder.closeTime)));

                                TextView textViewStartIndexValue = customDialog.z().findViewById(R.id.tv_start_index_value);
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

                                TextView textViewEndIndexValue = customDialog.z().findViewById(R.id.tv_end_index_value);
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

                                TextView textViewInvestValue = customDialog.z().findViewById(R.id.tv_invest_value);
                                textViewInvestValue.setText(String.format(
                                        StringEnv.decrypt("3f8d3a3f8d")
                                        , Country.getCurrencySymbol(AppConfig.getCountry())
                                        , AppContext.formatFloat(
                                                dto.vOrder.invest,
                                                2)));

                                TextView textViewProfitValue = customDialog.z().findViewById(R.id.tv_profit_value);
                                textViewProfitValue.setText(String.format(
                                        StringEnv.decrypt("3f8d3a3f8d")
                                        , Country.getCurrencySymbol(AppConfig.getCountry())
                                        , AppContext.formatFloat(
                                                dto.vOrder.profit,
                                                2)));

                                Button buttonOk = customDialog.z().findViewById(R.id.bt_ok);
                                buttonOk.setVisibility(View.VISIBLE);
                                buttonOk.setOnClickListener(new DialogDismisser(
                                        customDialog));
                            }

                        });
                f.a.a.d.c_2 lifecycleCallback = new f.a.a.d.c_2() {
                    @Override
                    public void b(BaseDialog dialog) {
                        CustomDialog customDialog = (CustomDialog) dialog;
                        c.q.m_2 lifecycle = B0;
                        if (Lifecycle.State.DESTROYED != lifecycle.b) {
                            lifecycle.i(Lifecycle.State.DESTROYED);
                        }
                        TradeFragment.defaultSegment--;
                    }

                    @Override
                    public void e(BaseDialog dialog) {
                        CustomDialog customDialog = (CustomDialog) dialog;
                        c.q.m_2 lifecycle = B0;
                        if (Lifecycle.State.CREATED != lifecycle.b) {
                            lifecycle.i(Lifecycle.State.CREATED);
                        }
                    }
                };
                customDialog.x = lifecycleCallback;
                if (customDialog.o) {
                    lifecycleCallback.e(customDialog.y);
                }
                customDialog.B(false);
                customDialog.F = background;
                customDialog.A();
            }
        } catch (Exception e) {
            // pass
        }
    }

    /**
     * Loads the curve history for event.code, the duration in minutes, and draws it from scratch.
     */
    @k_2(priority = 3000, threadMode = ThreadMode.MAIN)
    public void onMessageVarietyData(VarietyDataEvent event) {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put(HeaderKeys.TEXT,
                event.text);
        parameterMap.put(HeaderKeys.CODE,
                event.code);
        String parameterText = JSON.toJSONString(parameterMap);

        PostRequestBuilder requestBuilder = new PostRequestBuilder(n());
        requestBuilder.logEnabled = true;
        requestBuilder.url(AppConfig.getServer().curveUrl);
        // The same pair is sent both as parameters and as the JSON body.
        requestBuilder.params.putAll(parameterMap);
        requestBuilder.body(parameterText);
        requestBuilder.build()
                .enqueue(new ArrayResultCallback(true,
                        String.class,
                        true) {

                    @Override
                    public void handleError(j.f_2 call, Exception e) {
                        hideLoading();

                        View view = TradeDemoFragment.this.h1;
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

                        View view = TradeDemoFragment.this.h1;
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
                        View view = TradeDemoFragment.this.h1;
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
                            // Index and lists are reset before any parsing, so old markers cannot
                            // survive a reload.
                            entryIndex = 0;
                            curveEntries.clear();
                            pendingHighlights.clear();
                            if (AppContext.isEmpty(data)) {
                                // An empty history is requested again at once for the current
                                // variety and duration, with no delay.
                                eventBus.f(
                                        new VarietyDataEvent(durationMinutes,
                                                selectedVariety.name));
                            } else {
                                String point = data.get(0);
                                // Each point is "seconds, separator, price": field 0 is the time
                                // and field 1 the price.
                                String[] fields = point.split(StringEnv.decrypt("47"));
                                // Seed point: the first sample again, dated one second earlier,
                                // e.g. time 100 -> 99000 ms, then 100000 ms for the real first
                                // sample.
                                EntryX entry = new EntryX(entryIndex++, Float.parseFloat(fields[1]), (Long.parseLong(fields[0]) - 1) * 1000L);
                                LineDataSet lineDataSet = createLineDataSet(TradeConstants.secondKey);
                                lineDataSet.j0(entry);
                                curveEntries.add(entry);
                                for (int i = 0; i < data.size(); i++) {
                                    // At most durationSeconds samples after the seed, e.g. 180 ->
                                    // 181 entries with x 0..180, which leaves entryIndex at 181.
                                    if (i < durationSeconds) {
                                        point = data.get(i);
                                        fields = point.split(StringEnv.decrypt("47"));
                                        entry = new EntryX(entryIndex++, Float.parseFloat(fields[1]), Long.parseLong(fields[0]) * 1000L);
                                        lineDataSet.j0(entry);
                                        curveEntries.add(entry);
                                    } else {
                                        break;
                                    }
                                }
                                e_2 lineData = (e_2) mLineChart.getData();
                                // A new chart gets fresh data. An existing one keeps its data
                                // object but drops its data sets before the new one is added.
                                if (lineData == null) {
                                    lineData = new e_2(lineDataSet);
                                    lineData.k(-1);
                                    lineData.l(9F);
                                } else {
                                    List<?> dataSets = lineData.i;
                                    if (dataSets != null) {
                                        dataSets.clear();
                                    }
                                    lineData.b();
                                }

                                lineData.j(0);
                                lineData.a(lineDataSet);
                                mLineChart.C0 = null;
                                mLineChart.a1 = false;
                                mLineChart.b1 = null;
                                mLineChart.O0.D0 = null;
                                mLineChart.invalidate();
                                mLineChart.setData(lineData);

                                mLineChart.i();
                                mLineChart.setHighlightPerTapEnabled(false);
                                DemoChartTouchListener touchListener = new DemoChartTouchListener(
                                        TradeDemoFragment.this, mLineChart);
                                mLineChart.setOnTouchListener(touchListener);
                                mLineChart.invalidate();
                                mLineChart.post(new DemoChartInitializer(
                                        TradeDemoFragment.this));

                                // The live tick socket opens only after the history is drawn, so
                                // ticks continue from the last loaded x.
                                eventBus.f(
                                        new VarietyTickEvent(selectedVariety.name));
                            }
                        } else {
                            View view = TradeDemoFragment.this.h1;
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

    @k_2(threadMode = ThreadMode.MAIN)
    public void onMessageVarietySelect(VarietySelectEvent event) {
        if (event.selected) {
            // 这个消息不是用来更新币种的
        } else {
            if (selectedVariety.name.equals(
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
    @k_2(threadMode = ThreadMode.MAIN)
    public void onMessageVarietyTick(VarietyTickEvent event) {
        String sessionId = AppConfig.getToken();
        if (IoUtil.isBlank(sessionId)) {
            sessionId = DeviceIdHelper.getDeviceId(n());
        }
        String varietyUrl = selectedVariety.url;
        // The current time in milliseconds is appended, so every connection gets a distinct URL.
        String url = String.format(
                AppConfig.getServer().tickSocketUrl,
                varietyUrl,
                sessionId + StringEnv.decrypt("54") + selectedVariety.name + StringEnv.decrypt("54") + System.currentTimeMillis());
        try {
            WebSocketManager.getInstance()
                    .connect(TradeDemoFragment.class, selectedVariety.name, url, new WebSocketManager.SocketListener() {

                        @Override
                        public void onClosed(
                                Class client,
                                String varietyName,
                                i0 webSocket,
                                int code,
                                String reason) {
                            // Callbacks for a variety that is no longer selected, or for another
                            // client class, are ignored. This lets a socket from an earlier
                            // selection close without touching this screen.
                            if (!AppContext.isSame(
                                    varietyName,
                                    selectedVariety.name)) {
                                // 不是同一个币种, 返回即可
                                return;
                            }
                            if (TradeDemoFragment.class == client) {
                                WebSocketManager
                                        .getInstance()
                                        .disconnect(
                                                TradeDemoFragment.class,
                                                varietyName);
                            }
                        }

                        @Override
                        public void onFailure(Class client,
                                              String varietyName,
                                              i0 webSocket,
                                              Throwable t,
                                              e0 response) {
                            if (!AppContext.isSame(
                                    varietyName,
                                    selectedVariety.name)) {
                                // 不是同一个币种, 返回即可
                                return;
                            }
                            if (TradeDemoFragment.class == client) {
                                WebSocketManager
                                        .getInstance()
                                        .disconnect(
                                                TradeDemoFragment.class,
                                                varietyName);
                                ThreadUtils.post(this, new DemoBettingListener(
                                        this, event));
                                hideLoading();
                            }
                        }

                        @Override
                        public void onMessage(Class client,
                                              String varietyName,
                                              i0 webSocket,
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
                                // Only messages with exactly two fields are used. Field order
                                // (time, price) matches CurveEvent and onMessageCurve.
                                if (fields.length == 2) {
                                    eventBus.f(
                                            new CurveEvent(fields[0], fields[1]));
                                    ThreadUtils.execute(this, new DemoTooltipUpdater(
                                            this, fields));
                                }
                            }
                        }

                        @Override
                        public void onOpen(Class client,
                                           String varietyName,
                                           i0 webSocket,
                                           e0 response) {
                            if (AppContext.isSame(
                                    varietyName,
                                    selectedVariety.name)
                                    && TradeDemoFragment.class == client) {
                                mLineChart.post(new DemoMarkerUpdater(this));
                            }
                            // Loading ends on any open, even one that belongs to another variety.
                            hideLoading();
                        }

                    });
        } catch (Exception e) {
            View view = h1;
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
    @k_2(threadMode = ThreadMode.BACKGROUND)
    public void onMessageVarietyType(VarietyTypeEvent event) {
        String sessionId = AppConfig.getToken();
        String url = AppConfig.getServer()
                .demo.varietyListUrl;
        GetRequestBuilder requestBuilder = new GetRequestBuilder(n());
        requestBuilder.logEnabled = true;
        requestBuilder.url(url);
        if (!IoUtil.isBlank(sessionId)) {
            requestBuilder.token(sessionId);
        }
        requestBuilder.method(HttpUrls.Method.GET);
        requestBuilder.build()
                .enqueue(new ArrayResultCallback(true,
                        Variety.class,
                        true) {

                    @Override
                    public void handleError(j.f_2 call, Exception e) {
                        hideLoading();

                        View view = TradeDemoFragment.this.h1;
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
                        View view = TradeDemoFragment.this.h1;
                        SnackBarBuilder snackBar = new SnackBarBuilder(view);
                        snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                        snackBar.textSize = AppContext.getTextSize(
                                TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                        snackBar.text = TradeDemoFragment.this.F(R.string.kick_off);
                        snackBar.show();
                        f.a.b.a.a.w(EventBusHolder.getInstance());
                    }

                    @Override
                    public void onForceUpdate(Object object) {
                        ArrayResult result = (ArrayResult) object;
                        hideLoading();
                        View view = TradeDemoFragment.this.h1;
                        SnackBarBuilder snackBar = new SnackBarBuilder(view);
                        snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                        snackBar.textSize = AppContext.getTextSize(
                                TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                        snackBar.text = TradeDemoFragment.this.F(R.string.token_expired);
                        snackBar.show();
                        f.a.b.a.a.y(EventBusHolder.getInstance());
                    }

                    @Override
                    public void onSuccess(Object object) {
                        ArrayResult result = (ArrayResult) object;
                        if (result.getResultSuccess()) {
                            if (!AppContext.isEmpty(result.getData())) {
                                selectedVariety = (Variety) result.getData().get(0);

                                updateVarietyView();
                            }
                        } else {
                            String errorMessage = result.getResultMsg();
                            View view = TradeDemoFragment.this.h1;
                            SnackBarBuilder snackBar = new SnackBarBuilder(view);
                            snackBar.backgroundColor = ThemeUtil.getSnackBarColor(TradeDemoFragment.this.n());
                            snackBar.textSize = AppContext.getTextSize(
                                    TradeDemoFragment.this.n(), R.dimen.snack_bar_text_size);
                            snackBar.text = errorMessage;
                            snackBar.show();
                        }
                        hideLoading();
                    }

                });
    }

    @k_2(threadMode = ThreadMode.MAIN)
    public void onMessageXVUserBalanceDone(EventVirtualBalanceUpdated event) {
        // A null balance leaves the label unchanged. An unreadable total shows 0.00.
        VUserBalance vUserBalance = event.balance;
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
        return R.layout.fragment_trade_demo;
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.T(inflater, container, savedInstanceState);
    }

    @Override
    public void U() {
        super.U();
        // Unregisters from all three buses that k0 registered on.
        this.eventBus.m(this);

        TradeBusHolder.getInstance().m(this);

        EventBusHolder.getInstance().m(this);

        if (null != priceCall) {
            // Errors while closing the order socket are ignored.
            try {
                priceCall.cancel();
                priceCall.a(0, StringEnv.decrypt("7d86898d7f"));
            } catch (Exception e) {
                // pass
            }
        }
    }

    @Override
    public void Y(boolean hidden) {
        // Each time the screen is shown again, the order socket is reopened if it closed and a
        // token exists.
        if (!hidden) {
            EventBusHolder.getInstance().f(
                    new EventPlaceholder());
            startPriceStream();
            StatsTracker.onEvent(
                    StringEnv.decrypt("696c5e"),
                    StringEnv.decrypt("696c5e796c67"));
        }
    }

    @OnClick
    public void onDeposit() {
        // Without an account EventAppResumed is posted, otherwise EventNotice.
        if (IoUtil.isBlank(
                AppConfig.getAccount())) {
            EventBusHolder.getInstance().f(
                    new EventAppResumed());
        } else {
            EventBusHolder.getInstance().f(
                    new EventNotice());
        }
    }

    @OnClick
    public void onInvestAdd(View v) {
        int minimum = Country.getMinInvest(AppConfig.getCountry());
        String country = AppConfig.getCountry();
        int granularity = Country.getInvestStep(country);

        // There is no upper bound here. An amount above the country maximum is rejected only when
        // the bet is placed.
        investAmount += granularity;
        mImageViewAdd.setClickable(true);
        mImageViewAdd.setEnabled(true);
        mImageViewReduce.setClickable(true);
        mImageViewReduce.setEnabled(true);
        mEditTextInvest
                .setText(String.valueOf(investAmount));
    }

    @OnClick
    public void onInvestReduce(View v) {
        int minimum = Country.getMinInvest(
                AppConfig.getCountry());
        String country = AppConfig.getCountry();
        int maximum = Country.getMaxInvest(country);
        int granularity = Country.getInvestStep(country);
        // The amount never goes below the minimum. E.g. min 100, step 50: 200 -> 150, then 130 ->
        // 100 because 80 <= 100, and the reduce button is disabled at 100.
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
        mImageViewAdd.setClickable(true);
        mImageViewAdd.setEnabled(true);
        mEditTextInvest
                .setText(String.valueOf(
                        investAmount));
    }

    /**
     * The balance is zeroed until an update event arrives. The varieties and the minimum amount
     * are reloaded for the new country.
     */
    @k_2(threadMode = ThreadMode.MAIN)
    public void onMessageXCountrySwitch(EventCountrySwitched event) {
        mTextViewTipTitle.setText(String.format(
                n().getString(R.string.md_balance_prfix),
                Country.getCurrencySymbol(AppConfig.getCountry())));
        mTextViewTipValue.setText(AppContext
                .formatFloat(
                        0F,
                        2));
        showLoading();
        eventBus.f(new VarietyTypeEvent());

        investAmount = Country.getMinInvest(AppConfig.getCountry());
        mEditTextInvest.setText(String.valueOf(
                investAmount));

        EventBusHolder.getInstance().f(
                new EventPlaceholder());
    }

    @k_2(threadMode = ThreadMode.MAIN)
    public void onMessageXForeground(EventPageOpened event) {
        updateVarietyView();
        ThreadUtils.post(this, new DemoRefreshListener(this));
    }

    @OnClick
    public void onTimeChange(TextView view) {
        // The tapped view is selected and the others are cleared.
        for (TextView timeTextView : timeTextViews) {
            timeTextView.setSelected(view.equals(timeTextView));
        }
        int previous = durationSeconds;
        // Ids other than 5 and 10 minutes fall back to 3 minutes.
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
        if (null != selectedVariety) {
            // The curve is reloaded only when the duration actually changed, so tapping the
            // current one again does nothing.
            if (previous != durationSeconds) { // 时间有变化
                updateVarietyView();
            }
        } else {
            // 请求币种数据
            showLoading();
            eventBus.f(new VarietyTypeEvent());
        }
    }

    @OnClick
    public void onVariety() {
        Intent intent = new Intent(n(),
                VarietyActivity.class);
        // The flag is set to false on the launch intent for VarietyActivity.
        intent.putExtra(
                VarietyActivity.EXTRA_FLAG_KEY,
                false);
        C0(intent);
    }

}
