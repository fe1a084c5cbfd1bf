/*
 * Zero-argument progress provider for a Lottie animation. invoke reads the animation state's
 * current value and returns it as a float. The item card hands it to LottieAnimation, so each
 * frame reads fresh progress instead of one captured value.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimationState;
import kotlin.jvm.functions.Function0;

// Reads the current Lottie animation progress.
public final class LottieProgressLambda implements Function0 {
    public final int kind;
    public final LottieAnimationState state;

    public LottieProgressLambda(LottieAnimationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, and the state must be a LottieAnimatable or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((Number) ((LottieAnimatable) this.state).getValue()).floatValue();
            case 1:
                return ((Number) ((LottieAnimatable) this.state).getValue()).floatValue();
            default:
                return ((Number) ((LottieAnimatable) this.state).getValue()).floatValue();
        }
    }
}
