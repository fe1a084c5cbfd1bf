/*
 * Touch listener that forwards every touch on a view to FilterFragment.onViewTouched with false,
 * in any mode. It returns false, so the event is not consumed.
 */
package com.ebay.kr.main.domain.search.filter.ui;

import android.view.MotionEvent;
import android.view.View;

public final class FilterTouchListener implements View.OnTouchListener {
    public final int mode;
    public final FilterFragment fragment;

    public FilterTouchListener(FilterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        switch(this.mode) {
            case 0:
                this.fragment.onViewTouched(view, false);
                return false;
            default:
                this.fragment.onViewTouched(view, false);
                return false;
        }
    }
}
