package com.ebay.kr.common;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Touch listener for scrolling views that sit inside another scrolling container (kind 1: the web
 * page of a bottom sheet, kind 2: a list inside a paged tab). While a gesture is under way the
 * container is asked not to take it over, so the inner view scrolls; the touch is never consumed.
 * Kind 4 (the item page's loading view, over its skeleton) consumes every touch instead.
 */
public final class CommonTouchListener implements View.OnTouchListener {
    public final int kind;

    public CommonTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 4) {
            return true;
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
