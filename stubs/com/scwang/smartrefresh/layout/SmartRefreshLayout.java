// Stand-in for SmartRefreshLayout 1.x (not served by any registry this build reaches): a
// FrameLayout holding its content that keeps the refresh / load-more state. autoRefresh and a pull
// down past the trigger distance (content at its top) call the listener's onRefresh; autoLoadMore
// and a pull up (content at its bottom, load-more on, not "no more data") call onLoadMore; both
// calls are posted on the view's handler, so they run on the main looper. The finish calls and the
// enable flags only set state (safe from any thread). No header or footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Finger travel (dp) that triggers a refresh or a load-more. */
    private static final float TRIGGER_DP = 80f;

    private volatile boolean mEnableRefresh = true;
    private volatile boolean mEnableLoadMore = false;
    private volatile boolean mNoMoreData = false;
    private volatile boolean mRefreshing = false;
    private volatile boolean mLoading = false;
    private volatile Boolean mLastRefreshSuccess = null;
    private volatile Boolean mLastLoadMoreSuccess = null;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private float mTouchDownY;
    private int mDragDirection = 0; // 1 = pulling down (refresh), -1 = pulling up (load more)
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- settings ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** Marks (or clears) "no more data": load-more is not triggered while it is set. */
    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    /** Success flag of the last finishRefresh, or null before any. */
    public Boolean getLastRefreshSuccess() {
        return mLastRefreshSuccess;
    }

    /** Success flag of the last finishLoadMore, or null before any. */
    public Boolean getLastLoadMoreSuccess() {
        return mLastLoadMoreSuccess;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    // ---- state ----

    /**
     * Starts a refresh as if pulled: false (and nothing happens) while refresh is off or a refresh
     * or load-more is running; else onRefresh is posted.
     */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /**
     * Starts a load-more as if pulled: false while load-more is off, "no more data" is set or a
     * refresh or load-more is running; else onLoadMore is posted.
     */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /** Ends the refresh; a successful refresh also clears "no more data". */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // State changes at once here; SmartRefreshLayout applies a finish after a short delay.
        mRefreshing = false;
        mLastRefreshSuccess = success;
        if (success) {
            mNoMoreData = false;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // Immediate here as well; the library delays the finish.
        mLoading = false;
        mLastLoadMoreSuccess = success;
        return this;
    }

    /** Ends the load-more and sets "no more data". */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mLastLoadMoreSuccess = true;
        mNoMoreData = true;
        return this;
    }

    // ---- pull ----

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canStartRefreshDrag() {
        View c = content();
        return mEnableRefresh && !mRefreshing && !mLoading && (c == null || !c.canScrollVertically(-1));
    }

    private boolean canStartLoadMoreDrag() {
        View c = content();
        return mEnableLoadMore && !mNoMoreData && !mRefreshing && !mLoading
                && (c == null || !c.canScrollVertically(1));
    }

    private void trackMove(float y) {
        float dy = y - mTouchDownY;
        if (mDragDirection == 0 && Math.abs(dy) > mTouchSlop) {
            if (dy > 0 && canStartRefreshDrag()) {
                mDragDirection = 1;
            } else if (dy < 0 && canStartLoadMoreDrag()) {
                mDragDirection = -1;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                trackMove(ev.getY());
                break;
            default:
                break;
        }
        return mDragDirection != 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                trackMove(ev.getY());
                return true;
            case MotionEvent.ACTION_UP: {
                float dy = ev.getY() - mTouchDownY;
                float trigger = TRIGGER_DP * getResources().getDisplayMetrics().density;
                int direction = mDragDirection;
                mDragDirection = 0;
                if (direction == 1 && dy >= trigger) {
                    autoRefresh();
                } else if (direction == -1 && -dy >= trigger) {
                    autoLoadMore();
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
