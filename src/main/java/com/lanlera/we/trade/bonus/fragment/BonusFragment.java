/*
 * Runs the bonus screen: a pull-to-refresh list of bonus tasks, a header line with a country label
 * and total reward, and a tappable banner. A refresh posts events on a private EventBus. The
 * fragment's own background subscribers receive those events and send the task-list and banner
 * HTTP requests, and their callbacks fill the adapter, the banner field and the refresh state.
 * Subscribers on two app-wide buses react to login, logout, country and reward events by resetting
 * the header or refreshing. They also turn per-task events into app-wide events chosen by the
 * bonus status. The adapter, iconIds and banner are shared by all these paths, so onViewCreated
 * must run before any refresh or task event is handled.
 */
package com.lanlera.we.trade.bonus.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lanlera.foundation.http.result.ArrayResult;
import com.lanlera.foundation.http.result.ObjectResult;
import com.lanlera.uikit.view.ActivityIndicatorView;
import com.lanlera.we.trade.bonus.activity.BonusDetailActivity;
import com.lanlera.we.trade.bonus.entiry.Bonus;
import com.lanlera.we.trade.bonus.entiry.BonusBanner;
import com.lanlera.we.trade.country.Country;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.IoUtil;
import app.net.callback.ErrorReporter;
import app.async.HeaderKeys;
import app.http.callback.ArrayResultCallback;
import app.http.callback.ObjectResultCallback;
import app.net.request.builder.GetRequestBuilder;
import app.net.request.builder.PostRequestBuilder;
import app.device.info.DeviceIdHelper;
import app.bonus.index.BonusEventIndex;
import app.bonus.index.StringDecoder;
import app.bonus.event.BonusBannerEvent;
import app.bonus.event.BonusCheckInEvent;
import app.bonus.event.DailyDepositTaskEvent;
import app.bonus.event.DailyInviteTaskEvent;
import app.bonus.event.DailyTradeTaskEvent;
import app.bonus.event.FirstDepositTaskEvent;
import app.bonus.event.FirstInviteTaskEvent;
import app.bonus.event.FirstTradeTaskEvent;
import app.bonus.ui.BonusAdapter;
import app.config.AppConfig;
import app.config.AppConstants;
import app.event.base.EventBusHolder;
import app.event.message.EventAppResumed;
import app.event.message.EventBonusDailyTrade;
import app.event.message.EventBonusDone;
import app.event.message.EventBonusFirstInvite;
import app.event.message.EventBonusTask;
import app.event.message.EventBonusTotalReward;
import app.event.message.EventCheckInDone;
import app.event.message.EventCountrySwitched;
import app.event.message.EventDeviceInfo;
import app.event.message.EventLoginDone;
import app.event.message.EventLoginFailed;
import app.event.message.EventLogout;
import app.event.message.EventNotice;
import app.event.message.EventPreferenceKeys;
import app.event.message.EventRateChanged;
import app.event.message.EventRateUpdated;
import app.event.message.EventTokenUpdated;
import app.theme.ThemeUtil;
import app.ui.fragment.LoadingFragment;
import app.dialog.text.DialogTextUtils;
import app.common.AppContext;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;

import in.meta.trade.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

import okhttp3.Call;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("unused")
public class BonusFragment extends LoadingFragment {
	/**
	 * View fields bound by ButterKnife from R.layout.fragment_bonus; they are null until binding,
	 * and onViewCreated and the subscribers below dereference them without checks.
	 */
	@BindView(R.id.image_view_back)
	public ImageView mImageViewBack                     = null;
	@BindView(R.id.text_view_title)
	public TextView mTextViewTitle                      = null;
	@BindView(R.id.image_view_menu)
	public ImageView mImageViewMenu                     = null;

	@BindView(R.id.button_bonus_detail)
	public Button mButtonDetail                         = null;

	@BindView(R.id.text_view_tip_title)
	public TextView mTextViewTipTitle                   = null;
	@BindView(R.id.text_view_tip_value)
	public TextView mTextViewTipValue                   = null;

	@BindView(R.id.constraint_layout_banner)
	public ConstraintLayout mConstraintLayoutBanner = null;
	@BindView(R.id.image_view_banner)
	public ImageView mImageViewBanner   = null;

	/**
	 * Bound like the other views; no code in this class reads it.
	 */
	@BindView(R.id.activity_indicator_view)
	public ActivityIndicatorView mActivityIndicatorView     = null;

