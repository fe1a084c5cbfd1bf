/*
 * Zero-argument callback on a SyroTroPlayerActivity. Type 0 returns getPlayerContainerView, and
 * any other type returns createBinding, each given the activity.
 */
package com.ebay.kr.syrotro.player.ui;

import kotlin.jvm.functions.Function0;

public final class PlayerActivityCallback implements Function0 {
    public final int type;
    public final SyroTroPlayerActivity activity;

    public PlayerActivityCallback(SyroTroPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.type != 0 ? SyroTroPlayerActivity.createBinding(this.activity) : SyroTroPlayerActivity.getPlayerContainerView(this.activity);
    }
}
