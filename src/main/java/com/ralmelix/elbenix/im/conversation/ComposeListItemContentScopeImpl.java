package com.ralmelix.elbenix.im.conversation;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content-type lambda of a lazy list built over {@link #items} (LazyListScope.items(list)
 * written out, as SwitchableLambda kind 2 does): kind 1 gives every item the default content type,
 * null, after reading the item at the index as the written-out call does.
 */
public final class ComposeListItemContentScopeImpl implements Function1 {
    public final int kind;
    public final List items;

    public ComposeListItemContentScopeImpl(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
