/*
 * Feeds one Animatable's value to Compose in one of two ways, chosen by mode. Mode 0 turns the
 * value into an offset with x fixed at 0. Any other mode writes the value as alpha on the graphics
 * layer passed in. In both modes the value must be a Number.
 */
package com.ebay.kr.main.domain.search.search.ui;

import androidx.compose.animation.core.Animatable;

import app.compose.jvm.IntOffsetJvm;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AnimatedValueLambda implements Function1 {
    public final int mode;
    public final Animatable animatable;

    public AnimatedValueLambda(Animatable animatable, int mode) {
        this.mode = mode;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (mode) {
            case 0: {
                // The float is truncated toward zero, so 37.8 gives 37 and -2.5 gives -2. The
                // scope argument is not read in this mode.
                int offsetY = (int) ((Number) animatable.getValue()).floatValue();
                // Packs x = 0 into the high and y into the low 32 bits
                long packedOffset = (long) 0 << 32 | offsetY & 0xffffffffL;
                // The 0xffffffffL mask stops a negative y from sign-extending into the x half. For
                // y = -1, unpacking still gives x 0 and y -1.
                return IntOffsetJvm.box((int) (packedOffset >> 32), (int) packedOffset);
            }
            default: {
                float value = ((Number) animatable.getValue()).floatValue();
                ((androidx.compose.ui.graphics.GraphicsLayerScope) scope).setAlpha(value);
                return Unit.INSTANCE;
            }
        }
    }
}
