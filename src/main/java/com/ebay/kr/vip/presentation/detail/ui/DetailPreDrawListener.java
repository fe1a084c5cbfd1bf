/*
 * A pre-draw hook that repositions the detail fragment's sticky view before each frame while
 * stickyVisible is set.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.view.ViewTreeObserver;

public final class DetailPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final DetailFragment fragment;

    public DetailPreDrawListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreDraw() {
        DetailFragment fragment = this.fragment;
        if (fragment.stickyVisible) {
            fragment.updateStickyPosition();
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
