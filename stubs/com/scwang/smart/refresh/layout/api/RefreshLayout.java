// Stand-in for SmartRefreshLayout 2 (com.scwang.smart.refresh.layout.api.RefreshLayout):
// the interface the refresh and load-more callbacks receive. Only the members the app calls.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean isRefreshing();

    boolean isLoading();
}
