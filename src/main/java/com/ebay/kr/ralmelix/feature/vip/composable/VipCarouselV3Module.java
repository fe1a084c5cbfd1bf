/*
 * Renders a titled carousel section from a VipSectionModel. VipItemCarouselV3Module emits a padded
 * column that holds a header and then one of two item layouts, chosen by how many items there are.
 * Fewer than seven items go to VipItemCarouselV3Grid, which lays them out in fixed rows of three
 * and reports impressions from a launched effect. Seven or more go to VipItemCarouselV3LazyGrid,
 * which hands a remembered grid state and an immutable copy of the list to a visibility tracker
 * and to a horizontal grid. VipCarouselV3Header shows the title and, depending on the popup's
 * type, either an info icon or an ad label, each wired to a VipCarouselV3Popover through one
 * remembered visibility state.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import adlabel.AdLabelData;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.customs.list.PopoverDismissAction;
import cardsize.FillWidth;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda;
import com.ebay.kr.ralmelix.feature.vip.data.detail.PopupInterface;
import com.ebay.kr.main.domain.home.content.section.SectionGrid;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage;
import com.ralmelix.gds.compose.component.popover.PopoverKt;
import com.ralmelix.gds.compose.component.popover.PopoverPosition;
import com.ralmelix.gds.compose.component.popover.PopoverType;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.compose.support.AppUtils2;


import restarts.HeaderRestartLambda;

import typography.TypographyKey;
import typography.TypographyStyle;

import app.shop.viewdata.ActionHandler2;
import com.ebay.kr.vip.presentation.detail.data.PopupData;
import app.shop.viewdata.VipSectionModel;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.TextStyleJvm;

/**
 * Only static constants and composable functions live here; the class keeps no instance state.
 */
public abstract class VipCarouselV3Module {

    // Dimensions in dp.
    public static final float ItemWidth;
    /**
     * HorizontalSpacing is the gap between items in one row of the fixed grid, and VerticalSpacing
     * is the gap between its rows.
     */
    public static final float HorizontalSpacing;
    public static final float VerticalSpacing;
    /**
     * ContentPadding insets both the header row and the fixed grid, so their content edges line
     * up.
     */
    public static final float ContentPadding;
    /** The card width ({@link #ItemWidth}) under the name the carousel's lazy item content reads. */
    public static final float cardWidth;

    static {
        ItemWidth = 104;
        HorizontalSpacing = 8;
        VerticalSpacing = 12;
        ContentPadding = 16;
        // This must stay after ItemWidth's assignment, because static initializers run in order
        // and cardWidth copies the value already set.
        cardWidth = ItemWidth;
    }

