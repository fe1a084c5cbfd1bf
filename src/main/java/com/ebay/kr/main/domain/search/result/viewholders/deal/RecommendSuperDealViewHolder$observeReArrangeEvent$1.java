package com.ebay.kr.main.domain.search.result.viewholders.deal;

import java.util.ArrayList;
import java.util.List;

import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.listing.ItemCardSuperDealViewModelData;
import app.listing.RecommendSuperDealGalleryItem;
import app.listing.RecommendSuperDealListItem;
import com.ebay.kr.main.domain.search.result.data.ThemeDealTag;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What RecommendSuperDealViewHolder does with each event on its stateFlow (a gallery card whose
 * time deal has just ended, RecommendSuperDealGalleryViewHolder.superDealGalleryOnChanged): it
 * re-arranges the section's cards so the deals still running come first and the ended time deals
 * follow, each group in its current order, and hands the new order to the card adapter on the main
 * thread (the holder's view type observer then scrolls back to the first card).
 */
final class RecommendSuperDealViewHolder$observeReArrangeEvent$1 extends SuspendLambda
        implements Function2<Object, Continuation<? super Unit>, Object> {
    public int label;
    public Object event;
    public final RecommendSuperDealViewHolder holder;

    public RecommendSuperDealViewHolder$observeReArrangeEvent$1(RecommendSuperDealViewHolder holder,
            Continuation<? super RecommendSuperDealViewHolder$observeReArrangeEvent$1> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        RecommendSuperDealViewHolder$observeReArrangeEvent$1 lambda =
                new RecommendSuperDealViewHolder$observeReArrangeEvent$1(this.holder, (Continuation) completion);
        lambda.event = value;
        return (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> completion) {
        return ((RecommendSuperDealViewHolder$observeReArrangeEvent$1) (Continuation) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        // The adapter's list is read and replaced on the main thread, where the list submits it.
        final RecommendSuperDealViewHolder holder = this.holder;
        holder.itemView.post(() -> reArrange((GroupedAdapter) holder.observer.getValue()));
        return Unit.INSTANCE;
    }

    /** Submits the adapter's cards again with the ended time deals moved behind the running ones. */
    private static void reArrange(GroupedAdapter adapter) {
        List<DiffableItem> current = adapter.getDiffer().getCurrentList();
        List<DiffableItem> running = new ArrayList<>(current.size());
        List<DiffableItem> ended = new ArrayList<>();
        for (DiffableItem item : current) {
            if (hasEnded(item)) {
                ended.add(item);
            } else {
                running.add(item);
            }
        }
        if (ended.isEmpty()) {
            return;
        }
        running.addAll(ended);
        adapter.submitItems(running);
    }

    /** Whether the card (a gallery or a list card) is a time deal whose time has run out. */
    private static boolean hasEnded(DiffableItem item) {
        ItemCardSuperDealViewModelData data;
        if (item instanceof RecommendSuperDealGalleryItem) {
            data = ((RecommendSuperDealGalleryItem) item).getData();
        } else if (item instanceof RecommendSuperDealListItem) {
            data = ((RecommendSuperDealListItem) item).getData();
        } else {
            return false;
        }
        ThemeDealTag tag = data == null ? null : data.getSuperDealTag();
        return tag != null && tag.isTimeDeal() && tag.isDealExpired();
    }
}
