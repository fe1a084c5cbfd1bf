/*
 * Renders one dynamic filter group with Jetpack Compose. DynamicFilterGroup lays out an outer
 * column that holds an inner column of DetailRow rows and, after it, the expand/collapse chip
 * drawn by DynamicFilterChip. Both functions follow the same restartable pattern. They pack
 * per-parameter change bits into a dirty int and skip the body when every parameter is unchanged.
 * Otherwise they emit layout nodes in a fixed start, create-or-reuse, set, end order, and then
 * register a lambda that calls the function again with the same arguments. The group shifts its
 * own dirty bits into the slots that DetailRow and DynamicFilterChip expect before calling them.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import kotlin.jvm.functions.Function1;

import compose.ui.ActionWrapper;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;

import app.device.CommonUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.listing.DynamicFilterSection;

import app.ui3.UiHelpers;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

public abstract class DynamicFilterKt {
    /**
     * Height in dp of the toggle row inside the chip, assigned in the static initializer below.
     */
    public static final float ChipHeight;
    public static final float ChipSpacing;
    /**
     * How far the bottom chip's clip reaches past its left, right and bottom edges (dp), so its
     * shadow (elevation 2) stays visible there while the top edge stays clipped
     * (CartRecommenderItemPredicate variant 1).
     */
    public static final float clipOutset = 2;

    static {
        ChipHeight = 35;
        ChipSpacing = 8;
    }

    /**
     * Emits the bottom chip of a filter group: a full-width box with a remembered clip, a shadow,
     * a background and a minimum size, holding a clickable toggle row only when showTitle is true.
     * Change state is read from i at three bits per slot, in the order isExpanded (slot 0),
     * showTitle (1), title (2), toggleGroup (3), not in Java parameter order; bit 0 forces
     * execution. A tap on the row runs toggleGroup, and isExpanded picks which of two icons is
     * drawn.
     */
    public static final void DynamicFilterChip(int i, kotlin.jvm.functions.Function0 toggleGroup, androidx.compose.runtime.Composer composer,
            String title, boolean isExpanded, boolean showTitle) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(67454696);
        int dirty;
        // If the caller left slot 0 undetermined (bits 1-2 clear), isExpanded is compared with the
        // last composition: 4 marks it different, 2 the same. The next three checks repeat this
        // for their slots with 32/16, 256/128 and 2048/1024.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(isExpanded) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(showTitle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(toggleGroup) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the low bit of each of the four slots; the result equals
        // 1170 (2+16+128+1024) only when all four read 'same' and nothing forces a run, which lets
        // the composer skip. Example: a changed isExpanded puts 4 in slot 0, whose low bit is 0,
        // so the masked value differs from 1170 and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            float cornerRadius = 16;
            androidx.compose.foundation.shape.RoundedCornerShape shape = ShapeJvm.roundedCornerShape(0.0F, 0.0F, cornerRadius, cornerRadius, 3);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            Modifier paddedWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingJvm.padding(modifier, 0.0F, 0.0F, 0.0F, 3, 7), 1.0F);
            // The drawWithContent block is built from a constant argument, so it is created on the
            // first composition and reused afterwards.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new CartRecommenderItemPredicate(1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The chain is built inside out: the clip wraps the padded full-width modifier, then
            // come the shadow and the background in the same shape, then a default minimum size.
            // Reordering these changes which bounds the clip and shadow apply to.
            Modifier container = SizeJvm.defaultMinSize(BackgroundJvm.background(app.compose.jvm.ShadowJvm.shadow(androidx.compose.ui.draw.DrawModifierKt.drawWithContent(paddedWidth,
                    (Function1) rememberedValue), 2, shape, 0L, 0L, 28), CommonUtils.resolveColor(composerImpl, 2131100704), shape), 0.0F, 12, 1);
            androidx.compose.ui.Alignment rootAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment, false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded to an int by XORing its high and low halves.
            // Example: 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, container);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Node emission order: start a reusable node, create it when inserting for the first
            // time or reuse the existing one, then set the measure policy, composition locals, key
            // hash and modifier. The endNode after the children closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, measurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompositeKeyHash, composerImpl, hashValue);
            Function1 initUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(initUpdater, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            // Expand/collapse toggle row, only emitted when requested
            if (showTitle) {
                // The two branches open replace groups with different keys, so the composer can
                // tell 'row present' from 'row absent'. The empty else group keeps the start and
                // end calls balanced for the shared endReplaceGroup.
                composerImpl.startReplaceGroup(-1180390313);
                // The row box is ChipHeight (35) tall and full width. Its own node is closed by
                // the endNode at the end of this branch, before the outer node closes.
                Modifier rowModifier = SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), ChipHeight);
                MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment, false);
                long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(setMeasurePolicy, composerImpl, rowMeasurePolicy);
                UpdaterJvm.set(setLocalMap, composerImpl, rowLocalMap);
                // applyComposeEffect receives the row's key hash, its setter and initUpdater, the
                // same inputs the outer node passed to UpdaterJvm.set and reconcile.
                UiHelpers.applyComposeEffect(rowCompositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initUpdater);
                UpdaterJvm.set(setModifier, composerImpl, rowMaterialized);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                androidx.compose.ui.Alignment childAlignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
                Modifier alignedWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(modifier, childAlignment), 1.0F);
                float horizontalPadding = 8;
                // Clickable strip: aligned top-center in the row, padded by 8 horizontally, 28
                // high, and filled with the same resolved color as the container.
                Modifier background = BackgroundJvm.background(SizeJvm.height(PaddingJvm.padding(alignedWidth, horizontalPadding,
                        0.0F, 2), 28), CommonUtils.resolveColor(composerImpl, 2131100704), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                Object rememberedSource = composerImpl.rememberedValue();
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == empty
                        ? androidx.camera.camera2.internal.C_2.v(composerImpl) : rememberedSource);
                // Slot 3 (bits 10-12) equal to 2048 means toggleGroup is a different instance, so
                // the click wrapper is rebuilt. Otherwise the stored wrapper is reused, and it is
                // created when the slot is still empty.
                int toggleChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object rememberedClick = composerImpl.rememberedValue();
                if (toggleChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new ActionWrapper(toggleGroup, 16);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Modifier clickable = ClickableJvm.clickable(background, interactionSource, null, false, null, (kotlin.jvm.functions.Function0) rememberedClick, 28);
                // Same rule for title in slot 2: when bits 7-9 equal 256, the semantics block
                // built from title is replaced; otherwise the stored one is kept.
                int titleChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object rememberedSemantics = composerImpl.rememberedValue();
                if (titleChanged != 0 || rememberedSemantics == empty) {
                    rememberedSemantics = new ContentDescriptionAction(title, 6);
                    composerImpl.updateRememberedValue(rememberedSemantics);
                }
                // The box has no children; the click and semantics live on its modifier, and the
                // icon emitted next is placed in the same parent box.
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable, false, (Function1) rememberedSemantics), composerImpl, 0);
                // isExpanded selects one of two drawable resources, so the icon follows the
                // current expansion state.
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(isExpanded ? 2131231284 : 2131231278,
                        composerImpl, 0);
                long iconTint = CommonUtils.resolveColor(composerImpl, 2131099682);
                // The icon is aligned top-center, 20 high and tinted with the resolved color. It
                // has no content description of its own.
                IconJvm.icon(painter, null,
                        SizeJvm.height(PaddingJvm.padding(boxScope.align(modifier, childAlignment), 0.0F, horizontalPadding, 0.0F, 0.0F, 13), 20),
                        iconTint, composerImpl, 56, 0);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-1186299936);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // All parameters are unchanged and not forced, so the previous output stays in place
            // and no nodes are emitted.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the body read observable state. The registered lambda calls this
        // function again with the same arguments and the original flags i when that state changes.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DynamicFilterChipLambda(isExpanded, showTitle, title, toggleGroup, i));
        }
    }

    /**
     * Lays out one filter group: an outer column with a background whose children are an inner
     * column of DetailRow rows, then the DynamicFilterChip. isExpanded and showIcon decide how
     * many sections show. Change bits for the ten value parameters go into dirty (slots 0-9, items
     * through label). Bits for toggleGroup, onSelect and onClick go into dirty1 (slots 0-2), and
     * 0xc00 fixes slot 3 of dirty1 to 0b011.
     */
    public static final void DynamicFilterGroup(List items, boolean showIcon, boolean isExpanded, boolean showTitle, String title,
            long selectedColor, boolean isSelected, boolean isItemExpanded, boolean isLast, String label, kotlin.jvm.functions.Function0 toggleGroup,
            Function1 onSelect, Function1 onClick, androidx.compose.ui.Modifier.Companion modifier, androidx.compose.runtime.Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1027106711);
        // Unlike the chip, every parameter is compared whatever the caller passed, and i is ORed
        // in. Example: title sits in slot 4, so 16384 marks it changed and 8192 unchanged.
        int dirty = i | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changed(showIcon) ? 32 : 16) | (composerImpl.changed(isExpanded) ? 256 : 128)
                | (composerImpl.changed(showTitle) ? 2048 : 1024) | (composerImpl.changed(title) ? 16384 : 8192)
                | (composerImpl.changed(selectedColor) ? 131072 : 65536) | (composerImpl.changed(isSelected) ? 1048576 : 524288)
                | (composerImpl.changed(isItemExpanded) ? 8388608 : 4194304) | (composerImpl.changed(isLast) ? 67108864 : 33554432)
                | (composerImpl.changed(label) ? 536870912 : 268435456);
        int lambdaDirty = (composerImpl.changedInstance(toggleGroup) ? 4 : 2) | (composerImpl.changedInstance(onSelect) ? 32 : 16);
        int dirty1 = (composerImpl.changedInstance(onClick) ? 256 : 128) | lambdaDirty | 0xc00;
        androidx.compose.ui.Modifier.Companion resolvedModifier;
        // The body is skipped only when all ten slots of dirty and the three lambda slots of
        // dirty1 read 'same' and bit 0 is clear. 306783378 is 0x12492492, the low bit of every
        // slot in bits 1-28.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
            // Collapsed shows up to 3 sections with an icon or 4 without; expanded shows up to 7.
            // Example: with 10 sections and showIcon true, collapsed takes 3 and expanded takes 7.
            // With 2 sections both take 2, and an empty list emits no rows but still draws the
            // chip.
            int maxVisibleItems = Math.min(showIcon ? 3 : 4, items.size());
            int totalItems = Math.min(7, items.size());
            List visibleItems = CollectionsKt.take((Iterable) items, !isExpanded ? maxVisibleItems : totalItems);
            // The outer column spaces its children by -8, so the chip is placed closer to the
            // inner column than their heights alone would put it.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical outerArrangement = ArrangementJvm.spacedBy(-8);
            Modifier outerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            long outerColor = CommonUtils.resolveColor(composerImpl, 2131099845);
            Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier outerBackground = BackgroundJvm.background(outerWidth, outerColor, rectangleShape);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(outerArrangement, horizontalAlignment, composerImpl, 6);
            long outerKeyHash = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap outerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, outerBackground);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            int outerCompositeKeyHash = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, outerMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, outerLocalMap);
            Integer hashValue = outerCompositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompositeKeyHash, composerImpl, hashValue);
            Function1 initUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(initUpdater, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, outerMaterialized);
            // The inner column spaces its rows by 1 and fills itself with its own resolved color.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical innerArrangement = ArrangementJvm.spacedBy(1);
            Modifier innerBackground = BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F), CommonUtils.resolveColor(composerImpl, 2131099846), rectangleShape);
            androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(innerArrangement, horizontalAlignment, composerImpl, 6);
            long innerKeyHash = composerImpl.getCompositeKeyHashCode();
            int innerCompositeKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, innerBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, innerMeasurePolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, innerLocalMap);
            UiHelpers.applyComposeEffect(innerCompositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initUpdater);
            UpdaterJvm.set(setModifier, composerImpl, innerMaterialized);
            // The row loop gets its own replace group because the number of rows changes with
            // isExpanded and the item count.
            composerImpl.startReplaceGroup(-692728737);
            for (DynamicFilterSection section : (List<DynamicFilterSection>) visibleItems) {
                // Repack bits for DetailRow. dirty >> 12 moves selectedColor through label from
                // slots 5-9 into DetailRow slots 1-5 (mask 0x7fff0). dirty1 << 15 moves onSelect
                // from slot 1 to slot 6 (0x380000) and onClick from slot 2 to slot 7 (0x1c00000).
                // Slot 0, the section, is left undetermined, so DetailRow compares it itself.
                int shiftedFlags = dirty1 << 15;
                DynamicFilterChoiceKt.DetailRow(section, selectedColor, isSelected, isItemExpanded, isLast, label, onSelect, onClick, null,
                        composerImpl, dirty >> 12 & 0x7fff0 | 0x380000 & shiftedFlags | shiftedFlags & 0x1c00000);
            }
            composerImpl.endReplaceGroup();
            // Closing the inner column here makes the chip the outer column's second child.
            composerImpl.endNode();
            // dirty >> 6 moves isExpanded, showTitle and title from slots 2-4 into the chip's
            // slots 0-2 (mask 0x3fe). dirty1 << 9 moves toggleGroup from slot 0 to the chip's slot
            // 3 (0x1c00).
            DynamicFilterChip(dirty1 << 9 & 0x1c00 | dirty >> 6 & 0x3fe, toggleGroup, composerImpl, title, isExpanded, showTitle);
            // Closes the outer column.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the caller's modifier is what the restart lambda receives.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DynamicFilterGroupLambda(items, showIcon, isExpanded, showTitle, title, selectedColor, isSelected,
                    isItemExpanded, isLast, label, toggleGroup, onSelect, onClick, resolvedModifier, i));
        }
    }
}
