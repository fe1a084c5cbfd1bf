/*
 * Holds every argument of one SkeletonShimmer call so that Compose can run that call again when
 * its scope is invalidated. invoke receives the composer and a force argument that it never reads.
 */
package skeleton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MessagingHelper.SkeletonShimmer: recomposition calls it again with the same
 * arguments and defaults.
 */
public final class SkeletonShimmerRestarter implements Function2 {
    /**
     * The call's arguments, kept as they were passed. changed and defaults are Compose's bit
     * masks: which arguments changed, and which take their default values.
     */
    public final int imageRes;
    public final androidx.compose.ui.Modifier modifier;
    public final long backgroundColor;
    public final float shimmerAlpha;
    public final float shimmerWidth;
    public final int durationMillis;
    public final int delayMillis;
    public final int changed;
    public final int defaults;

    public SkeletonShimmerRestarter(int imageRes, androidx.compose.ui.Modifier modifier, long backgroundColor, float shimmerAlpha, float shimmerWidth, int durationMillis, int delayMillis, int changed, int defaults) {
        this.imageRes = imageRes;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.shimmerAlpha = shimmerAlpha;
        this.shimmerWidth = shimmerWidth;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 into changed sets the force bit, so the rerun recomposes instead of skipping.
        // updateChangedFlags then adjusts the remaining flags for a restart.
        app.messaging.MessagingHelper.SkeletonShimmer(imageRes, modifier, backgroundColor, shimmerAlpha, shimmerWidth, durationMillis, delayMillis, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
