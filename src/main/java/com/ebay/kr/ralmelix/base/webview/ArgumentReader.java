/*
 * Lazily reads the fragment's arguments bundle: mode 0 returns the PAGE_URL string, or an empty
 * string when the bundle or the key is missing; every other mode returns the IS_WRAP_HEIGHT flag
 * boxed as a Boolean.
 */
package com.ebay.kr.ralmelix.base.webview;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class ArgumentReader implements Function0 {
    public final RewardShareWebBottomSheetFragment fragment;
    public final int mode;

    public ArgumentReader(RewardShareWebBottomSheetFragment rewardShareWebBottomSheetFragment, int i2) {
        this.mode = i2;
        this.fragment = rewardShareWebBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("PAGE_URL");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            default:
                BaseBundle arguments2 = this.fragment.getArguments();
                // With no bundle the flag defaults to true, but a bundle lacking the key gives
                // false from getBoolean.
                return Boolean.valueOf(arguments2 != null ? arguments2.getBoolean("IS_WRAP_HEIGHT") : true);
        }
    }
}