    /**
     * Lazy variant used when there are seven or more items. Scroll state and the immutable item
     * copy are both keyed on `items`, so a new list restarts the grid and the impression tracking
     * from a fresh state.
     */
    public static final void VipItemCarouselV3LazyGrid(final List items, final boolean isVisible, final Function1 onItemClick, final Function1 onItemAction, final Function1 onImpression, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-461436695);
        // Each parameter owns three bits of `dirty`, starting at bit 1: items at 0xe, isVisible at
        // 0x70, onItemClick at 0x380, onItemAction at 0x1c00, onImpression at 0xe000. A slot the
        // caller left at zero is filled here with 4 if the value changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(isVisible) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onItemAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onImpression) ? 16384 : 8192;
        }
        // 9362 is the unchanged marker 2 in all five slots (2 + 16 + 128 + 1024 + 8192), and 9363
        // adds bit 0. The body is skipped only when every slot reads unchanged and bit 0 is clear.
        // If any slot reads 4, the masked value differs and the body runs.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            boolean itemsChanged = composerImpl.changed(items);
            Object gridState = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A changed list replaces the remembered state with one at index 0 and offset 0. As a
            // result, the scroll position goes back to the first item whenever `items` changes.
            if (itemsChanged || gridState == empty) {
                gridState = new androidx.compose.foundation.lazy.grid.LazyGridState(0, 0);
                composerImpl.updateRememberedValue(gridState);
            }
            final androidx.compose.foundation.lazy.grid.LazyGridState lazyGridState = (androidx.compose.foundation.lazy.grid.LazyGridState) gridState;
            // `changed` is asked again because each call compares against its own stored slot. The
            // first result cannot be reused for this second remembered value.
            boolean itemsChanged2 = composerImpl.changed(items);
            Object stableItems = composerImpl.rememberedValue();
            if (itemsChanged2 || stableItems == empty) {
                stableItems = AppUtils2.toImmutableList((Iterable) items);
                composerImpl.updateRememberedValue(stableItems);
            }
            // The flags move argument slots into the tracker's own positions. Shifting left by 3
            // and masking with 0x380 takes isVisible from 0x70 to the third argument slot. Masking
            // with 0xe000 keeps onImpression, which is already in the fifth argument slot.
            AtsSideEffectKt.TrackVisibleLazyGridItems((ImmutableList) stableItems, lazyGridState, isVisible, null, onImpression, composerImpl, dirty << 3 & 0x380 | 0xe000 & dirty, 8);
            // Both content lambdas are remembered under fixed keys, so the grid gets the same
            // lambda objects across recompositions. The item lambda captures the remembered grid
            // state, the list and both item callbacks.
            SectionGrid.HorizontalGrid(items, 2,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-395410379, true, new VipListSectionLambda(3, items), composerImpl, 54),
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1430162158, true, new VipCarouselLambda(lazyGridState, items, onItemAction, onItemClick, 0), composerImpl, 54),
                    composerImpl, dirty & 0xe | 0xdb0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a recomposition, so there is nothing to
        // register.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda gets the original `changed`, not `dirty`, so a restarted call
        // compares its parameters again. It is built with 1 here, where VipItemCarouselV3Grid
        // passes 0.
        scope.updateScope(new GridRestartLambda(items, isVisible, onItemClick, onItemAction, onImpression, changed, 1));
    }

    /**
     * Fixed variant used for fewer than seven items. It emits one column with one row per three
     * items, and a launched effect carries the impression reporting.
     */
    public static final void VipItemCarouselV3Grid(final List items, final boolean isVisible, final Function1 onItemClick, final Function1 onItemAction, final Function1 onImpression, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(528421571);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(isVisible) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onItemAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onImpression) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The effect block is rebuilt when onImpression's slot reads changed ((dirty & 0xe000)
            // == 16384), when isVisible's slot reads changed ((dirty & 0x70) == 32), or when
            // `items` is a different instance.
            boolean effectInvalid = (dirty & 57344) == 16384 | ((dirty & 112) == 32 | composerImpl.changedInstance(items));
            Object effect = composerImpl.rememberedValue();
            if (effectInvalid || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                effect = new VipItemCarouselV3ModuleKt$VipItemCarouselV3Grid$1$1(isVisible, items, onImpression, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on items and isVisible only, so the coroutine restarts when either of them
            // changes. A rebuilt block that differs only in onImpression does not restart an
            // effect that is already running.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(items, Boolean.valueOf(isVisible), (Function2) effect, composerImpl, 0);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Modifier gridModifier = androidx.compose.ui.platform.TestTagKt.testTag(PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), ContentPadding, 0.0f, 2), "vip_carousel_v3_grid");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high half into its low half
            // before truncating.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, gridModifier);
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused, and the setters below only update what differs.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(compositeKeyHash));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            composerImpl.startReplaceGroup(477744189);
            // Rows of three items; a short last row is padded with spacers.
            int rowIndex = 0;
            // Splitting into chunks of three gives, for example, 5 items as rows [0,1,2] and
            // [3,4]. An empty list yields no rows and leaves the column empty.
            for (Object row : CollectionsKt.chunked((Iterable) items, 3)) {
                int nextRowIndex = rowIndex + 1;
                // Guards against the row counter wrapping past Integer.MAX_VALUE into a negative
                // number; it throws instead of continuing.
                if (rowIndex < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List rowItems = (List) row;
                // Only rows after the first get a VerticalSpacing spacer above them. The two
                // branches use different group keys so the slot table can tell them apart when the
                // row count changes.
                if (rowIndex > 0) {
                    composerImpl.startReplaceGroup(-726545313);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.size(companion, VerticalSpacing), composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-1057225714);
                }
                composerImpl.endReplaceGroup();
                Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                // Items in a row are separated by HorizontalSpacing and aligned to the top.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(HorizontalSpacing), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 6);
                long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, rowLocalMap);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(rowCompositeKeyHash));
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedRowModifier);
                composerImpl.startReplaceGroup(1761236248);
                int column = 0;
                for (Object entry : rowItems) {
                    int nextColumn = column + 1;
                    if (column < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ActionHandler2 item = (ActionHandler2) entry;
                    // The tag index continues across rows as rowIndex * 3 + column. For example,
                    // row 1, column 1 gives "vip_carousel_v3_item-4". Each item gets weight 1 with
                    // fill, so the three columns share the row width equally.
                    Modifier itemModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), "vip_carousel_v3_item-" + ((rowIndex * 3) + column));
                    // Shifting left by 3 and masking with 0xe000 moves onItemAction from slot
                    // 0x1c00 to VipItem's fifth argument slot. Shifting left by 9 and masking with
                    // 0x70000 moves onItemClick from 0x380 to VipItem's sixth argument slot.
                    VipDetailComposableKt.VipItem(item, FillWidth.INSTANCE, itemModifier, false, onItemAction, onItemClick, null, composerImpl, dirty << 3 & 0xe000 | dirty << 9 & 0x70000, 72);
                    column = nextColumn;
                }
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1761256120);
                // Chunks never hold more than three items, so this is between 0 and 2. Weighted
                // spacers take the empty columns, so items in a short row keep the same width as
                // items in a full row; with 5 items, the second row gets one spacer.
                int emptySlots = 3 - rowItems.size();
                for (int slot = 0; slot < emptySlots; slot++) {
                    androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
                // Closes the row node opened by this row's startReusableNode; the outer endNode
                // after the loop closes the column.
                composerImpl.endNode();
                rowIndex = nextRowIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new GridRestartLambda(items, isVisible, onItemClick, onItemAction, onImpression, changed, 0));
    }

    /**
     * Entry point for the section. It lays the header and the chosen item layout in one vertically
     * padded column and passes the callbacks on to them.
     */
    public static final void VipItemCarouselV3Module(final VipSectionModel vipSectionModel, final boolean isVisible, final Function1 onItemClick, final Function1 onItemAction, final Function1 onPopupClick, final Function1 onImpression, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(860885742);
        // Unlike the other composables here, all six parameters are compared on every call,
        // whatever the caller put in `changed`. onPopupClick sits at 0xe000 and onImpression at
        // 0x70000.
        int dirty = changed | (composerImpl.changed(vipSectionModel) ? 4 : 2) | (composerImpl.changed(isVisible) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128) | (composerImpl.changedInstance(onItemAction) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPopupClick) ? 16384 : 8192) | (composerImpl.changedInstance(onImpression) ? 131072 : 65536);
        // 74898 is the unchanged marker in all six slots (2 + 16 + 128 + 1024 + 8192 + 65536); the
        // body runs if any of them reads changed or bit 0 is set.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            // The same 16 serves as the column's padding and as the height of the spacer between
            // the header and the items.
            float verticalPadding = 16;
            Modifier paddedModifier = PaddingJvm.padding(fillWidth, 0.0f, verticalPadding, 1);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(compositeKeyHash));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            Modifier headerModifier = PaddingJvm.padding(companion, ContentPadding, 0.0f, 2);
            String title = vipSectionModel.getTitle();
            PopupData popup = vipSectionModel.getPopup();
            // Shifting right by 3 moves each slot down one position. onPopupClick goes from 0xe000
            // to 0x1c00, the header's fourth argument slot, and onImpression goes from 0x70000 to
            // 0xe000.
            int shifted = dirty >> 3;
            // The header gets 6 in its modifier slot; its title and popup slots are left at zero,
            // so the header compares those values itself.
            VipCarouselV3Header(headerModifier, title, popup, onPopupClick, composerImpl, shifted & 0x1c00 | 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.size(companion, verticalPadding), composerImpl, 0);
            // Seven or more items use the scrolling grid, fewer the fixed rows.
            if (vipSectionModel.getItems().size() >= 7) {
                composerImpl.startReplaceGroup(-921276237);
                // `dirty & 0x1ff0` passes the isVisible, onItemClick and onItemAction slots
                // through unchanged, and `0xe000 & shifted` supplies onImpression. The items slot
                // stays zero, so the callee compares the list itself.
                VipItemCarouselV3LazyGrid(vipSectionModel.getItems(), isVisible, onItemClick, onItemAction, onImpression, composerImpl, dirty & 0x1ff0 | 0xe000 & shifted);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-920942057);
                VipItemCarouselV3Grid(vipSectionModel.getItems(), isVisible, onItemClick, onItemAction, onImpression, composerImpl, dirty & 0x1ff0 | 0xe000 & shifted);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node opened before the header.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ModuleRestartLambda(vipSectionModel, isVisible, onItemClick, onItemAction, onPopupClick, onImpression, changed));
    }

    /**
     * {@link #VipCarouselV3Popover} under the name the dispatchers call it by (SwitchingFunction2
     * kind 2): the popup it is handed is the carousel's PopupData.
     */
    public static final void PopupInfoPopover(final PopoverVisibilityState popoverVisibilityState, final app.shop.viewdata.PopupInfo popupInfo, Composer composer, final int changed) {
        // The argument is cast to PopupData, so any other PopupInfo implementation throws
        // ClassCastException here.
        VipCarouselV3Popover(popoverVisibilityState, (PopupData) popupInfo, composer, changed);
    }

    /**
     * Shows a titled popover for the given popup, placed below its anchor. Whether it is visible
     * is read from the visibility state the caller passes in.
     */
    public static final void VipCarouselV3Popover(final PopoverVisibilityState popoverVisibilityState, final PopupData popupData, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2114379318);
        // Only popupData is compared here; the state's slot comes from the caller as given.
        int dirty = changed | (composerImpl.changed(popupData) ? 32 : 16);
        // 18 is the unchanged marker in both slots (2 + 16). The header passes 6, which already
        // sets the state slot's 2 bit, so from the header this recomposes only when popupData
        // reads changed or bit 0 is set.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            PopoverType type = PopoverType.WithTitle;
            PopupData vipPopupData = popupData;
            String title = vipPopupData.getTitle();
            Object onDismiss = composerImpl.rememberedValue();
            // The dismiss action is created on first composition only and then reused, with no key
            // on the visibility state or the popup.
            if (onDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onDismiss = new PopoverDismissAction(popoverVisibilityState, 9);
                composerImpl.updateRememberedValue(onDismiss);
            }
            // The offset packs x = 0 and y = 8 as two float bit patterns.
            PopoverKt.Popover(popoverVisibilityState, type, title, null, null, (Function0) onDismiss, PopoverPosition.Bottom,
                    (long) Float.floatToRawIntBits(0) << 32 | 0xffffffffL & Float.floatToRawIntBits(8), 0.0f, false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1152420663, true, new PopoverContentLambda(vipPopupData, 9), composerImpl, 54), composerImpl, 14155830, 792);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart lambda receives the original `changed`, so a restart passes the caller's
        // state slot through again.
        if (scope != null) {
            scope.updateScope(new PopoverRestartLambda(popoverVisibilityState, popupData, changed, 2));
        }
    }

    /**
     * Draws one row: the optional title, then an info icon for an INFO popup, then a weighted
     * spacer, then an ad label for an AD popup. The icon or the label opens a popover that shares
     * one visibility state.
     */
    public static final void VipCarouselV3Header(final Modifier modifier, final String str, final PopupData popupData, final Function1 onPopupClick, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1386738958);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // When the caller sets bit 512 in the popup's slot, the popup is compared by instance;
            // otherwise it is compared by equality.
            dirty |= ((changed & 512) == 0 ? composerImpl.changed(popupData) : composerImpl.changedInstance(popupData)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onPopupClick) ? 2048 : 1024;
        }
        // 1170 is the unchanged marker in all four slots (2 + 16 + 128 + 1024); bit 0 is included
        // through 1171 as in the other composables.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Object state = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // One visibility state is remembered for the header's lifetime. The click action and
            // the popover both receive it, so toggling it from the click shows or hides that
            // popover.
            if (state == empty) {
                state = new PopoverVisibilityState(false);
                composerImpl.updateRememberedValue(state);
            }
            final PopoverVisibilityState popoverVisibilityState = (PopoverVisibilityState) state;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(compositeKeyHash));
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            // A null title emits an empty group rather than none, so the text's slots stay under a
            // group key of their own when the title appears or disappears.
            if (str == null) {
                composerImpl.startReplaceGroup(-99167179);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-99167178);
                // The semantics block is built once and reused on every pass, so the text modifier
                // keeps the same function object.
                Object semanticsBlock = composerImpl.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = new HookingPurchaseLambda((byte) 0, 6);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                TextJvm.text(str, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, (Function1) semanticsBlock), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        TextStyleJvm.copy(((TypographyStyle) GDSDataFactoryImpl.instance.get(TypographyKey.class))
                        .textStyle(true, composerImpl), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composerImpl, 0), 0L, null, null, 0L, null, 0L, null, null, 0, 16777214),
                        composerImpl, 0, 0, 131068);
                composerImpl.endReplaceGroup();
            }
            PopupData infoPopup;
            // A popup of any type other than INFO, or no popup at all, skips the icon and its
            // popover.
            if (popupData != null && popupData.getType() == PopupInterface.PopupType.INFO) {
                infoPopup = popupData;
            } else {
                infoPopup = null;
            }
            if (infoPopup == null) {
                composerImpl.startReplaceGroup(-98711138);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-98711137);
                Modifier iconModifier = SizeJvm.size(PaddingJvm.padding(companion, 4, 0.0f, 0.0f, 0.0f, 14), 16);
                // The click action is rebuilt when onPopupClick's slot reads changed ((dirty &
                // 0x1c00) == 2048) or when the INFO popup is a different instance.
                boolean clickInvalid = (dirty & 7168) == 2048 | composerImpl.changedInstance(infoPopup);
                Object onClick = composerImpl.rememberedValue();
                if (clickInvalid || onClick == empty) {
                    onClick = new PopoverOpenAction(popoverVisibilityState, onPopupClick, infoPopup, 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                Modifier clickableIconModifier = androidx.compose.ui.platform.TestTagKt.testTag(ClickableJvm.clickable(iconModifier, false, null, null,
                        (Function0) onClick, 15), "vip_carousel_v3_popup_info");
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231322, composerImpl, 0);
                String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887586, composerImpl, 0);
                long tint = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099850, composerImpl, 0);
                IconJvm.icon(painter, contentDescription, clickableIconModifier, tint, composerImpl, 8, 0);
                // The 6 passed here sets the state slot's 2 bit, so the popover's skip check
                // depends on popupData and bit 0 only.
                VipCarouselV3Popover(popoverVisibilityState, infoPopup, composerImpl, 6);
                composerImpl.endReplaceGroup();
            }
            if (1.0f <= 0.0f) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes all leftover width and pushes an ad label, when there is
            // one, to the end of the row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composerImpl, 0);
            PopupData adPopup;
            // INFO and AD are separate types, so a single popup yields either the icon or the ad
            // label, never both.
            if (popupData != null && popupData.getType() == PopupInterface.PopupType.AD) {
                adPopup = popupData;
            } else {
                adPopup = null;
            }
            if (adPopup == null) {
                composerImpl.startReplaceGroup(-97888615);
            } else {
                // The ad label and its popover reuse the same visibility state and popover
                // composable as the INFO branch; only the anchor and the tag differ.
                composerImpl.startReplaceGroup(-97888614);
                AdLabelData adLabelData = new AdLabelData(ADLabelLanguage.ENG);
                boolean popupClickChanged = (dirty & 7168) == 2048;
                boolean clickInvalid = composerImpl.changedInstance(adPopup) | popupClickChanged;
                Object onClick = composerImpl.rememberedValue();
                if (clickInvalid || onClick == empty) {
                    onClick = new PopoverOpenAction(popoverVisibilityState, onPopupClick, adPopup, 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                VipDetailTextsKt.AdLabel(adLabelData,
                        androidx.compose.ui.platform.TestTagKt.testTag(ClickableJvm.clickable(companion, false, null, null, (Function0) onClick, 15),
                        "vip_carousel_v3_popup_ad"), composerImpl, 0, 0);
                VipCarouselV3Popover(popoverVisibilityState, adPopup, composerImpl, 6);
            }
            // One endReplaceGroup closes whichever of the two groups was started above, so both
            // branches must keep a start with no end of their own.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda repeats the call with the same modifier, title, popup and callback,
        // and with the caller's original flags.
        scope.updateScope(new HeaderRestartLambda(modifier, str, popupData, onPopupClick, changed, 8));
    }
}
