/*
 * Adapts ContentMapPutAction to java.util.function.BiConsumer: each key and value given to accept
 * is passed straight to the action's invoke.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels;

import java.util.HashMap;
import java.util.function.BiConsumer;

public final class CacheMapConsumer implements BiConsumer {
    public final ContentMapPutAction action;

    public CacheMapConsumer(ContentMapPutAction contentMapPutAction) {
        this.action = contentMapPutAction;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        HashMap map = ContentViewModel.cache;
        this.action.invoke(obj, obj2);
    }

    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // Uses the interface's default chaining, which runs this consumer and then the given one.
        return BiConsumer.super.andThen(biConsumer);
    }
}
