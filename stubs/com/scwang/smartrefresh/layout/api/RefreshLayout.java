// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served by any registry this
// build reaches): what the app calls on its refresh layouts; SmartRefreshLayout implements it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();

    boolean autoRefresh();
}
