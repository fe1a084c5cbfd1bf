package com.ralmelix.elbenix.im.conversation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * DoubleCirclePullToRefresh's sync effect (its first LaunchedEffect, keyed on Unit): runs
 * collectPullRefresh over the refreshing state, the trigger flag, the minimum spinner time, the pull
 * offset and the trigger start time. {@link #currentRefreshState} is the pair its snapshotFlow
 * watches (RefreshResetAction kind 0 reads it).
 */
public final class DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$1$1 implements Function2<Object, Object, Object> {
    public final State currentRefreshing;
    public final MutableState refreshingFlag;
    public final long minDisplayMillis;
    public final Object pullOffset;
    public final MutableLongState refreshStartTime;

    /** The last argument is the continuation slot of the compiled lambda; an effect passes null. */
    public DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$1$1(State currentRefreshing, MutableState refreshingFlag,
            long minDisplayMillis, Object pullOffset, MutableLongState refreshStartTime, Continuation completion) {
        this.currentRefreshing = currentRefreshing;
        this.refreshingFlag = refreshingFlag;
        this.minDisplayMillis = minDisplayMillis;
        this.pullOffset = pullOffset;
        this.refreshStartTime = refreshStartTime;
    }

    /** Runs as the effect's suspending block: (scope, continuation). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return CollectPullRefreshKt.collectPullRefresh(currentRefreshing, refreshingFlag, minDisplayMillis,
                (Animatable) pullOffset, refreshStartTime, (Continuation) continuation);
    }

    /** The (refreshing, triggered) pair the sync effect's snapshotFlow emits. */
    public static Pair currentRefreshState(State currentRefreshing, MutableState triggered) {
        return new Pair(currentRefreshing.getValue(), triggered.getValue());
    }
}
