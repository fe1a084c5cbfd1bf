package com.ralmelix.elbenix.impl.im.accs;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

/**
 * The horizontal list row of composable items under the name the search result's cart recommender
 * row calls it by: the same row as {@link ImReadinessChecker#ItemListLayout}, which the grouping item
 * row calls with the same arguments and flags.
 */
public final class ItemRowKt {
    private ItemRowKt() {
    }

    public static final void ItemRow(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal arrangement, Alignment.Vertical alignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, String key, ImmutableList items, ImmutableList extraItems,
            Composer composer, int changed, int defaults) {
        ImReadinessChecker.ItemListLayout(modifier, state, contentPadding, arrangement, alignment, flingBehavior,
                userScrollEnabled, key, items, extraItems, composer, changed, defaults);
    }
}
