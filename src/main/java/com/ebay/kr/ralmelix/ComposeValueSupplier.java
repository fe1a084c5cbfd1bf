/*
 * Supplies a Lottie animation value on demand for Compose code. Kinds 0 and 1 delegate to static
 * helpers on two activities, while kind 2 and every higher kind read the state as a
 * LottieAnimatable and return its current value boxed as a Float. In those kinds, a state that is
 * not a LottieAnimatable throws ClassCastException.
 */
package com.ebay.kr.ralmelix;

import kotlin.jvm.functions.Function0;

public final class ComposeValueSupplier implements Function0 {
    public final int kind;
    public final com.airbnb.lottie.compose.LottieAnimationState state;

    public ComposeValueSupplier(com.airbnb.lottie.compose.LottieAnimationState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RalmelixSharedDataActivity.getLottieProgress(this.state);
            case 1:
                return SafeActivity.getProgress(this.state);
            case 2:
                return Float.valueOf(((Number) ((com.airbnb.lottie.compose.LottieAnimatable) this.state).getValue()).floatValue());
            case 3:
                return Float.valueOf(((Number) ((com.airbnb.lottie.compose.LottieAnimatable) this.state).getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number) ((com.airbnb.lottie.compose.LottieAnimatable) this.state).getValue()).floatValue());
            default:
                return Float.valueOf(((Number) ((com.airbnb.lottie.compose.LottieAnimatable) this.state).getValue()).floatValue());
        }
    }
}
