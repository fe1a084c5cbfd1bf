/*
 * A Runnable that performs one of three deferred detail screen steps by mode: it clears the
 * fragment's slidingPanelPending flag, expands the app bar, or dismisses the sliding web
 * fragment's dialog when there is one.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import app.ui.binding.SkeletonLayoutBinding;

import android.app.Dialog;

import com.google.android.material.appbar.AppBarLayout;

public final class DetailDeferredAction implements Runnable {
    public final int mode;
    /**
     * A DetailFragment for mode 0, a SkeletonLayoutBinding for mode 1, and a
     * DetailSlidingWebFragment for any other mode.
     */
    public final Object target;

    public DetailDeferredAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((DetailFragment) this.target).slidingPanelPending = false;
                return;
            case 1:
                ((AppBarLayout) ((SkeletonLayoutBinding) this.target).content.appBarLayout).setExpanded(true);
                return;
            default:
                {
                    Dialog dialog = ((DetailSlidingWebFragment) this.target).getSlidingDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