	@BindView(R.id.refreshLayout)
	public RefreshLayout mRefreshLayout = null;
	@BindView(R.id.recycler_view)
	public RecyclerView mRecyclerView   = null;

	/**
	 * Holds the bonus rows; onResume treats a null adapter or an empty bonuses list as a reason to
	 * refresh, and the task handlers read rewards from it with findBonusByTaskId.
	 */
	public BonusAdapter adapter         = null;
	/**
	 * Drawables applied by position to fetched bonuses: index 0 gets the check-in icon and indexes
	 * 1 to 6 the medal. Rows past index 6 keep whatever imageId they already had.
	 */
	public int[] iconIds                = null;
	/**
	 * First element of the last successful banner response; it stays null until one arrives, and
	 * until then a banner tap throws inside onBanner and does nothing.
	 */
	public BonusBanner banner           = null;
	/**
	 * Private bus, not the default one, carrying the refresh triggers EventBonusTask and
	 * BonusBannerEvent; within this class only this fragment registers on it.
	 */
	public EventBus eventBus;

	static {
		// The decoded value is not used here
		StringDecoder.decode("5784838a885b87767c827a8389");
	}

	public BonusFragment() {
		EventBusBuilder builder = EventBus.builder();
		builder.addIndex(new BonusEventIndex());
		eventBus = builder.build();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_bonus;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		mTextViewTitle.setText(R.string.bonus_title);
		mButtonDetail.setText(R.string.detail);

		mTextViewTipTitle.setText(R.string.bonus_history);
		// The format takes two arguments: the country label looked up from the stored country code
		// and an amount with two decimals. It starts at zero here, and the logout and country
		// handlers write the same zero text, so the format is repeated in four places and changing
		// one means changing all.
		mTextViewTipValue.setText(String.format(StringDecoder.decode("3a88353a88"),
				Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(0, 2)));
		mImageViewBack.setVisibility(View.INVISIBLE);
		mImageViewMenu.setVisibility(View.VISIBLE);

		// Seven entries, so at most the first seven fetched bonuses get an icon from this table.
		iconIds = new int[]{
				R.drawable.icon_bonus_checkin, R.drawable.icon_medal,
				R.drawable.icon_medal, R.drawable.icon_medal,
				R.drawable.icon_medal, R.drawable.icon_medal,
				R.drawable.icon_medal
		};

		// greenrobot EventBus throws if the same subscriber registers twice, and onViewCreated can
		// run again for the same fragment instance, so each registration is guarded.
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this);
		}
		// This fully qualified EventBusHolder is a different class from the imported
		// app.event.base one; the fragment subscribes on both, plus the private bus.
		if (!app.event.holder.EventBusHolder.getInstance().isRegistered(this)) {
			app.event.holder.EventBusHolder.getInstance().register(this);
		}
		if (!EventBusHolder.getInstance().isRegistered(this)) {
			EventBusHolder.getInstance().register(this);
		}

		// A new adapter is made on every view creation, so rows are lost with the old view, and
		// the next onResume sees an empty list and refreshes.
		adapter = new BonusAdapter(getContext());
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		// A pull posts three events: EventBonusTask on the private bus reaches
		// onMessageXBonusTask, EventBonusDailyTrade goes to the app-wide bus, and BonusBannerEvent
		// on the private bus reaches onMessageBonusBanner.
		mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout layout) {
				eventBus.post(new EventBonusTask());
				EventBusHolder.getInstance().post(new EventBonusDailyTrade());

				BonusBanner currentBanner = banner;
				eventBus.post(new BonusBannerEvent());
			}

			// Left empty: the task list comes in a single response, so there is nothing to page.
			@Override
			public void onLoadMore(RefreshLayout layout) {
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Auto-refresh only when there are no rows yet, so returning to a filled screen does not
		// refetch; the daily-trade event below is still posted on every resume.
		if (null == adapter || adapter.bonuses.size() == 0) {
            mRefreshLayout.autoRefresh();
        }
        EventBusHolder.getInstance().post(new EventBonusDailyTrade());
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Removes the three registrations from onViewCreated when the fragment itself is destroyed
		// rather than its view; greenrobot only logs a warning when unregistering a subscriber
		// that is not registered.
		eventBus.unregister(this);
		app.event.holder.EventBusHolder.getInstance().unregister(this);
		EventBusHolder.getInstance().unregister(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@OnClick(R.id.button_bonus_detail)
	public void onBonusDetail() {
		String regionCode = AppConfig.getRegionCode();

		if (IoUtil.isBlank(regionCode)) {
			EventBusHolder.getInstance().post(new EventAppResumed());
			return;
		}

		Intent intent = new Intent(getContext(), BonusDetailActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.button_help)
	public void onHelp() {
		// Help does not open a screen here; it posts EventDeviceInfo with keyBrand on the app-wide
		// bus.
		EventBusHolder.getInstance().post(new EventDeviceInfo(EventDeviceInfo.keyBrand));
	}

	@OnClick(R.id.constraint_layout_banner)
	public void onBanner() {
		String regionCode = AppConfig.getRegionCode();

		// The outer catch swallows a null banner and a URL without a scheme: getScheme returns
		// null, equalsIgnoreCase then throws, and the tap does nothing.
		try {
			Uri uri = Uri.parse(banner.url);
			String scheme = uri.getScheme();

			if (scheme.equalsIgnoreCase(EventNotice.key)) {
				if (IoUtil.isBlank(regionCode)) {
					EventBusHolder.getInstance().post(new EventAppResumed());
				} else {
					EventBusHolder.getInstance().post(new EventNotice());
				}
			} else if (scheme.equalsIgnoreCase(EventPreferenceKeys.key)) {
				if (IoUtil.isBlank(regionCode)) {
					EventBusHolder.getInstance().post(new EventAppResumed());
				} else {
					EventBusHolder.getInstance().post(new EventPreferenceKeys());
				}
			} else if (scheme.equalsIgnoreCase(EventLoginFailed.key)) {
				if (IoUtil.isBlank(regionCode)) {
					EventBusHolder.getInstance().post(new EventAppResumed());
				} else {
					EventBusHolder.getInstance().post(new EventLoginFailed());
				}
			} else if (scheme.equalsIgnoreCase(EventTokenUpdated.keyName)) {
				EventBusHolder.getInstance().post(new EventTokenUpdated());
			} else {
				// startActivity throws when no installed app handles the action and URI; this
				// inner catch turns that into a snackbar instead of the silent outer catch.
				try {
					Intent intent = new Intent();
					intent.setAction(StringDecoder.decode("76837987847e79437e83897a8389437678897e8483436b5e5a6c"));
					intent.setData(uri);
					startActivity(intent);
				} catch (Exception ex) {
					SnackBarBuilder snackBar = new SnackBarBuilder(getView());
					snackBar.background = ThemeUtil.getSnackBarBackground(getContext());
					snackBar.textSize = AppContext.getDimensionPx(getContext(), R.dimen.snack_bar_text_size);
					snackBar.message = getString(R.string.open_browser_failed);
					snackBar.show();
				}
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * autoRefresh runs the same onRefresh listener as a manual pull, so login reloads both tasks
	 * and banner.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageXLoginDone(EventLoginDone event) {
		mRefreshLayout.autoRefresh();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageXCheckInDone(EventCheckInDone event) {
		mRefreshLayout.autoRefresh();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageXLogout(EventLogout event) {
		// Resets the header to a zero amount before refreshing, so the previous account's total is
		// not left on screen.
		mTextViewTipValue.setText(String.format(StringDecoder.decode("3a88353a88"),
				Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(0, 2)));
		mRefreshLayout.autoRefresh();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageXCountrySwitch(EventCountrySwitched event) {
		mTextViewTipValue.setText(String.format(StringDecoder.decode("3a88353a88"),
				Country.getLabelByPhone(AppConfig.getCountryCode()), AppContext.formatAmount(0, 2)));
		mRefreshLayout.autoRefresh();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageXBonusTotalDone(EventBonusTotalReward event) {
		// A null reward leaves the header as it is; otherwise totalReward is converted with
		// floatValue and formatted to two decimals with the same country-label format as the zero
		// text.
		if (null != event.reward) {
			mTextViewTipValue.setText(
					String.format(StringDecoder.decode("3a88353a88"), Country.getLabelByPhone(AppConfig.getCountryCode()),
							AppContext.formatAmount(event.reward.totalReward.floatValue(), 2)));
		}
	}

	/**
	 * BACKGROUND mode: when posted from the main thread this runs on an EventBus background
	 * thread, and when posted from another thread it runs on that thread. The GET goes to
	 * uploadPath with the region code when one is stored, otherwise with the invite code passed to
	 * setLanguage.
	 */
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onMessageXBonusTask(EventBonusTask event) {
		String regionCode = AppConfig.getRegionCode();

		GetRequestBuilder builder = new GetRequestBuilder(getContext());
		builder.url(AppConfig.getInstance().uploadPath);
		if (!IoUtil.isBlank(regionCode)) {
			builder.regionCode(regionCode);
		} else {
			builder.setLanguage(AppConfig.getInviteCode());
		}

		builder.build().execute(new ArrayResultCallback<Bonus>(true, Bonus.class, true) {

			@Override
			public void onLoginRequired(ArrayResult<Bonus> result) {
				// A login-required reply ends the refresh as failed, shows kick_off and posts the
				// sync-started signal through DialogTextUtils.
				mRefreshLayout.finishRefresh(false);

				SnackBarBuilder snackBar = new SnackBarBuilder(getView());
				snackBar.background = ThemeUtil.getSnackBarBackground(getContext());
				snackBar.textSize = AppContext.getDimensionPx(getContext(), R.dimen.snack_bar_text_size);
				snackBar.message = getString(R.string.kick_off);
				snackBar.show();

				DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
			}

			@Override
			public void onSuccess(ArrayResult<Bonus> result) {
				// On server success, icons are set by position and the rows are replaced only when
				// data is non-empty. For example, nine items give icons to indexes 0 to 6 and
				// leave 7 and 8 unchanged. An empty list keeps the old rows but still finishes the
				// refresh as successful.
				if (result.getResultSuccess()) {
					if (!AppContext.isEmptyList(result.getData())) {
						for (int index = 0; index < result.getData().size() && index < iconIds.length; index++) {
							result.getData().get(index).imageId = iconIds[index];
						}
						List<Bonus> data = result.getData();
						if (data.size() > 0) {
							adapter.bonuses.clear();
							adapter.bonuses.addAll(data);
							adapter.notifyDataSetChanged();
						}
					}

					mRefreshLayout.finishRefresh(true);
				} else {
					// A reply flagged as failed shows the server's own message and ends the
					// refresh as failed; the existing rows are kept.
					SnackBarBuilder snackBar = new SnackBarBuilder(getView());
					snackBar.background = ThemeUtil.getSnackBarBackground(getContext());
					snackBar.textSize = AppContext.getDimensionPx(getContext(), R.dimen.snack_bar_text_size);
					snackBar.message = result.getResultMsg();
					snackBar.show();

					mRefreshLayout.finishRefresh(false);
				}
			}

			@Override
			public void onForceUpdate(ArrayResult<Bonus> result) {
				// Force-update ends the refresh as failed, shows token_expired and posts the
				// refresh-requested signal through DialogTextUtils.
				mRefreshLayout.finishRefresh(false);

				SnackBarBuilder snackBar = new SnackBarBuilder(getView());
				snackBar.background = ThemeUtil.getSnackBarBackground(getContext());
				snackBar.textSize = AppContext.getDimensionPx(getContext(), R.dimen.snack_bar_text_size);
				snackBar.message = getString(R.string.token_expired);
				snackBar.show();

				DialogTextUtils.postRefreshRequested(EventBusHolder.getInstance());
			}

			@Override
			public void handleError(Call call, Exception exception) {
				mRefreshLayout.finishRefresh(false);
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onMessageXBonusDone(EventBonusDone event) {
		String regionCode = AppConfig.getRegionCode();

        // Body is a one-entry JSON object under HeaderKeys.TIME_MILLIS, serialized with fastjson
        // below.
        HashMap<String, Object> params = new HashMap<>();
        params.put(HeaderKeys.TIME_MILLIS, event.timeMillis);

		PostRequestBuilder builder = new PostRequestBuilder(getContext());
		builder.url(AppConfig.getInstance().noticePath);
		builder.regionCode(regionCode);
		builder.body(JSON.toJSONString(params));

		builder.build().execute(new ObjectResultCallback<Object>(true, Object.class, true) {

			@Override
			public void handleError(Call call, Exception exception) {
				// No refresh is running on this path, so the error callbacks only show a snackbar
				// and never call finishRefresh.
				SnackBarBuilder snackBar = new SnackBarBuilder(getView());
				snackBar.background = ThemeUtil.getSnackBarBackground(getContext());
				snackBar.textSize = AppContext.getDimensionPx(getContext(), R.dimen.snack_bar_text_size);
				snackBar.message = getString(R.string.tip_server_error);
				snackBar.show();
			}

			@Override
			public void onLoginRequired(ObjectResult<Object> result) {
				SnackBarBuilder snackBar = new SnackBarBuilder(getView());
				snackBar.background = ThemeUtil.getSnackBarBackground(getContext());
				snackBar.textSize = AppContext.getDimensionPx(getContext(), R.dimen.snack_bar_text_size);
				snackBar.message = getString(R.string.kick_off);
				snackBar.show();
				DialogTextUtils.postSyncStarted(EventBusHolder.getInstance());
			}

			@Override
			public void onSuccess(ObjectResult<Object> result) {
				// Success reloads tasks and banner through autoRefresh, so the list shows the new
				// task state.
				mRefreshLayout.autoRefresh();
			}

			@Override
			public void onForceUpdate(ObjectResult<Object> result) {
				SnackBarBuilder snackBar = new SnackBarBuilder(getView());
				snackBar.background = ThemeUtil.getSnackBarBackground(getContext());
				snackBar.textSize = AppContext.getDimensionPx(getContext(), R.dimen.snack_bar_text_size);
				snackBar.message = getString(R.string.token_expired);
				snackBar.show();
				DialogTextUtils.postRefreshRequested(EventBusHolder.getInstance());
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onMessageBonusBanner(BonusBannerEvent event) {
		String regionCode = AppConfig.getRegionCode();

		GetRequestBuilder builder = new GetRequestBuilder(getContext());
		builder.url(AppConfig.getInstance().helpPath);
		if (!IoUtil.isBlank(regionCode)) {
			builder.regionCode(regionCode);
		} else {
			builder.setLanguage(AppConfig.getInviteCode());
		}

		HashMap<String, String> params = new HashMap<>();
		params.put(HeaderKeys.ABBR, Country.getShortNameByPhone(AppConfig.getCountryCode()));
		builder.params.putAll(params);

		builder.build().execute(new ArrayResultCallback<BonusBanner>(true, BonusBanner.class, true) {

			@Override
			public void onSuccess(ArrayResult<BonusBanner> result) {
				// Only a successful, non-empty reply is used. The whole list is saved as JSON
				// through DeviceIdHelper under SCHEME_HOST plus BANNER_PATH and BANNER_KEY, but
				// only the first element becomes the on-screen banner.
				if (result.getResultSuccess() && !AppContext.isEmptyList(result.getData())) {
					String jsonValue = JSON.toJSONString(result.getData());

					DeviceIdHelper.saveValue(
							AppConfig.getInstance().appContext,
							AppConstants.SCHEME_HOST + HeaderKeys.BANNER_PATH,
							HeaderKeys.BANNER_KEY,
							jsonValue
					);

					banner = result.getData().get(0);

					// The icon_banner drawable stands in while loading and on a failed load; an
					// exception from starting the load is swallowed, leaving the banner field set
					// but the image view unchanged.
					try {
						Glide.with(getContext()).load(banner.image)
								.placeholder(R.drawable.icon_banner)
								.error(R.drawable.icon_banner)
								.into(mImageViewBanner);
					} catch (Exception ex) {

					}
				}
			}

			// Errors, login-required and force-update replies are ignored here, so the previous
			// banner and image stay in place.
			@Override
			public void handleError(Call call, Exception exception) {
			}

			@Override
			public void onLoginRequired(ArrayResult<BonusBanner> result) {
			}

			@Override
			public void onForceUpdate(ArrayResult<BonusBanner> result) {
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageBonusCheckIn(BonusCheckInEvent event) {
		EventBusHolder.getInstance().post(new EventBonusFirstInvite());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageBonusFirstInvite(FirstInviteTaskEvent event) {
		String regionCode = AppConfig.getRegionCode();

		if (IoUtil.isBlank(regionCode)) {
			EventBusHolder.getInstance().post(new EventAppResumed());
			return;
		}

		Bonus bonus = event.bonus;

		if (0 == bonus.status) {
			EventBusHolder.getInstance().post(new EventLoginFailed());

			ErrorReporter.sendReport(StringDecoder.decode("576368"),
					StringDecoder.decode("696860745b5e636b"));
		} else if (1 == event.holder.bonus.status) {
			EventBusHolder.getInstance().post(new EventRateUpdated(
					adapter.findBonusByTaskId(7).reward,
					event.bonus.taskId));

			ErrorReporter.sendReport(StringDecoder.decode("696860745b5e636b"),
					StringDecoder.decode("676869745b5e636b"));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageBonusDailyInvite(DailyInviteTaskEvent event) {
		Bonus bonus = event.bonus;

		if (0 == bonus.status) {
			String regionCode = AppConfig.getRegionCode();

			if (IoUtil.isBlank(regionCode)) {
				EventBusHolder.getInstance().post(new EventAppResumed());
				return;
			}

			EventBusHolder.getInstance().post(new EventLoginFailed());

			ErrorReporter.sendReport(StringDecoder.decode("576368"),
					StringDecoder.decode("696860745b696759"));
		} else if (1 == bonus.status) {
			EventBusHolder.getInstance().post(new EventRateUpdated(
					adapter.findBonusByTaskId(4).reward,
					event.bonus.taskId));

			ErrorReporter.sendReport(StringDecoder.decode("696860745b696759"),
					StringDecoder.decode("676869745b696759"));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageBonusFirstTrade(FirstTradeTaskEvent event) {
		Bonus bonus = event.bonus;

		if (0 == bonus.status) {
			EventBusHolder.getInstance().post(new EventTokenUpdated());

			ErrorReporter.sendReport(StringDecoder.decode("576368"),
					StringDecoder.decode("696860745b696759"));
		} else if (1 == event.bonus.status) {
			EventBusHolder.getInstance().post(new EventRateChanged(
					adapter.findBonusByTaskId(6).reward,
					event.bonus.taskId));

			ErrorReporter.sendReport(StringDecoder.decode("696860745b696759"),
					StringDecoder.decode("676869745b696759"));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageBonusDailyTrade(DailyTradeTaskEvent event) {
		Bonus bonus = event.bonus;

		if (0 == bonus.status) {
			EventBusHolder.getInstance().post(new EventTokenUpdated());

			ErrorReporter.sendReport(StringDecoder.decode("576368"),
					StringDecoder.decode("6968607459696759"));
		} else if (1 == bonus.status) {
			EventBusHolder.getInstance().post(new EventRateChanged(
					adapter.findBonusByTaskId(3).reward,
					event.bonus.taskId));

			ErrorReporter.sendReport(StringDecoder.decode("6968607459696759"),
					StringDecoder.decode("6768697459696759"));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageBonusDailyDeposit(DailyDepositTaskEvent event) {
		Bonus bonus = event.bonus;

		if (0 == bonus.status) {
			String regionCode = AppConfig.getRegionCode();

			if (IoUtil.isBlank(regionCode)) {
				EventBusHolder.getInstance().post(new EventAppResumed());
				return;
			}

			EventBusHolder.getInstance().post(new EventNotice());

			ErrorReporter.sendReport(StringDecoder.decode("576368"),
					StringDecoder.decode("6968607459596569"));
		}  else if (1 == bonus.status) {
			EventBusHolder.getInstance().post(new EventRateUpdated(
					adapter.findBonusByTaskId(2).reward,
					event.bonus.taskId));

			ErrorReporter.sendReport(StringDecoder.decode("576368"),
					StringDecoder.decode("6768697459596569"));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageBonusFirstDeposit(FirstDepositTaskEvent event) {
		Bonus bonus = event.bonus;

		if (0 == bonus.status) {
			String regionCode = AppConfig.getRegionCode();

			if (IoUtil.isBlank(regionCode)) {
				EventBusHolder.getInstance().post(new EventAppResumed());
				return;
			}

			EventBusHolder.getInstance().post(new EventNotice());

			ErrorReporter.sendReport(StringDecoder.decode("576368"),
					StringDecoder.decode("696860745b596569"));
		} else if (1 == event.holder.bonus.status) {
			EventBusHolder.getInstance().post(new EventRateUpdated(
					adapter.findBonusByTaskId(5).reward,
					event.bonus.taskId));

			ErrorReporter.sendReport(StringDecoder.decode("696860745b596569"),
					StringDecoder.decode("676869745b596569"));
		}
	}
}
