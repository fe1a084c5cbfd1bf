/*
 * Function1 whose invoke fills in the L_2 it receives from two constructor values: it sets field
 * a, calls a(0, 0f) and sets b on that result to z_2.a, then calls a(startOffset, 1f).
 */
package app.animation4;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.L_2;
import androidx.compose.animation.core.z_2;

import kotlin.Unit;

public final class AnimationSpecBlock implements Function1 {
    public final int startOffset;

    public final int duration;

    public AnimationSpecBlock(int startOffset, int duration) {
        this.startOffset = startOffset;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object o) {
        L_2 config = (L_2) o;

        // The sum covers the offset plus the duration, so startOffset 100 and duration 300 set a
        // to 400.
        config.a = duration + startOffset;

        config.a(0, 0.0F).b = z_2.a;

        config.a(startOffset, 1.0F);

        return Unit.INSTANCE;
    }
}
