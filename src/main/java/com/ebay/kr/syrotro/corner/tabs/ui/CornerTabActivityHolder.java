package com.ebay.kr.syrotro.corner.tabs.ui;

/**
 * Holds one SyroTroCornerTabActivity, fixed at construction.
 */
public final class CornerTabActivityHolder {
    public final SyroTroCornerTabActivity activity;

    public CornerTabActivityHolder(SyroTroCornerTabActivity activity) {
        this.activity = activity;
    }
}
