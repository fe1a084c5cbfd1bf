/*
 * Takes three strings and launches a SellerIdBackfiller coroutine on that backfiller's shared
 * scope, keyed on the second argument.
 */
package com.ralmelix.elbenix.impl.im.accs;

import kotlin.jvm.functions.Function3;

// Starts a seller id backfill at most once per id.
public final class SellerIdBackfillTrigger implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // add returns false for an id already in activeSessionIds, so a repeat call returns Unit
        // without launching. The arguments are passed on in the order p2, p3, p1.
        if (SellerIdBackfiller.activeSessionIds.add((String) p2)) {
            kotlinx.coroutines.BuildersKt.launch(SellerIdBackfiller.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SellerIdBackfiller$backfill$1((String) p2, (String) p3, (String) p1, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
