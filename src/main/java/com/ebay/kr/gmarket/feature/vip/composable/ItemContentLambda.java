/*
 * Item-content lambda for a lazy list: for each index it renders the matching DetailTextItem with
 * DetailTextRow inside a replace group, or skips the group when the change bits show nothing to
 * redo.
 */
package com.ebay.kr.gmarket.feature.vip.composable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import viewdata.DetailTextItem;

public final class ItemContentLambda implements Function4 {
    public final List items;

    public ItemContentLambda(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When bits 1–2 of changed are clear, the scope's state is unknown and the composer is
        // asked: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.ComposerImpl) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Likewise for the index in bits 16–32: 32 marks it changed, 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= ((androidx.compose.runtime.ComposerImpl) composer).d(index) ? 32 : 16;
        }
        // Skipping is possible only when the masked bits equal 0x92 and the force bit is 0; e.g.
        // dirty 0x92 skips, while 0x94, a changed scope, composes.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
            // The index must lie within items; its count comes from items.size() where the list is
            // built.
            DetailTextItem detailTextItem = (DetailTextItem) items.get(index);
            composerImpl.startReplaceGroup(-886821328);
            VipDetailComposableKt.DetailTextRow(detailTextItem, composer, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
