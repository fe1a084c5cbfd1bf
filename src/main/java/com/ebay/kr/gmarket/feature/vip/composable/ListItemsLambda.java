/*
 * Function1 with two uses chosen by variant: variant 0 fills a LazyListScope with one row per
 * item, and any other variant sets a semantics content description that joins all items.
 */
package com.ebay.kr.gmarket.feature.vip.composable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ItemsLambda;

public final class ListItemsLambda implements Function1 {
    // Selects which action this lambda performs.
    public final int variant;
    public final List items;

    public ListItemsLambda(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) argument;
                    List items = this.items;
                    int size = items.size();
                    ItemsLambda itemsLambda = new ItemsLambda(3, items);
                    ItemContentLambda itemContentLambda = new ItemContentLambda(items);
                    // The item count is items.size(), which keeps each index ItemContentLambda
                    // receives inside the list. The ItemsLambda and content lambda share the same
                    // list.
                    listScope.q(size, null, itemsLambda, new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContentLambda));
                    return Unit.INSTANCE;
                }
            default:
                // Joins with ", ", no prefix or suffix, and no limit (-1), so "..." never appears;
                // each item's toString is used, e.g. [A, B, C] gives "A, B, C".
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) argument,
                        kotlin.collections.CollectionsKt.joinToString((Iterable) this.items, ", ", "", "", -1, "...", null));
                return Unit.INSTANCE;
        }
    }
}
