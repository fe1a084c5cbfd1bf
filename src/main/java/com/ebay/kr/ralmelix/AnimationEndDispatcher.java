/*
 * A single Animation.AnimationListener shared by several screens, where kind decides both how
 * target is cast and which callback acts. When an animation ends it finishes the splash view,
 * dismisses one of two gauge dialogs, or reloads a sliding web page; when one starts it records a
 * deal row's position, marks an item's animation as shown, or clears the first list row's
 * animation. Repeats are ignored for every kind, and the target must match the type its kind casts
 * to, or a ClassCastException follows.
 */
package com.ebay.kr.ralmelix;

import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.lorriza.ESGaugeAnimationDialogFragment;
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment;
import com.ebay.kr.gmarketui.activity.cart.SFGaugeAnimationDialogFragment;
import com.ebay.kr.main.domain.search.result.viewholders.deal.RecommendSuperDealViewHolder;
import com.ebay.kr.vip.presentation.detail.ui.DetailSlidingWebFragment;

import java.util.List;

import app.listing.EpinRelatedItemViewModelData;

public final class AnimationEndDispatcher implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public AnimationEndDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void onBounce(Animation animation) {
    }

    private final void onFadeIn(Animation animation) {
    }

    private final void onFadeOut(Animation animation) {
    }

    private final void onFlip(Animation animation) {
    }

    private final void onPulse(Animation animation) {
    }

    private final void onReveal(Animation animation) {
    }

    private final void onRotate(Animation animation) {
    }

    private final void onScale(Animation animation) {
    }

    private final void onShake(Animation animation) {
    }

    private final void onSlideIn(Animation animation) {
    }

    private final void onSlideOut(Animation animation) {
    }

    private final void onWobble(Animation animation) {
    }

    private final void onZoomIn(Animation animation) {
    }

    private final void onZoomOut(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int defaultValue = SplashView.DEFAULT_VALUE;
                ((SplashView) obj).scheduleFinish();
                return;
            case 1:
                ((SFGaugeAnimationDialogFragment) obj).dismissAllowingStateLoss();
                return;
            case 2:
                // Kind 2 does its work in onAnimationStart, so nothing happens when the animation
                // ends.
                break;
            case 3:
                List items = DetailSlidingWebFragment.ITEMS;
                CommonWebFragment fragment = (DetailSlidingWebFragment) obj;
                // Passes the page's current URL back to loadUrl once the sliding animation is
                // over.
                fragment.loadUrl(fragment.getCurrentUrl());
                break;
            case 4:
                ((ESGaugeAnimationDialogFragment) obj).dismissAllowingStateLoss();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                // Kind 2 recomputes the deal model's animation value at start, before any frame is
                // drawn: the row's position becomes the view model's last animated one, so the
                // layout animation does not replay for it.
                RecommendSuperDealViewHolder holder = (RecommendSuperDealViewHolder) this.target;
                holder.viewModel.lastActionIndex = holder.getPosition();
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                ((EpinRelatedItemViewModelData) this.target).markAnimationShown();
                return;
            default:
                // Kinds 6 and above take a RecyclerView as target; with no layout manager, or no
                // view laid out at adapter position 0, nothing is cleared.
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) this.target).getLayoutManager();
                View firstView = layoutManager != null ? layoutManager.findViewByPosition(0) : null;
                if (firstView != null) {
                    firstView.clearAnimation();
                }
                return;
        }
    }
}
