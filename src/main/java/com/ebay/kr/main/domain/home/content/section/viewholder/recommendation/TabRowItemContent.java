/*
 * Lazy-list item content for the tab row: for each position it takes the tab at that position,
 * tags it "Tab-" plus the position, attaches a shared semantics block, and calls
 * TabRowComposables.TabItem. Its click handler is a remembered TabSelectHandler, which holds the
 * same callback, coroutine scope and list state as this object. Selection is decided by comparing
 * selectedIndex with the tab's own index, not with its position in the list.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.homerecommend.TabChipStyle;

public final class TabRowItemContent implements kotlin.jvm.functions.Function4 {

    public final List tabs;

    public final int selectedIndex;

    public final kotlin.jvm.functions.Function1 onTabSelected;

    public final CoroutineScope scope;

    public final LazyListState listState;

    public TabRowItemContent(List list, int i, kotlin.jvm.functions.Function1 function1, CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.tabs = list;
        this.selectedIndex = i;
        this.onTabSelected = function1;
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int position = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // The item scope and the position fill the first two change slots (6 and 48) only when the
        // caller has not already decided them.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(position) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skip the item body when no input changed.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            // position must lie within tabs; an index past the end throws from List.get.
            TabChipStyle tabChipStyle = (TabChipStyle) this.tabs.get(position);
            composerImpl.startReplaceGroup(521704296);
            Modifier taggedModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "Tab-" + position);
            Object semanticsProperties = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (semanticsProperties == empty) {
                // SemanticsConfigurer.instance is stored once and reused, so the semantics
                // modifier sees the same lambda on every pass.
                semanticsProperties = SemanticsConfigurer.instance;
                composerImpl.updateRememberedValue(semanticsProperties);
            }
            Modifier tabModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(taggedModifier, false, (kotlin.jvm.functions.Function1) semanticsProperties);
            int index = tabChipStyle.getIndex();
            // The tab's own index is used here. For example, with tabs whose indexes are 3 and 4
            // and selectedIndex 4, the chip at position 1 is selected.
            boolean isSelected = this.selectedIndex == index;
            kotlin.jvm.functions.Function1 function12 = this.onTabSelected;
            boolean callbackChanged = composerImpl.changed(function12);
            CoroutineScope coroutineScope = this.scope;
            boolean scopeChanged = callbackChanged | composerImpl.changedInstance(coroutineScope);
            LazyListState lazyListState = this.listState;
            boolean listStateChanged = scopeChanged | composerImpl.changed(lazyListState);
            Object selectHandler = composerImpl.rememberedValue();
            // The handler is replaced when the callback, scope or list state changes, so a click
            // never scrolls a discarded list state.
            if (listStateChanged || selectHandler == empty) {
                selectHandler = new TabSelectHandler(function12, coroutineScope, lazyListState);
                composerImpl.updateRememberedValue(selectHandler);
            }
            // Passing 0 as changed makes TabItem compare all four of its arguments itself.
            TabRowComposables.TabItem(tabChipStyle, (kotlin.jvm.functions.Function1) selectHandler, isSelected, tabModifier, composer, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
