/*
 * Returns the captured Lottie animation's current progress as a boxed Float on each call, and both
 * keys take the same path.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimationState;
import kotlin.jvm.functions.Function0;

public final class LottieProgressProvider implements Function0 {
    public final int key;
    public final LottieAnimationState progressState;

    public LottieProgressProvider(LottieAnimationState progressState, int key) {
        this.key = key;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        switch (this.key) {
            case 0:
                // The state must be a LottieAnimatable; any other LottieAnimationState fails the
                // cast with ClassCastException.
                return ((Number) ((LottieAnimatable) progressState).getValue()).floatValue();
            default:
                return ((Number) ((LottieAnimatable) progressState).getValue()).floatValue();
        }
    }
}
