/*
 * Drives a pull-to-refresh offset from nested scroll events: downward drag left over by the child
 * grows pullOffset with resistance, upward scroll first shrinks a visible offset, and a fling
 * either starts a refresh or settles the offset. isRefreshing is shared state that the scroll
 * handlers check before moving the offset, and the fling handler sets it before calling onRefresh.
 * Every offset change is applied by launching a coroutine on scope that works on the Animatable.
 */
package com.ralmelix.elbenix.im.conversation;

import android.os.SystemClock;

import kotlinx.coroutines.CoroutineStart;

/**
 * Constructed with the animatable offset, a coroutine scope, the shared refresh flag, the trigger
 * and maximum distances, the refresh callback and the refresh timestamp holder; none of these are
 * replaced after construction.
 */
public final class PullToRefreshConnection extends app.compose.jvm.JvmNestedScrollConnection {
    public final androidx.compose.animation.core.Animatable pullOffset;
    public final float triggerDistance;
    public final float maxDistance;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState isRefreshing;
    public final kotlin.jvm.functions.Function0 onRefresh;
    /**
     * Written with the elapsed-realtime clock at the moment a refresh starts.
     */
    public final androidx.compose.runtime.MutableLongState lastRefreshTime;

    public PullToRefreshConnection(
            final androidx.compose.animation.core.Animatable pullOffset,
            final kotlinx.coroutines.CoroutineScope coroutineScope,
            final androidx.compose.runtime.MutableState refreshing,
            final float triggerDistance,
            final float maxDistance,
            final kotlin.jvm.functions.Function0 onRefresh,
            final androidx.compose.runtime.MutableLongState refreshTime) {
        this.pullOffset = pullOffset;
        this.scope = coroutineScope;
        this.isRefreshing = refreshing;
        this.triggerDistance = triggerDistance;
        this.maxDistance = maxDistance;
        this.onRefresh = onRefresh;
        this.lastRefreshTime = refreshTime;
    }

    /**
     * While the indicator is pulled out and the user scrolls upward, this takes as much of the
     * upward delta as is needed to bring the offset back toward zero, before the child scrolls.
     */
    @Override
    public final long L(final int source, final long available) {
        // The low 32 bits of available hold the vertical component as float bits; a negative value
        // means an upward scroll.
        if (((Number) pullOffset.getValue()).floatValue() > 0.0f && Float.intBitsToFloat((int) (available & 4294967295L)) < 0.0f && !((Boolean) isRefreshing.getValue()).booleanValue()) {
            // consumed ends as the larger of the available delta and minus the current offset, so
            // the offset never goes below zero: with offset 30 and delta -50 it consumes -30 and
            // targets 0, and with delta -10 it consumes -10 and targets 20.
            float consumed = -((Number) pullOffset.getValue()).floatValue();
            float availableY = Float.intBitsToFloat((int) (available & 4294967295L));
            if (availableY >= consumed) {
                consumed = availableY;
            }
            // The undispatched start begins moving the offset toward offset plus consumed within
            // this event rather than on a later frame.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$nestedScrollConnection$1$1$onPreScroll$1(pullOffset, ((Number) pullOffset.getValue()).floatValue() + consumed, null));
            // Offset(x = 0, y = consumed): x in the high 32 bits, y in the low 32 bits
            return (Float.floatToRawIntBits(consumed) & 4294967295L) | (4294967295L & ((long) Float.floatToRawIntBits(0.0f))) << 32;
        }
        // Any other case returns a zero offset, leaving the whole delta to the child.
        return 0L;
    }

    /**
     * Decides at the start of a fling: an active refresh, a release past the trigger and a partly
     * pulled indicator all consume the whole fling velocity, and only a fully retracted indicator
     * lets it through.
     */
    @Override
    public final Object g0(final long available, final kotlin.coroutines.Continuation continuation) {
        // During a refresh the fling is consumed so the list does not move under the indicator.
        if (((Boolean) isRefreshing.getValue()).booleanValue()) {
            return app.compose.jvm.NestedScrollJvm.velocity(available);
        }

        // Reaching triggerDistance starts a refresh; the flag is set before onRefresh runs, so the
        // scroll handlers stop moving the offset from that point on.
        if (((Number) pullOffset.getValue()).floatValue() >= triggerDistance) {
            isRefreshing.setValue(Boolean.TRUE);
            lastRefreshTime.setLongValue(SystemClock.elapsedRealtime());
            onRefresh.invoke();

            kotlinx.coroutines.CoroutineScope coroutineScope = scope;
            // The coroutine is given triggerDistance as its target, holding the indicator at that
            // distance while the refresh runs.
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$nestedScrollConnection$1$1$onPreFling$2(pullOffset, triggerDistance, null));
            return app.compose.jvm.NestedScrollJvm.velocity(available);
        }
        // Below the trigger but still visible, a coroutine given only pullOffset is launched and
        // the fling is consumed.
        if (((Number) pullOffset.getValue()).floatValue() > 0.0f) {
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$nestedScrollConnection$1$1$onPreFling$3(pullOffset, null));
            return app.compose.jvm.NestedScrollJvm.velocity(available);
        }
        // With no offset, a zero velocity is returned and the child keeps the whole fling.
        return app.compose.jvm.NestedScrollJvm.velocity(0L);
    }

    /**
     * Turns downward delta that the child did not use into pull distance, only for source 1 and
     * only while no refresh is running.
     */
    @Override
    public final long k0(final int source, final long consumed, final long available) {
        // A zero or negative leftover delta means the child was not at its top edge in the
        // downward direction, so nothing is pulled.
        if (source == 1 && !(Float.intBitsToFloat((int) (available & 4294967295L)) <= 0.0f) && !((Boolean) isRefreshing.getValue()).booleanValue()) {
            float currentOffset = ((Number) pullOffset.getValue()).floatValue();
            // Stronger resistance once the trigger distance has been reached
            float resistance = currentOffset >= triggerDistance ? 0.4f : 0.6f;
            // The offset grows by the scaled delta and is clamped to 0..maxDistance: with trigger
            // 80, current 50 and delta 20 it becomes 62; with current 90 it becomes 98, unless
            // maxDistance is smaller.
            float targetOffset = com.ralmelix.elbenix.impl.push.SpdyConnectionHelper.coerceInFloat(Float.intBitsToFloat((int) (available & 4294967295L)) * resistance + currentOffset, 0.0f, maxDistance);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$nestedScrollConnection$1$1$onPostScroll$1(pullOffset, targetOffset, null));
            // The full vertical leftover is reported as consumed even though the offset grew by
            // only part of it, so no parent receives the rest.
            return ((long) Float.floatToRawIntBits(0.0f)) << 32 | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (available & 4294967295L))) & 4294967295L);
        }
        // In every other case nothing is consumed.
        return 0L;
    }

    /**
     * After a fling this consumes nothing and reports zero velocity.
     */
    @Override
    public final Object p(final long consumed, final long available, final kotlin.coroutines.Continuation continuation) {
        return app.compose.jvm.NestedScrollJvm.velocity(0L);
    }

}
