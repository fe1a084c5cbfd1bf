package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.home.model2.DealLiveItemViewData;
import app.player.info.PlayerInfo;
import app.ui.binding.ShortsBinding;

import com.ebay.kr.gmarket.feature.media.GMKTExoPlayerManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * What the shorts card does once PlayerEventListener has had the media cache cleared after a
 * source or network error (MediaCache.removeAllCachedMedia runs it): it retries the playback once.
 * The item's sortOrder counts the retries (the listener resets it to 0 once the clip plays), so the
 * clip is bound to the player again only while it is below 1, playing only while the card is fully
 * visible.
 */
final class DealLiveAChildViewHolder$listener$1$onPlayerError$1 extends SuspendLambda
        implements Function1<Continuation<? super Unit>, Object> {
    public int label;
    public final ShortsViewHolder holder;
    public final ShortsBinding binding;

    DealLiveAChildViewHolder$listener$1$onPlayerError$1(ShortsViewHolder holder, ShortsBinding binding,
            Continuation<? super DealLiveAChildViewHolder$listener$1$onPlayerError$1> completion) {
        super(1, (Continuation) completion);
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new DealLiveAChildViewHolder$listener$1$onPlayerError$1(this.holder, this.binding,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        return ((DealLiveAChildViewHolder$listener$1$onPlayerError$1) (Continuation) create(completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        DealLiveItemViewData item = (DealLiveItemViewData) this.holder.getItem();
        if (item.sortOrder < 1) {
            PlayerInfo playerInfo = item.viewTag;
            if (playerInfo != null) {
                GMKTExoPlayerManager.bindPlayer(this.binding.k, playerInfo, this.holder.isItemVisible());
            }
            // Counted after the retry, so a second error leaves the thumbnail showing.
            item.sortOrder = item.sortOrder + 1;
        }
        return Unit.INSTANCE;
    }
}
