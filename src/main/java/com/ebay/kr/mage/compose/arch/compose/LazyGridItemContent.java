/*
 * Renders one lazy grid cell from $this_items, which holds a List of ComposableItem when
 * $r8$classId is 0 and a LazyPagingItems of them otherwise. Both paths fold the index's change
 * state into the flags, let shouldExecute decide whether to run, and then call the item's content
 * or skip the group.
 */
package com.ebay.kr.mage.compose.arch.compose;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.paging.compose.LazyPagingItems;

import item.ComposableItem;

import java.util.List;

import kotlin.Unit;

public final class LazyGridItemContent implements Function4 {
    // 0: items come from a List, otherwise from paging items
    public final int $r8$classId;
    public final Object $this_items;

    public LazyGridItemContent(Object obj, int i) {
        this.$r8$classId = i;
        this.$this_items = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int classId = this.$r8$classId;
        androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        int index = (Integer) obj2;
        Composer $composer = (Composer) obj3;
        int changed = (Integer) obj4;
        switch (classId) {
            case 0: {
                // When neither 0x10 nor 0x20 is set, the flags gain 32 if the composer reports
                // index as changed and 16 if not; e.g. changed = 0 with a new index becomes 32.
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) $composer).changed(index) ? 32 : 16;
                }
                // changed = 144 gives 144 & 0x91 = 144, so shouldRender is false, while 160 gives
                // 128, so it is true; any flags with 32 set and 16 clear give true.
                boolean shouldRender = (changed & 0x91) != 144;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    ((ComposableItem) ((List) this.$this_items).get(index)).content($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((changed & 0x30) == 0) {
                    changed |= ((ComposerImpl) $composer).changed(index) ? 32 : 16;
                }
                boolean shouldRender = (changed & 0x91) != 144;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    LazyPagingItems items = (LazyPagingItems) this.$this_items;
                    // Calling get(index) lets Paging register access to that position, which can
                    // trigger loading nearby; the value itself is discarded and read from the
                    // snapshot list instead.
                    items.get(index);
                    ComposableItem item = (ComposableItem) items.getItemSnapshotList().get(index);
                    // A null slot opens an empty replace group under a key different from the
                    // loaded-item group, so moving between placeholder and item replaces the group
                    // rather than reusing it.
                    if (item == null) {
                        composerImpl.startReplaceGroup(-1526850133);
                    } else {
                        composerImpl.startReplaceGroup(89294102);
                        item.content($composer, 0);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
