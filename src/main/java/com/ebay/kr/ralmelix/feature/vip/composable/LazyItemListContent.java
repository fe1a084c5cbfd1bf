/*
 * Plays two roles, chosen by the constructor used. Kind 0 composes RewardOptionList from the
 * stored items and click handler. Kind 1 acts as a LazyListScope builder that adds items.size()
 * entries, with their content type and content both built over the stored list.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import listitems.ItemContentLambda;
import listitems.ItemContentTypeLambda;

import java.util.List;

public final class LazyItemListContent implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;

    public LazyItemListContent(int changed, Function1 onItemClick, List items) {
        this.kind = 0;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags are built from the constant 1, so the caller's int is not forwarded.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VipDetailComposableKt.RewardOptionList(this.items, this.onItemClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ImmutableList bannerItems = (ImmutableList) obj2;
                List list = this.items;
                // The count is taken once here, and both lambdas below are built over this same
                // list, so the count and the item content refer to one list.
                int size = list.size();
                ItemContentTypeLambda contentType = new ItemContentTypeLambda(18, list);
                ItemContentLambda itemContent = new ItemContentLambda(list, this.onItemClick, 3);
                // one lazy item per list entry, without keys
                scope.q(size, null, contentType,
                        new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor. Its argument order is the reverse of the kind 0 constructor, which also
     * takes an int first.
     */
    public LazyItemListContent(List items, Function1 onItemClick) {
        this.kind = 1;
        this.items = items;
        this.onItemClick = onItemClick;
    }
}
