package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import kotlin.jvm.functions.Function0;

// Reads the current Lottie animation progress.
public final class LottieProgressLambda implements Function0 {
    public final int kind;
    public final com.airbnb.lottie.compose.b_2 state;

    public LottieProgressLambda(com.airbnb.lottie.compose.b_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every kind returns the same float read from state, so kind does not change the result. A
        // value that is not a Number fails the cast.
        switch (this.kind) {
            case 0:
                return ((Number) ((com.airbnb.lottie.compose.e_2) this.state).getValue()).floatValue();
            case 1:
                return ((Number) ((com.airbnb.lottie.compose.e_2) this.state).getValue()).floatValue();
            default:
                return ((Number) ((com.airbnb.lottie.compose.e_2) this.state).getValue()).floatValue();
        }
    }
}
