/*
 * Backs a buyer's chat entry screen as an MVI view model whose state is a LoadState and whose only
 * action is LoadEntry. The constructor sets a loading state and at once dispatches LoadEntry.
 * processAction runs the load block on an IO dispatcher. reduceLoading marks loading while keeping
 * the last resolved data. reduceResult turns a ResolvedMessageContext into a loaded state and a
 * ChatEntryLoadFailed into an empty state with the trailing flag set.
 */
package com.ralmelix.elbenix.im.message.detail;

import kotlin.NoWhenBranchMatchedException;

public final class BuyerChatEntryViewModel extends com.ralmelix.elbenix.compat.common.MviViewModel {
    public final String chatNo;
    public final String buyerName;
    public final String sellerId;
    public final app.seller.ChatPageMtopService chatRepository;

    public BuyerChatEntryViewModel(String chatNo, String buyerName, String sellerId, app.seller.ChatPageMtopService chatRepository) {
        // Starts with the leading flag set and the trailing flag cleared, an empty seller id, and
        // no product or order.
        super(new LoadState(true, "", null, null, false));
        this.chatNo = chatNo;
        this.buyerName = buyerName;
        this.sellerId = sellerId;
        this.chatRepository = chatRepository;
        // Comes after every field assignment, so the load started here already sees the chat
        // number, names and repository.
        onAction(LoadEntry.INSTANCE);
    }

    @Override
    public final Object processAction(Object action, kotlin.coroutines.Continuation continuation) {
        // Any action that isn't a LoadEntry fails this cast with ClassCastException. A null passes
        // the cast but fails the check below.
        LoadEntry it = (LoadEntry) action;
        if (it instanceof LoadEntry) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            // The load block gets this view model and runs under withContext. The call returns the
            // block's result, or the suspension marker while the block is still running.
            return kotlinx.coroutines.BuildersKt.withContext(scheduling.IoDispatcher.INSTANCE, new BuyerChatEntryViewModel$handle$2(this, null), continuation);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final Object reduceLoading(Object state, Object action) {
        LoadState it = (LoadState) state;
        LoadEntry it3 = (LoadEntry) action;
        if (it3 instanceof LoadEntry) {
            String it2 = it.sellerId;
            app.seller.SmartCardOrder smartCardOrder = it.order;
            app.seller.SmartCardProduct smartCardProduct = it.product;
            // Keeps the seller id, product and order from the current state, so a reload shows the
            // old data while loading rather than blanking it.
            return new LoadState(true, it2, smartCardProduct, smartCardOrder, false);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final Object reduceEffect(Object state, Object effect) {
        LoadState loadState = (LoadState) state;
        // No effect type is handled, so every call ends in an exception after the cast.
        throw new ClassCastException();
    }

    @Override
    public final Object reduceResult(Object state, Object result) {
        LoadState it = (LoadState) state;
        MessageDetailItem it2 = (MessageDetailItem) result;
        if (it2 instanceof ResolvedMessageContext) {
            ResolvedMessageContext resolvedMessageContext = (ResolvedMessageContext) it2;
            String str = resolvedMessageContext.sellerId;
            app.seller.SmartCardOrder smartCardOrder = resolvedMessageContext.order;
            app.seller.SmartCardProduct smartCardProduct = resolvedMessageContext.product;
            return new LoadState(false, str, smartCardProduct, smartCardOrder, false);
        }
        if (it2 instanceof ChatEntryLoadFailed) {
            // A failure discards any earlier seller id, product and order, and sets only the
            // trailing flag.
            return new LoadState(false, "", null, null, true);
        }
        throw new NoWhenBranchMatchedException();
    }
}
