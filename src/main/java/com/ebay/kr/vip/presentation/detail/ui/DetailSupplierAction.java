/*
 * A no-argument callback that either performs an action or supplies a value, by mode. Mode 0 runs
 * a DetailCallback, and mode 1 passes the option view model's favoriteState with OFF to b_2.h.
 * Mode 2 returns a description fragment's URL argument, and any other mode returns a Lottie
 * animation's current value as a float.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.os.BaseBundle;

import com.ebay.kr.vip.data.FavoriteState;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DetailSupplierAction implements Function0 {
    public final int mode;
    public final Object target;

    public DetailSupplierAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    ((DetailCallback) this.target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                com.taobao.analysis.v3.b_2.h(((ItemOptionViewModel) this.target).favoriteState,
                        FavoriteState.OFF);
                return Unit.INSTANCE;
            case 2:
                {
                    // Falls back to an empty string when the fragment has no arguments or no URL
                    // entry, so the result is never null.
                    BaseBundle arguments = ((ItemDescriptionAccessibilityFragment) this.target).getArguments();
                    if (arguments != null) {
                        String string = arguments.getString("URL");
                        if (string != null) {
                            return string;
                        }
                    }
                    return "";
                }
            default:
                // The animation value is read as a Number and unboxed to float, which is returned
                // boxed as the result.
                return ((Number) ((com.airbnb.lottie.compose.LottieAnimatable) (com.airbnb.lottie.compose.LottieAnimationState) this.target).getValue())
                        .floatValue();
        }
    }
}
