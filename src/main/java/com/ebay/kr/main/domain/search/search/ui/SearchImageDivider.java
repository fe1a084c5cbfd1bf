/*
 * List item that draws a fixed horizontal divider: a full-width bar of dividerHeight in the tab
 * border colour, inside a padded Box. Its content method follows the Compose restart-group
 * pattern: it skips the body when nothing changed and registers a restart lambda for later
 * recomposition. The key is built from the height, which is always 8, so every instance has the
 * same key.
 */
package com.ebay.kr.main.domain.search.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import com.ebay.kr.ralmelix.R;

import composables.ListTextRowContent;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import listitem.ComposeListItem;
import listitem.DefaultItemType;
import listitem.ItemKey;
import listitem.ItemType;
import androidx.compose.ui.res.ColorResources_androidKt;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public final class SearchImageDivider extends ComposeListItem {
    public final float dividerHeight;
    public final ItemKey key;

    public SearchImageDivider() {
        // The height feeds both the key and the drawn bar, so changing it here changes both.
        float height = 8;
        this.key = new ItemKey("divider_" + app.compose.jvm.DpJvm.toString(height));
        this.dividerHeight = height;
    }

    @Override
    public final ItemKey getKey() {
        return key;
    }

    @Override
    public final ItemType getItemType() {
        return DefaultItemType.INSTANCE;
    }

    @Override
    public final Object getItemData() {
        // The item data is the boxed height, not a list model.
        return app.compose.jvm.DpJvm.box(dividerHeight);
    }

    @Override
    public final void content(ComposeListItem data, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-537996727);
        int changed;
        // The 0x30 bits carry this item's change state. When the caller left them unset,
        // composer.changed(this) fills in 32 for changed or 16 for unchanged.
        if ((i & 0x30) == 0) {
            changed = (composerImpl.changed(this) ? 32 : 16) | i;
        } else {
            changed = i;
        }
        // Worked example: flags 0 with an unchanged item give 16, and 16 & 0x11 is 16, so the
        // composer may skip the body. A set bit 0 (17) or a 32 makes it run.
        if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.Modifier.Companion divider = androidx.compose.ui.Modifier.Companion;
            float verticalPadding = 4;
            androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(divider, 0.0F, verticalPadding, 0.0F,
                    verticalPadding, 5);
            // Box holding a full-width divider line
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                    false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR of its high and low halves.
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new layout node is created on first composition; on recomposition the existing
            // node is reused and updated by the setters below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, modifier);
            // The Spacer is the divider bar itself: full width, dividerHeight tall, filled with a
            // rectangle in the tab_border2 colour.
            androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundJvm.background(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(divider, 1.0F), dividerHeight),
                            ColorResources_androidKt.colorResource(R.color.tab_border2, composerImpl, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            composerImpl.endNode();
        } else {
            // Skipping leaves the divider emitted earlier in place.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda recomposes this content later with the same data and flags.
            updateScope.updateScope(new ListTextRowContent(this, data, i, 21));
        }
    }
}
