/*
 * Draws the chat list's loading placeholder: a canvas clipped to the modifier's bounds, painted by
 * SkeletonShimmerDraw with a white gradient and a progress value that loops from 0 to 1 forever.
 * The gradient's extent is skeletonMaxHeight converted to pixels with the current density. The
 * draw callback is remembered and rebuilt only when that extent, the progress state or the brush
 * changes. When Compose restarts the scope, DeferredComposable variant 0 calls ChatListSkeleton
 * again with the same modifier.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Pair;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.GradientJvm;

public abstract class ChatListSkeletons {
    public static final float avatarSize = 72f;
    public static final float cardPadding = 24f;
    public static final float dividerHeight = 3f;
    public static final float iconSize = 18f;
    public static final float lineGap = 6f;
    public static final float lineHeight = 4f;
    /**
     * Assigned in the static block because it comes from a Color() call, not a constant
     * expression; the long holds the packed colour.
     */
    public static final long shimmerHighlightColor;
    public static final float messageWidth = 175f;
    public static final float nameWidth = 76f;
    public static final float pagePadding = 16f;
    public static final float rowHeight = 48f;
    public static final float shortGap = 11f;
    /**
     * The one size ChatListSkeleton reads; it is turned into pixels and becomes the gradient's
     * extent.
     */
    public static final float skeletonMaxHeight = 240f;

    static {
        shimmerHighlightColor = androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
    }

    public static final void ChatListSkeleton(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2122111999);
        // Bit 4 marks the modifier as changed and bit 2 as unchanged; the caller's flags are OR-ed
        // in so that bit 1, a forced recomposition, still reaches shouldExecute.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float maxHeightPx = app.compose.jvm.DpJvm.toPx((androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), skeletonMaxHeight);
            long baseColor = ColorJvm.WHITE;
            // Transparent at both edges, 40% opaque slightly past the middle
            Pair start = new Pair<>(0.0F, app.compose.jvm.ColorJvm.box(ColorJvm.copy(0.0F, baseColor)));
            Pair middle = new Pair<>(0.513889F, app.compose.jvm.ColorJvm.box(ColorJvm.copy(0.4F, baseColor)));
            Pair end = new Pair<>(1.0F, app.compose.jvm.ColorJvm.box(ColorJvm.copy(0.0F, baseColor)));
            androidx.compose.ui.graphics.LinearGradient brush = GradientJvm.horizontalGradient(new Pair[]{start, middle, end}, 0.0F, maxHeightPx, 8);
            // Progress goes from 0 to 1 over 3000 ms with linear easing and repeats without end;
            // the transition is remembered, so the animation survives recomposition.
            androidx.compose.runtime.State progress = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("chatListSkeletonShimmer",
                    composerImpl, 0, 0), 0.0F, 1.0F,
                    AnimationJvm.infiniteRepeatable(AnimationJvm.tween(3000, 2,
                    androidx.compose.animation.core.EasingKt.getLinearEasing()), null, 0L, 6), "shimmerProgress", composerImpl, 29112, 0);
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
            // Uses a non-short-circuit | so every changed() call runs and the composer's slots
            // stay aligned from one composition to the next.
            boolean invalid = composerImpl.changed(maxHeightPx) | composerImpl.changed(progress) | composerImpl.changed(brush);
            Object onDraw = composerImpl.rememberedValue();
            if (invalid || onDraw == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onDraw = new SkeletonShimmerDraw(maxHeightPx, progress, brush);
                composerImpl.updateRememberedValue(onDraw);
            }
            androidx.compose.foundation.CanvasKt.Canvas(clipped, (kotlin.jvm.functions.Function1) onDraw, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On invalidation, DeferredComposable variant 0 reruns this function with the same
            // modifier and forced flags.
            scope.updateScope(new DeferredComposable(modifier, changed, 0));
        }
    }
}
