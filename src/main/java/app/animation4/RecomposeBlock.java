/*
 * Function2 that calls MessagingHelper.SkeletonShimmer again with the values captured at
 * construction, using the Composer passed as its first argument. The constructor stores nine
 * values, and invoke passes them on in the same order. It inserts the composer and a changed value
 * derived from mask just before extra.
 */
package app.animation4;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.messaging.MessagingHelper;

public final class RecomposeBlock implements Function2 {
    public final int index;

    public final Modifier modifier;

    public final long timeMillis;

    public final float alpha;

    public final float scale;

    public final int variant;

    public final int count;

    /**
     * Caller flag bits; invoke does not pass this value directly but turns it into the changed
     * argument of SkeletonShimmer.
     */
    public final int mask;

    public final int extra;

    public RecomposeBlock(int index, Modifier modifier,
                   long timeMillis, float alpha, float scale,
                   int variant, int count, int mask, int extra) {
        this.index = index;
        this.modifier = modifier;
        this.timeMillis = timeMillis;
        this.alpha = alpha;
        this.scale = scale;
        this.variant = variant;
        this.count = count;
        this.mask = mask;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) o2).intValue();

        // The low bit is always set on mask before it goes to updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(mask | 0x1);

        int count = this.count;

        int extra = this.extra;

        // The argument order must match SkeletonShimmer exactly: the composer and changed come
        // after count and before extra.
        MessagingHelper.SkeletonShimmer(index, modifier, timeMillis, alpha, scale, variant, count, composer, changed, extra);

        return Unit.INSTANCE;
    }
}
