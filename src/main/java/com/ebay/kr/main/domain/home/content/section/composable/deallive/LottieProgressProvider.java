package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import kotlin.jvm.functions.Function0;

/**
 * Returns the current Lottie progress as a float. Both keys read the same state, whose value must
 * be a Number.
 */
public final class LottieProgressProvider implements Function0 {
    public final int key;
    public final com.airbnb.lottie.compose.b_2 progressState;

    public LottieProgressProvider(com.airbnb.lottie.compose.b_2 progressState, int key) {
        this.key = key;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        switch (this.key) {
            case 0:
                return ((Number) ((com.airbnb.lottie.compose.e_2) progressState).getValue()).floatValue();
            default:
                return ((Number) ((com.airbnb.lottie.compose.e_2) progressState).getValue()).floatValue();
        }
    }
}
