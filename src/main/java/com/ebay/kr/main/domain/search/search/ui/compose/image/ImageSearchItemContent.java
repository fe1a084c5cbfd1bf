package com.ebay.kr.main.domain.search.search.ui.compose.image;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import app.chat.render.MessageRender;

import com.ralmelix.elbenix.im.message.detail.MessageSection;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

/**
 * The row content of the im message list (its items(count, key, contentType) call), under the name
 * the list builder builds it by: for the message at the row's index it composes the message
 * section (MessageSection: the message with the list key, the expanded keys, the click handler and
 * the scroll callback over the list state).
 */
public final class ImageSearchItemContent implements Function4 {
    public final List items;
    public final List displayItems;
    public final String listKey;
    public final Set expandedKeys;
    public final Function1 onItemClick;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public ImageSearchItemContent(List items, List displayItems, String listKey, Set expandedKeys,
            Function1 onItemClick, CoroutineScope scope, LazyListState listState) {
        this.items = items;
        this.displayItems = displayItems;
        this.listKey = listKey;
        this.expandedKeys = expandedKeys;
        this.onItemClick = onItemClick;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        MessageRender message = (MessageRender) this.items.get(((Integer) index).intValue());
        return new MessageSection(message, this.listKey, this.expandedKeys, this.onItemClick, this.scope, this.listState)
                .invoke((Composer) composer, 0);
    }
}
