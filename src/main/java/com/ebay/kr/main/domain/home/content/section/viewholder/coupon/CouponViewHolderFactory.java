/*
 * Builds a CouponViewHolder for a given parent ViewGroup and wraps the stored CouponListHandler in
 * a fresh callback object for each holder it creates.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.coupon;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

public final class CouponViewHolderFactory implements Function1 {
    public final CouponListHandler listener;

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        return new CouponViewHolder(parent, new CouponListViewHolder$mageAdapter$1$1$1(this.listener));
    }

    public CouponViewHolderFactory(CouponListHandler listener) {
        this.listener = listener;
    }
}
