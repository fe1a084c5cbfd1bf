package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A pager page that collapses or expands the screen's app bar; it gets the app bar when it
 * becomes the current page.
 */
public interface AppBarAware {
    void setAppBarLayout(AppBarLayout appBarLayout);
}
