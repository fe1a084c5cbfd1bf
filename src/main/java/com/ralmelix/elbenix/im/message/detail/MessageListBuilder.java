/*
 * Fills a lazy list scope with up to three sections in a fixed order: an optional preparing item,
 * one row per message, and an optional footer notice. Messages appear in the reverse of the given
 * list order. Each row gets a key built from its item, and it is drawn by a composable lambda that
 * receives the list, key, expanded set, click handler, scope and list state.
 */
package com.ralmelix.elbenix.im.message.detail;

import java.util.List;
import java.util.Set;

public final class MessageListBuilder implements kotlin.jvm.functions.Function1 {
    public final Set expandedKeys;
    public final boolean showFooter;
    public final boolean showPreparing;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final List items;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String listKey;

    public MessageListBuilder(boolean showPreparing, List items,
                              boolean showFooter, String listKey, Set expandedKeys,
                              kotlin.jvm.functions.Function1 onItemClick, kotlinx.coroutines.CoroutineScope scope,
                              androidx.compose.foundation.lazy.LazyListState listState) {
        this.showPreparing = showPreparing;
        this.items = items;
        this.showFooter = showFooter;
        this.listKey = listKey;
        this.expandedKeys = expandedKeys;
        this.onItemClick = onItemClick;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object args) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) args;
        // The preparing item carries the fixed key "buyer_answer_preparing", so it keeps its
        // identity across recompositions.
        if (showPreparing) {
            app.compose.jvm.ComposerCalls.lazyListItem(
                    listScope,
                    "buyer_answer_preparing", null,
                    MessageDetailComposables.placeholderLambda,
                    2, null);
        }
        // Builds a new reversed copy and leaves items unchanged. Keys, content types and row
        // content all index into this copy, so index 0 here is the last element of items.
        List displayItems = kotlin.collections.CollectionsKt.reversed((Iterable) items);
        com.ebay.kr.vip.presentation.detail.ui.DetailListComposerLambda itemKey =
                new com.ebay.kr.vip.presentation.detail.ui.DetailListComposerLambda(14);
        int size = displayItems.size();
        // Kind 1 of ListItemCallback turns each index into a key by passing the index and its item
        // to itemKey.
        ListItemCallback keyFn =
                new ListItemCallback(itemKey, 1, displayItems);
        // Every message row reports a null content type, so all message rows share the same
        // content type.
        ItemKeyLookup contentTypeFn = new ItemKeyLookup(displayItems);
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        androidx.compose.foundation.lazy.LazyListState listState = this.listState;
        String listKey = this.listKey;
        Set expandedKeys = this.expandedKeys;
        kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
        com.ebay.kr.main.domain.search.search.ui.compose.image.ImageSearchItemContent itemContent =
                new com.ebay.kr.main.domain.search.search.ui.compose.image.ImageSearchItemContent(
                        displayItems, displayItems, listKey, expandedKeys,
                        onItemClick, scope, listState);
        listScope.items(size, keyFn, contentTypeFn, (kotlin.jvm.functions.Function4)
                new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, itemContent));
        // The footer is added after all message rows and has no key.
        if (showFooter) {
            app.compose.jvm.ComposerCalls.lazyListItem(
                    listScope,
                    null, null,
                    MessageDetailComposables.noticeLambda,
                    3, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
