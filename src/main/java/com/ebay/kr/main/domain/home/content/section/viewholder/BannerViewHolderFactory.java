/*
 * Creates item view holders for a tab component's list from a parent ViewGroup: kind 0 gives
 * coupon item holders and any other kind gives timer card holders. Both receive the lifecycle
 * owner and the section view model of the wrapped TabComponentViewHolder.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import app.itemcard.CouponItemViewHolder;
import app.itemcard.TimerCardViewHolder;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;

public final class BannerViewHolderFactory implements Function1 {
    /**
     * Fixed at construction; selects which holder type invoke builds.
     */
    public final int kind;
    public final LifecycleOwner owner;
    public final TabComponentViewHolder holder;

    public BannerViewHolderFactory(LifecycleOwner owner, TabComponentViewHolder tabComponentViewHolder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = tabComponentViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ViewGroup parent = (ViewGroup) obj;
                // The view model is read from the holder on each call rather than captured at
                // construction, so a later change on the holder is picked up.
                ContentViewModel sectionViewModel = this.holder.sectionViewModel;
                return new CouponItemViewHolder(parent, this.owner, sectionViewModel);
            }
            default: {
                ViewGroup parent = (ViewGroup) obj;
                ContentViewModel sectionViewModel2 = this.holder.sectionViewModel;
                return new TimerCardViewHolder(parent, this.owner, sectionViewModel2, null, 56);
            }
        }
    }
}
