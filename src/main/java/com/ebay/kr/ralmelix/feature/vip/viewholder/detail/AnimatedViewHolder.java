/*
 * Binds a title-image row through data binding and keeps its view animations preloaded. The
 * constructor loads five animations, gives four of them one shared interpolator, sets the
 * flipper's in and out animations and computes offsetPx from the screen height. bindData and
 * onScrolled both pass their work to invokeWithHost: bindData with the bound item, onScrolled with
 * the row's current window position.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimatedViewHolder extends viewholder.BaseTrackingViewHolder {
    public boolean expanded;

    public final int offsetPx;

    public boolean visible;

    public final Animation fadeInAnimation;

    public final Animation slideUpAnimation;

    public final Animation slideDownAnimation;

    public final Animation expandAnimation;

    public final Animation collapseAnimation;

    public AnimatedViewHolder(ViewGroup viewGroup) {
        super((app.vip.databinding.VipTitleImageBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131559076, viewGroup, false));
        // Control points (0.4, 0) and (0.2, 1) give a curve that starts slowly and settles gently;
        // fadeInAnimation keeps whatever interpolator its resource sets.
        PathInterpolator interpolator = new PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F);
        this.fadeInAnimation = AnimationUtils.loadAnimation(this.itemView.getContext(), 2130772024);
        Animation slideUp = AnimationUtils.loadAnimation(this.itemView.getContext(), 2130772058);
        slideUp.setInterpolator(interpolator);
        this.slideUpAnimation = slideUp;
        Animation slideDown = AnimationUtils.loadAnimation(this.itemView.getContext(), 2130772059);
        slideDown.setInterpolator(interpolator);
        this.slideDownAnimation = slideDown;
        Animation expand = AnimationUtils.loadAnimation(this.itemView.getContext(), 2130772054);
        expand.setInterpolator(interpolator);
        this.expandAnimation = expand;
        Animation collapse = AnimationUtils.loadAnimation(this.itemView.getContext(), 2130772055);
        collapse.setInterpolator(interpolator);
        this.collapseAnimation = collapse;
        // Half the screen size minus 135dp.
        this.offsetPx = com.ralmelix.elbenix.impl.im.accs.ImUtilsKt.getScreenHeight(this.itemView.getContext()) / 2 - ((int)(((float)135) * Resources.getSystem().getDisplayMetrics().density));
        this.visible = true;
        ((app.vip.databinding.VipTitleImageBinding)this.host).flipper.setInAnimation(this.itemView.getContext(), 2130772056);
        ((app.vip.databinding.VipTitleImageBinding)this.host).flipper.setOutAnimation(this.itemView.getContext(), 2130772057);
    }

    @Override
    public final void bindData(app.diff2.DiffableItem item) {
        // Throws ClassCastException for any item that is not an AnimatedItem.
        viewdata.AnimatedItem viewState = (viewdata.AnimatedItem) item;
        this.invokeWithHost(new androidx.compose.ui.text.input.g_2(viewState, 13, this));
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int state) {
        // A fresh array receives the row's x and y in window coordinates on every call, so each
        // callback sees the position after that scroll step.
        int[] location = new int[2];
        this.itemView.getLocationInWindow(location);
        this.invokeWithHost(new androidx.compose.ui.text.input.g_2(this, 12, location));
    }
}
