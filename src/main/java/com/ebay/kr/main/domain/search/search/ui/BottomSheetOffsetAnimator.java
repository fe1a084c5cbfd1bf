/*
 * Each time it receives a Float, launches a coroutine in the stored scope to animate the sheet
 * offset, and returns without waiting for the animation. The animatable, duration and target
 * offset are fixed at construction and go to every launched block together with the received
 * value.
 */
package com.ebay.kr.main.domain.search.search.ui;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetOffsetAnimator implements Function1 {
    public final Animatable animatable;
    public final float animationDuration;
    public final float targetOffset;
    public final CoroutineScope scope;

    public BottomSheetOffsetAnimator(CoroutineScope scope, Animatable animatable, float animationDuration, float targetOffset) {
        this.scope = scope;
        this.animatable = animatable;
        this.animationDuration = animationDuration;
        this.targetOffset = targetOffset;
    }

    @Override
    public final Object invoke(Object composer) {
        // The argument must be a non-null Float; null fails on unboxing and any other type fails
        // the cast.
        float value = (Float) composer;
        SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$5$2$1$1 block = new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$5$2$1$1(animatable,
                value, animationDuration, targetOffset, null);
        // Each call starts a separate coroutine with default start and no extra context; nothing
        // here cancels blocks launched by earlier calls.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
