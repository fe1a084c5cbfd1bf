/*
 * Deferred body for two composables, chosen by chipList. The first constructor stores a keyword
 * header's arguments and recomposition flags; invoke passes them to
 * RecentKeywordKt.RecentKeywordHeader with the lowest changed bit set and defaultFlags unchanged,
 * without reading its Integer argument. The second stores the chip row's layout references, list
 * state, items, delete mode, callbacks and selected-index state; invoke reads the Integer flags
 * and either draws RecentKeywordChipList or lets the composer skip. Fields that belong to the
 * other constructor are left null, false or zero.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.Unit;

public final class RecentKeywordListContent implements Function2 {
    public final String keyword;
    public final String label;
    public final boolean enabled;
    public final int index;
    public final boolean visible;
    public final Map params;
    public final Function1 onClick;
    /**
     * Saved changed flags of the header call; invoke sets their lowest bit before
     * updateChangedFlags, e.g. 4 becomes 5.
     */
    public final int changedFlags;
    /**
     * Passed to RecentKeywordHeader as its last argument, unchanged.
     */
    public final int defaultFlags;
    /** Set by the chip row constructor: invoke draws the chip row (RecentKeywordChipList) instead of the header. */
    public final boolean chipList;
    /** The chip row's arguments (chip row constructor only; null or false otherwise). */
    public final androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference listRef;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchorRef;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final java.util.List items;
    public final boolean deleteMode;
    public final Function2 onSelect;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final Function2 onDelete;
    public final androidx.compose.runtime.MutableIntState selectedIndex;

    public RecentKeywordListContent(String keyword, String label, boolean enabled, int index, boolean visible, Map params, Function1 onClick, int changedFlags, int defaultFlags) {
        this.keyword = keyword;
        this.label = label;
        this.enabled = enabled;
        this.index = index;
        this.visible = visible;
        this.params = params;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.chipList = false;
        this.layoutScope = null;
        this.listRef = null;
        this.anchorRef = null;
        this.listState = null;
        this.items = null;
        this.deleteMode = false;
        this.onSelect = null;
        this.coroutineScope = null;
        this.onDelete = null;
        this.selectedIndex = null;
    }

    /** The chip row content of RecentKeywordList (drawn by RecentKeywordChipList). */
    public RecentKeywordListContent(androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope,
            androidx.constraintlayout.compose.ConstrainedLayoutReference listRef,
            androidx.constraintlayout.compose.ConstrainedLayoutReference anchorRef,
            androidx.compose.foundation.lazy.LazyListState listState, java.util.List items, boolean deleteMode,
            Function2 onSelect, kotlinx.coroutines.CoroutineScope coroutineScope, Function2 onDelete,
            androidx.compose.runtime.MutableIntState selectedIndex) {
        this.keyword = null;
        this.label = null;
        this.enabled = false;
        this.index = 0;
        this.visible = false;
        this.params = null;
        this.onClick = null;
        this.changedFlags = 0;
        this.defaultFlags = 0;
        this.chipList = true;
        this.layoutScope = layoutScope;
        this.listRef = listRef;
        this.anchorRef = anchorRef;
        this.listState = listState;
        this.items = items;
        this.deleteMode = deleteMode;
        this.onSelect = onSelect;
        this.coroutineScope = coroutineScope;
        this.onDelete = onDelete;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // chipList is final and fixed by the constructor, so one instance always draws the same
        // composable.
        if (this.chipList) {
            int chipChanged = (Integer) obj2;
            // Low two bits equal to 2 mean nothing changed; a skipping composer keeps the last row.
            if (composer.shouldExecute((chipChanged & 3) != 2, chipChanged & 1)) {
                // The chip row always gets changed flags 0, with the stored arguments in the order
                // the chip constructor took them.
                RecentKeywordChipListKt.RecentKeywordChipList(this.layoutScope, this.listRef, this.anchorRef, this.listState, this.items, this.deleteMode,
                        this.onSelect, this.coroutineScope, this.onDelete, this.selectedIndex, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // The header path reads no Integer argument; it relies only on the flags saved at
        // construction.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RecentKeywordKt.RecentKeywordHeader(this.keyword, this.label, this.enabled, this.index, this.visible, this.params, this.onClick, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
