/*
 * Shows how close the cart is to free shipping, as a progress bar with a fading price label.
 * onBind pushes the header response into the data binding, then bindCartInfo and bindButtonTexts
 * run only when the response carries state info. The animator that fades the label in is started
 * on every bind. bindCartInfo keeps the before and total amounts, and their progress on a 0..1000
 * scale, in public fields that ProgressAnimatorListener can reach through this holder's binding.
 * onShown reports an impression using the bound item's tracking data, so it needs an item to have
 * been bound first.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.vip.presentation.detail.data.SmileFreshStaticModuleHeaderResponse;
import com.ebay.kr.vip.presentation.detail.ui.StaticModuleClickHandler;

import animation.BezierInterpolator;
import androidx.viewbinding.ViewBinding;
import app.player.ui.ViewClickDispatcher;
import app.diff2.DiffableItem;
import app.entity.TrackingSource;
import impression.ImpressionTracker;
import common.CommonUtils;
import app.shop.viewdata.ShippingInfo;
import viewholder.LifecycleTrackingViewHolder;
import app.vip.databinding.VipShippingTextBaseBinding;
import app.vip.databinding.VipShippingTextBinding;

import java.util.List;

public final class CartProgressViewHolder extends LifecycleTrackingViewHolder {
    /**
     * Amount already in the cart before this item, read from ShippingInfo; 0 or less yields zero
     * progress.
     */
    public long cartBeforeAmount;
    /**
     * Cart total shown as the title: the separate cart total when the response has one, otherwise
     * the bound item's total amount.
     */
    public long cartTotalAmount;
    /**
     * Progress values on the bar's 0..1000 scale, derived from the two amounts in bindCartInfo.
     */
    public int beforeProgress;
    public int totalProgress;
    public final StaticModuleClickHandler listener;

    public CartProgressViewHolder(ViewGroup parent, androidx.lifecycle.LifecycleOwner lifecycleOwner, StaticModuleClickHandler listener) {
        // The binding is inflated with the parent only for layout params and is not attached
        // (false), since RecyclerView attaches holder views itself.
        super((VipShippingTextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131559018, parent, false), lifecycleOwner);
        this.listener = listener;
    }

    @Override
    public final void onShown() {
        super.onShown();
        View root = ((VipShippingTextBaseBinding) host).root;
        TrackingSource tracking = ((SmileFreshStaticModuleHeaderResponse) this.getItem()).getTracking();
        // When the item has no tracking, a null impression source is passed instead of skipping
        // the call.
        ImpressionTracker.track(root, tracking != null ? tracking.getImp_vi() : null, MontelenaConstants.ImpressionType.IMP_VI);
    }

    @Override
    public final void onBind(ViewBinding binding, DiffableItem diffItem) {
        VipShippingTextBaseBinding holderBinding = (VipShippingTextBaseBinding) binding;
        SmileFreshStaticModuleHeaderResponse staticModuleData = (SmileFreshStaticModuleHeaderResponse) diffItem;

        VipShippingTextBinding bindingImpl = (VipShippingTextBinding) holderBinding;
        // Stores the response, marks its dirty bit and schedules a rebind, so the bound views
        // update on the next frame rather than inside this call.
        bindingImpl.mShippingData = staticModuleData;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(57);
        bindingImpl.requestRebind();
        // The price label starts fully transparent, and the animator below brings it in.
        holderBinding.priceView.setAlpha(0.0F);
        holderBinding.subtitleView.setOnClickListener(new ViewClickDispatcher(this, 16, staticModuleData));
        ShippingInfo stateInfo = staticModuleData.getStateInfo();
        // Without state info, the progress bar, title and button texts are not touched, so a
        // recycled holder keeps what its previous bind set there.
        if (stateInfo != null) {
            bindCartInfo(stateInfo);
            bindButtonTexts(stateInfo.getAfterAddCartText(), stateInfo.getAfterAddCartAgainText());
        }
        // Counts 0..100 after a 500 ms delay over 300 ms; the type-0 listener maps each value to
        // the label's alpha, so 50 gives 0.5.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setStartDelay(500L);
        valueAnimator.setDuration(300L);
        valueAnimator.setInterpolator(new BezierInterpolator(0.4, 0.0, 0.2));
        valueAnimator.addUpdateListener(new ProgressAnimatorListener(this, 0));
        valueAnimator.start();
    }

    public final void bindCartInfo(ShippingInfo shippingData) {
        this.cartBeforeAmount = shippingData.getCartBeforeAmount();
        Integer smileFreshCartTotalAmount = shippingData.getSmileFreshCartTotalAmount();
        // getTotalAmount on the bound item is only a fallback, so this needs the item to be the
        // SmileFresh header response.
        if (smileFreshCartTotalAmount != null) {
            this.cartTotalAmount = (long) smileFreshCartTotalAmount.intValue();
        } else {
            this.cartTotalAmount = (long) ((SmileFreshStaticModuleHeaderResponse) this.getItem()).getTotalAmount();
        }
        long freeShippingPrice = shippingData.getFreeShippingPrice();
        // Progress on a 0..1000 scale, at least 125 once the amount is positive
        int minProgress = 125;
        int progress;
        // Example with a free-shipping price of 40000: an amount of 10000 gives 10000/40000*1000 =
        // 250, and 3000 (≤ 4000) gives the floor 125. With a price of 100000, an amount of 5000
        // computes 50, which is raised to 125. Any amount at or above the price gives 1000, and 0
        // or less gives 0.
        if (this.cartBeforeAmount > 0x0L) {
            progress = 125;
            if (this.cartBeforeAmount > 4000L) {
                // This comparison runs before the division, so a free-shipping price of 0 with an
                // amount above 4000 gives 1000 and never divides by zero.
                if (this.cartBeforeAmount >= freeShippingPrice) {
                    progress = 1000;
                } else {
                    progress = (int) ((float) this.cartBeforeAmount / freeShippingPrice * 1000);
                    if (progress < 125) {
                        progress = 125;
                    }
                }
            }
        } else {
            progress = 0;
        }
        this.beforeProgress = progress;
        // Same rule as above, applied to the cart total; totalProgress is the target the bar moves
        // toward.
        if (this.cartTotalAmount > 0x0L) {
            progress = 125;
            if (this.cartTotalAmount > 4000L) {
                if (this.cartTotalAmount >= freeShippingPrice) {
                    progress = 1000;
                } else {
                    progress = (int) ((float) this.cartTotalAmount / freeShippingPrice * 1000);
                    if (progress < 125) {
                        progress = minProgress;
                    }
                }
            }
        } else {
            progress = 0;
        }
        this.totalProgress = progress;

        VipShippingTextBaseBinding holderBinding = (VipShippingTextBaseBinding) this.host;
        // A max of 1000 lets the 0..1000 values be used directly; the bar first shows the
        // before-progress.
        holderBinding.progressBar.setMax(1000);
        holderBinding.progressBar.setProgress(this.beforeProgress);
        // The title shows the formatted total amount, not the before amount.
        String numberFormat = CommonUtils.formatNumber(this.cartTotalAmount);
        VipShippingTextBinding bindingImpl = (VipShippingTextBinding) holderBinding;
        bindingImpl.mTitle = numberFormat;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(213);
        bindingImpl.requestRebind();
        // The runnable is posted to the bar's queue, so it runs later on the UI thread and not
        // inside this bind.
        holderBinding.progressBar.post(new androidx.media3.ui.f_2(this, 12));
    }

    /**
     * Sets the first button text list through the data-binding field with its dirty bit, and the
     * "again" list through the binding's setter.
     */
    public final void bindButtonTexts(List button, List buttonAgain) {
        VipShippingTextBaseBinding holderBinding = (VipShippingTextBaseBinding) this.host;
        VipShippingTextBinding bindingImpl = (VipShippingTextBinding) holderBinding;
        bindingImpl.mTexts = button;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(81);
        bindingImpl.requestRebind();
        holderBinding.setAfterAddCartAgainText(buttonAgain);
    }
}
