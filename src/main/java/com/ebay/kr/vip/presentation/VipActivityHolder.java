/*
 * Holds one VipActivity reference, fixed at construction.
 */
package com.ebay.kr.vip.presentation;

public final class VipActivityHolder {

    public final VipActivity activity;

    public VipActivityHolder(VipActivity vipActivity) {
        this.activity = vipActivity;
    }
}
