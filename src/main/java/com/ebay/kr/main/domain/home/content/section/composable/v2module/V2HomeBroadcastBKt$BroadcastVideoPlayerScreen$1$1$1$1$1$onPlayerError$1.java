/*
 * Wraps a single suspending call to PlayerErrorHandler as a one-argument suspend block, so a
 * caller that takes a plain suspend function can run the retry. The block carries the player's
 * info, its view and the visibility state the handler needs.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.runtime.State;
import androidx.media3.ui.PlayerView;

import app.player.info.PlayerInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * What the broadcast video player does once PlayerListener has had the media cache cleared after a
 * source or network error (MediaCache.removeAllCachedMedia runs it on the main thread): it retries
 * the playback once through PlayerErrorHandler, playing only while the card is fully visible.
 */
final class V2HomeBroadcastBKt$BroadcastVideoPlayerScreen$1$1$1$1$1$onPlayerError$1 extends SuspendLambda
        implements Function1<Continuation<? super Unit>, Object> {
    public int label;
    public final PlayerInfo playerInfo;
    public final PlayerView playerView;
    public final State fullyVisible;

    V2HomeBroadcastBKt$BroadcastVideoPlayerScreen$1$1$1$1$1$onPlayerError$1(PlayerInfo playerInfo, PlayerView playerView,
            State fullyVisible, Continuation<? super V2HomeBroadcastBKt$BroadcastVideoPlayerScreen$1$1$1$1$1$onPlayerError$1> completion) {
        // Arity 1: the block's only parameter is its continuation.
        super(1, (Continuation) completion);
        this.playerInfo = playerInfo;
        this.playerView = playerView;
        this.fullyVisible = fullyVisible;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new V2HomeBroadcastBKt$BroadcastVideoPlayerScreen$1$1$1$1$1$onPlayerError$1(this.playerInfo,
                this.playerView, this.fullyVisible, (Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        // Each invoke builds a fresh instance through create, so its label starts at 0 and the
        // handler is called anew.
        return ((V2HomeBroadcastBKt$BroadcastVideoPlayerScreen$1$1$1$1$1$onPlayerError$1) (Continuation) create(completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if the handler suspends, the resume lands in case 1
                // and does not call the handler twice.
                this.label = 1;
                // The State object itself is handed over, not its current value, so the handler
                // can see visibility changes that happen while it is suspended.
                if (PlayerErrorHandlerKt.PlayerErrorHandler(this.playerInfo, this.playerView, this.fullyVisible, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // An exception from the handler arrives here as a failed result and is rethrown to
                // whoever resumed the block.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
