/*
 * Holds the FilterFragment passed at construction and implements c_2, declaring no methods of its
 * own.
 */
package com.ebay.kr.main.domain.search.filter.ui;

public final class FilterDrawerListener implements androidx.drawerlayout.widget.c_2 {
    public final FilterFragment fragment;

    public FilterDrawerListener(FilterFragment filterFragment) {
        this.fragment = filterFragment;
    }
}
