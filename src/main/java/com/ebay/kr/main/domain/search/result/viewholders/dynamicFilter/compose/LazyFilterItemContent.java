/*
 * Composes one entry of a lazy filter list. Given the item scope and an index, it takes the item
 * from the stored list, wraps onSelect in a remembered click handler and draws a ChoiceChip. The
 * stored isExpanded flag sets the chip's state and decides whether the item's appearance, movement
 * and removal are animated. The two incoming parameters are compared, and the body is skipped when
 * both are unchanged.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem;

import java.util.ArrayList;

import kotlin.Unit;
import app.compose.jvm.AnimationJvm;

public final class LazyFilterItemContent implements Function4 {
    public final ArrayList items;
    public final boolean isExpanded;
    public final boolean showTitle;
    public final String label;
    public final Function1 onSelect;

    public LazyFilterItemContent(ArrayList items, boolean isExpanded, boolean showTitle, String label, Function1 onSelect) {
        this.items = items;
        this.isExpanded = isExpanded;
        this.showTitle = showTitle;
        this.label = label;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changed2 = ((Number) changed).intValue();
        int dirty;
        // Slot 0 holds the item scope and slot 1 the index. Each is compared only when the caller
        // left its bits undetermined.
        if ((changed2 & 6) == 0) {
            dirty = (((ComposerImpl) composer2).changed(itemScope) ? 4 : 2) | changed2;
        } else {
            dirty = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer2).changed(intValue) ? 32 : 16;
        }
        // 0x93 keeps bit 0 and the low bits of slots 0-2. The value 146 means all of them read
        // 'same' with no force bit, so the body is skipped.
        boolean shouldRun = (dirty & 0x93) != 146;
        int skipFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
            // The index must lie within the stored list; the builder registers exactly
            // items.size() entries.
            DynamicFilterGroupChoiceHolderItem item = (DynamicFilterGroupChoiceHolderItem) this.items.get(intValue);
            composerImpl.startReplaceGroup(205886964);
            boolean isExpanded = this.isExpanded;
            boolean notExpanded = !isExpanded;
            Function1 onSelect = this.onSelect;
            // The handler is rebuilt when onSelect or the item changes; otherwise the stored one
            // is reused.
            boolean invalid = composerImpl.changed(onSelect) | composerImpl.changedInstance(item);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Kind 0 of FilterActionHandler calls onSelect with this item.
                rememberedValue = new FilterActionHandler(onSelect, 0, item);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
            Modifier modifier = androidx.compose.ui.Modifier.Companion;
            TweenSpec fadeOutSpec = null;
            TweenSpec fadeInSpec;
            // Animation specs exist only while collapsed: fade-in 120, placement 250 and fade-out
            // 120, all with ItemEasing. When expanded, all three stay null.
            if (isExpanded) {
                fadeInSpec = null;
            } else {
                fadeInSpec = AnimationJvm.tween(120, 2, ItemEasing.INSTANCE);
            }
            TweenSpec placementSpec;
            if (isExpanded) {
                placementSpec = null;
            } else {
                placementSpec = AnimationJvm.tween(250, 2, ItemEasing.INSTANCE);
            }
            if (!isExpanded) {
                fadeOutSpec = AnimationJvm.tween(120, 2, ItemEasing.INSTANCE);
            }
            itemScope.getClass();
            // Animate item placement only when at least one spec is present
            Modifier itemModifier = fadeInSpec != null || placementSpec != null || fadeOutSpec != null
                    ? itemScope.animateItem(androidx.compose.ui.Modifier.Companion, fadeInSpec, placementSpec, fadeOutSpec) : modifier;
            String label = this.label;
            // ChoiceChip receives the negated isExpanded, together with showTitle, label and the
            // remembered click handler.
            DynamicFilterChoiceKt.ChoiceChip(item, notExpanded, this.showTitle, label, onClick, itemModifier, composer2, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
