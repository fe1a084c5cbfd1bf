/*
 * Two-argument callback on a SyroTroPlayerActivity. Type 0 sends a FetchStatus and a message to
 * updateProgressBar. Any other type sends a menu name and a landing URL to sendJsonClick. Either
 * way it returns that method's result.
 */
package com.ebay.kr.syrotro.player.ui;

import com.ebay.kr.mage.arch.event.FetchStatus;

import kotlin.jvm.functions.Function2;

public final class PlayerStatusHandler implements Function2 {
    public final int type;
    public final SyroTroPlayerActivity activity;

    public PlayerStatusHandler(SyroTroPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                FetchStatus status = (FetchStatus) first;
                String message = (String) second;
                return SyroTroPlayerActivity.updateProgressBar(this.activity, status, message);
            default:
                String menuName = (String) first;
                String landingUrl = (String) second;
                return SyroTroPlayerActivity.sendJsonClick(this.activity, menuName, landingUrl);
        }
    }
}
