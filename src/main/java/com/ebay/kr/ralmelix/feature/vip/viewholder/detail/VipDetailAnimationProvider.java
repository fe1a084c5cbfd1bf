/*
 * Supplies a value on demand for a TabBackgroundViewHolder, chosen by index. Index 0 returns the
 * binding's emptyView, and any other index loads an animation resource whose duration is forced to
 * 300 ms.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.jvm.functions.Function0;
import app.vip.databinding.AbstractListBinding;

public final class VipDetailAnimationProvider implements Function0 {
    public final int index;
    public final TabBackgroundViewHolder holder;

    public VipDetailAnimationProvider(TabBackgroundViewHolder tabBackgroundViewHolder, int i) {
        this.index = i;
        this.holder = tabBackgroundViewHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Casts the holder's binding to AbstractListBinding; a binding of another type
                // throws ClassCastException.
                return ((AbstractListBinding) this.holder.binding).emptyView;
            default:
                // A new Animation is loaded on every invoke, so nothing is shared between calls.
                Animation loadAnimation = AnimationUtils.loadAnimation(this.holder.itemView.getContext(), 2130772024);
                loadAnimation.setDuration(300L);
                return loadAnimation;
        }
    }
}
