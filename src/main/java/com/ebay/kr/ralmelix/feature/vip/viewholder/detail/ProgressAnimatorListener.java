/*
 * Animator update listener for CartProgressViewHolder. Type 0 fades in the price label, reading
 * the animated value as a 0..100 percentage. Any other type reads the value as progress on the
 * 0..1000 scale: it sets the bar's progress and sizes the price label to match.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.animation.ValueAnimator;

import viewholder.BaseTrackingViewHolder;
import app.vip.databinding.VipShippingTextBaseBinding;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final CartProgressViewHolder owner;

    public ProgressAnimatorListener(CartProgressViewHolder cartProgressViewHolder, int type) {
        this.type = type;
        this.owner = cartProgressViewHolder;
    }

    @Override  // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        VipShippingTextBaseBinding binding;
        VipShippingTextBaseBinding binding2;
        switch (this.type) {
            case 0:
                binding = (VipShippingTextBaseBinding) this.owner.host;

                Object value = animation.getAnimatedValue();
                // The animator must produce Integers. For example, 30 becomes alpha 0.3, and 100
                // makes the label fully opaque.
                binding.priceView.setAlpha(((float) ((Integer) value).intValue() / 100));
                return;
            default: {
                int animatedValue = ((Integer) animation.getAnimatedValue()).intValue();
                // Keeps the same 125 floor that bindCartInfo uses, so the bar never shows less
                // than 12.5%.
                if (animatedValue < 125) {
                    animatedValue = 125;
                }
                BaseTrackingViewHolder owner = this.owner;
                binding2 = (VipShippingTextBaseBinding) owner.host;
                float numer = (float) animatedValue / 1000;
                // The label width follows the fill. For example, 500 on an 800 px bar gives 400
                // px. Before layout the bar width is 0, so the label width is 0.
                binding2.priceView.setWidth((int) (numer * binding2.progressBar.getWidth()));
                ((VipShippingTextBaseBinding) owner.host).progressBar.setProgress(animatedValue);
                return;
            }
        }
    }
}
