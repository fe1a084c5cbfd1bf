/*
 * Contract for a search result screen: it exposes its container, bottom container, header, empty
 * view and navigation bar, and takes keyword, refresh, clear, scroll-to-top and show-filter
 * requests.
 */
package com.ebay.kr.main.domain.search.result.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;

public interface SearchResultScreen {
    void clearResults();

    FrameLayout getBottomContainer();

    FrameLayout getContainer();

    View getEmptyView();

    View getHeaderView();

    GMKTNavigationBar getNavigationBar();

    void refreshList();

    void scrollToTop();

    void setKeyword(String keyword);

    void showFilter();
}
