/*
 * Draws a search-result container: a full-width box with a colored top band, and over it a column
 * holding a title row and a sideways list of item cards with an optional footer at the end.
 * ItemCardSelectiContainer starts a container impression effect keyed on the title, refreshKey,
 * visibility and lifecycle owner. It then hands its callbacks to TitleRow and SelectiItemCardRow,
 * moving its packed change flags into their parameter order. SelectiItemCardRow shares one
 * LazyListState among the visible-item tracker, a derived reached-the-end state and the list
 * layout. CircleIconButton is a separate round icon button whose fill and border follow selection
 * and a color list. Every group and node a composable starts is ended in reverse order before
 * endRestartGroup registers its restart lambda.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

import app.compose.jvm.ShapeJvm;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.feature.vip.composable.ComposableRestartLambda;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import color.ColorParser;
import app.device.CommonUtils;
import app.compose.content.ComposeContentLambda2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui3.UiHelpers;
import app.home.holder.MultiActionLambda;
import app.compose.support.AppUtils2;
import kotlinx.collections.immutable.ImmutableList;
import listrow.ListTextRowContent;
import app.scale.DispatchingComposableLambda;
import androidx.compose.foundation.shape.RoundedCornerShape;
import typography.GdsTypography;
import typography.GdsTypographyImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;

/**
 * Holds only static composables and sizes; being abstract, it is never instantiated.
 */
public abstract class ItemCardSelectiContainerKt {
    public static final float IMAGE_SIZE = 128;
    public static final float ICON_SIZE = 48;
    /**
     * Gap between neighboring cards in SelectiItemCardRow's list layout.
     */
    public static final float SPACING = 8;
    public static final float BORDER_WIDTH = 2;

    /**
     * Emits a centered outer box built from the caller's modifier, holding a 48-wide circular
     * inner box that calls onClick and shows a 24-wide tinted icon.
     */
    public static final void CircleIconButton(Modifier modifier, boolean isSelected, List colors, Function0 onClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(122174420);
        // Packs a changed or unchanged flag for each argument into its own bit slot next to the
        // caller's flags, so the group below can be skipped when nothing differs.
        int dirty = changed | (composerImpl.changed(isSelected) ? 32 : 16) | (composerImpl.changedInstance(colors) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // The body runs unless the masked slots match the pattern in which every argument is
        // unchanged, or when bit 0 asks for a forced run.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            String firstColor;
            Color color;
            // Only the first string of colors is parsed; a null list, an empty list or a string
            // ColorParser rejects leaves color null, so even a selected button falls back to the
            // unselected colors.
            if (colors != null && (firstColor = (String) kotlin.collections.CollectionsKt.firstOrNull(colors)) != null) {
                color = ColorParser.toColor(firstColor);
            } else {
                color = null;
            }
            // Selected buttons take the first parsed color, others the default resource colors.
            long backgroundColor;
            if (isSelected && color != null) {
                composerImpl.startReplaceGroup(1861174800);
                composerImpl.endReplaceGroup();
                backgroundColor = app.compose.jvm.ColorJvm.rawValue(color);
            } else {
                backgroundColor = androidx.fragment.app.a_2.j(composerImpl, 1861210667, 2131099845, composerImpl, false);
            }
            // Border color and its group key follow the same test as the background, so a selected
            // button with a parsed color changes both fill and border together.
            int borderColorKey;
            int borderColorRes;
            if (isSelected && color != null) {
                borderColorKey = 1861313959;
                borderColorRes = 2131100691;
            } else {
                borderColorKey = 1861358475;
                borderColorRes = 2131099846;
            }
            long borderColor = androidx.fragment.app.a_2.j(composerImpl, borderColorKey, borderColorRes, composerImpl, false);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            // The outer box centers its one child and takes the caller's modifier; its node setup
            // below is repeated for every layout node in this class.
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high half into its low
            // half.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node must be created when the composer is inserting and reused otherwise, and its
            // measure policy, locals, key hash and modifier must be set before any child is
            // emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, outerPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, hashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, outerModifier);
            Modifier sized = SizeJvm.size(companion, 48);
            RoundedCornerShape circle = ShapeJvm.CIRCLE;
            // Clipping comes first, so the rectangular background and everything drawn after it
            // are cut to the circle; the 2-wide border is then drawn on the same circle, and
            // noRippleClickable sends taps to onClick.
            Modifier buttonModifier = com.ebay.kr.common.extension.ModifierExtKtKt.noRippleClickable(BackgroundJvm.border(BackgroundJvm.background(androidx.compose.ui.draw.ClipKt.clip(sized,
                    circle), backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 2, borderColor, circle), onClick);
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long innerKeyHash = composerImpl.getCompositeKeyHashCode();
            int innerCompositeKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, innerPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, innerLocalMap);
            UiHelpers.setCompositeKeyHash(innerCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, innerModifier);
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231280, composerImpl, 6);
            long tint = CommonUtils.resolveColor(composerImpl, 2131099682);
            // The icon is drawn with a null content description and a fixed tint, whatever the
            // selection state.
            IconJvm.icon(painter, null, SizeJvm.size(companion, 24), tint, composerImpl, 440, 0);
            // Closes the inner box and then the outer box, in the reverse of the order they were
            // started.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call read state that can change; the
        // scope then gets a lambda that reruns the call with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestartLambda(modifier, isSelected, colors, onClick, changed, 2));
        }
    }

    /**
     * Builds the whole container, starts the container impression effect, and passes the title and
     * item callbacks to the two child rows.
     */
    public static final void ItemCardSelectiContainer(ItemCardSelectiContainerData data, boolean isVisible, long refreshKey,
            Function1 onContainerImpression, Function1 onItemImpression, Function1 onFooterImpression,
            Function1 onTitleClick, Function1 onItemClick, Function1 onItemButtonClick,
            Function1 onFooterClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1540221117);
        // Ten arguments each take one slot in dirty, from data at the lowest slot up to
        // onFooterClick at the highest; each slot is set from its own changedInstance or changed
        // check.
        int dirty = changed | (composerImpl.changedInstance(data) ? 4 : 2) | (composerImpl.changed(isVisible) ? 32 : 16)
                | (composerImpl.changed(refreshKey) ? 256 : 128) | (composerImpl.changedInstance(onContainerImpression) ? 2048 : 1024)
                | (composerImpl.changedInstance(onItemImpression) ? 16384 : 8192)
                | (composerImpl.changedInstance(onFooterImpression) ? 131072 : 65536)
                | (composerImpl.changedInstance(onTitleClick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onItemClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onItemButtonClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onFooterClick) ? 536870912 : 268435456);
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // rememberUpdatedState keeps the newest onContainerImpression reachable from the
            // running effect, so a new callback alone does not restart it.
            MutableState containerImpressionState = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onContainerImpression, composerImpl, 0);
            Long refreshKeyValue = refreshKey;
            Boolean isVisibleValue = isVisible;
            // The effect restarts when any of these keys changes: a new title object, a new
            // refreshKey, a visibility flip or a different lifecycle owner.
            Object[] effectKeys = {data.getTitle(), refreshKeyValue, isVisibleValue, lifecycleOwner};
            // (dirty & 0x70) == 32 means the isVisible slot reported changed; any such change, or
            // a changed owner, data or state holder, forces a new effect lambda in place of the
            // remembered one.
            boolean invalid = (dirty & 0x70) == 32 | composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(data)
                    | composerImpl.changed(containerImpressionState);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == empty) {
                ItemCardSelectiContainerKt$ItemCardSelectiContainer$8$1 newEffect = new ItemCardSelectiContainerKt$ItemCardSelectiContainer$8$1(isVisible,
                        lifecycleOwner, data, containerImpressionState, null);
                composerImpl.updateRememberedValue(newEffect);
                effect = newEffect;
            }
            // The effect lambda is built with isVisible, the lifecycle owner, data and the
            // impression state holder, and runs in a coroutine tied to these keys.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKeys, (Function2) effect, composerImpl, 0);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // A full-width box aligned to the top-left stacks its children, so the spacer below
            // paints behind the column that follows it.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, boxModifier);
            ItemCardSelectiTitleData titleData = data.getTitle();
            Object backgroundColors;
            if (titleData != null) {
                backgroundColors = titleData.getBgColors();
            } else {
                backgroundColors = null;
            }
            // A missing title or null bgColors becomes an empty list, which yields no background
            // at all.
            Iterable colorStrings = (Iterable) (backgroundColors == null ? EmptyList.INSTANCE : backgroundColors);
            ArrayList parsedColors = new ArrayList<>();
            // Strings that ColorParser cannot turn into a color are dropped; for example, two
            // strings of which one is rejected leave one color, so a solid fill is used instead of
            // a gradient.
            for (String colorString : (Iterable<String>) colorStrings) {
                Color color = ColorParser.toColor(colorString);
                if (color != null) {
                    parsedColors.add(color);
                }
            }
            // No background without colors, a solid one for a single color, a gradient for several.
            int size = parsedColors.size();
            Modifier background = size != 0
                    ? size != 1
                    ? BackgroundJvm.background(companion, app.compose.jvm.GradientJvm.linearGradient(parsedColors, null, 0L, 9187343241974906880L), null, 6)
                    : BackgroundJvm.background(companion, app.compose.jvm.ColorJvm.rawValue(kotlin.collections.CollectionsKt.first(parsedColors)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()) : companion;
            // A full-width band 148 high carries the background, and the column then draws over
            // it, so only the top part of the container is colored.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 148).then(background), composerImpl, 0);
            // The column is padded by 16 on one side only, and stacks the title row above the card
            // row.
            Modifier columnPadding = PaddingJvm.padding(companion, 0.0F, 16, 0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long columnKeyHash = composerImpl.getCompositeKeyHashCode();
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnPadding);
            Function0 columnConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnConstructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, columnLocalMap);
            Integer columnHashValue = columnCompositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, columnHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, columnModifier);
            // dirty >> 15 & 0x70 moves the onTitleClick slot (0x380000) into TitleRow's second
            // slot; the titleData slot stays zero, so TitleRow checks titleData itself.
            TitleRow(titleData, onTitleClick, composerImpl, dirty >> 15 & 0x70);
            List items = data.getItemList();
            // A null item list is shown as an empty row, so the footer, if any, still appears.
            List itemList = items == null ? EmptyList.INSTANCE : items;
            int shifted = dirty >> 3;
            // Moves each slot into SelectiItemCardRow's order: isVisible and refreshKey move up by
            // 3 bits (0x70 to 0x380, 0x380 to 0x1c00), the impression slots stay in place, and the
            // three click slots move down by 3 bits; the items and footer slots stay zero, so the
            // child checks them itself.
            int rowChanged = dirty << 3 & 0x1f80 | dirty & 0xe000 | dirty & 0x70000 | 0x380000 & shifted | 0x1c00000 & shifted
                    | shifted & 0xe000000;
            SelectiItemCardRow(itemList, data.getFooterContainer(), isVisible, refreshKey, onItemImpression, onFooterImpression, onItemClick,
                    onItemButtonClick, onFooterClick, composerImpl, rowChanged);
            // Closes the column and then the outer box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns the container with the original changed flags, not with
            // the flags worked out here.
            scope.updateScope(new ItemCardSelectiContainerKt$ItemCardSelectiContainer$2(data, isVisible, refreshKey, onContainerImpression,
                    onItemImpression, onFooterImpression, onTitleClick, onItemClick, onItemButtonClick, onFooterClick, changed));
        }
    }

    /**
     * Lays out a padded box holding a column (clickable when the title can be clicked) with an
     * icon-and-text row and a flow row built from titleData.
     */
    public static final void TitleRow(ItemCardSelectiTitleData titleData, Function1 onTitleClick, Composer composer, int changed) {
        ItemCardSelectiTitleData clickableData = titleData;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(259038335);
        int dirty;
        // A slot is filled here only when the caller left it zero, meaning the caller did not know
        // whether that argument changed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(titleData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onTitleClick) ? 32 : 16;
        }
        // Runs unless both argument slots match the unchanged pattern, or when bit 0 forces a run.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The title is only clickable when it has a landing target.
            Modifier clickModifier;
            if (titleData != null) {
                // A title without landingUrl is treated like a missing title, so no click modifier
                // is built and taps on the column do nothing.
                if (titleData.landingUrl == null) {
                    clickableData = null;
                }
                if (clickableData != null) {
                    clickModifier = androidx.compose.ui.ComposedModifierKt.composed(companion, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new FilterModifierLambda(onTitleClick, clickableData, 0));
                    if (clickModifier == null) {
                        clickModifier = companion;
                    }
                } else {
                    clickModifier = companion;
                }
            } else {
                clickModifier = companion;
            }
            float horizontalPadding;
            // The same value, 16, is passed as the first and the third padding argument of the
            // outer box.
            Modifier rowPadding = PaddingJvm.padding(companion, horizontalPadding = 16, 0.0F, horizontalPadding, 0.0F, 10);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowPadding);
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, hashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, boxModifier);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long columnKeyHash = composerImpl.getCompositeKeyHashCode();
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // The click modifier goes on the column, so the icon row and the flow row below it
            // share one tap target.
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, columnLocalMap);
            UiHelpers.setCompositeKeyHash(columnCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, columnModifier);
            float verticalPadding = 8;
            Modifier rowModifier = PaddingJvm.padding(companion, 0.0F, verticalPadding, 0.0F, verticalPadding, 5);
            float itemSpacing = 4;
            // Row children are spaced 4 apart and centered vertically; the same 4 later sets the
            // text's leading padding and the flow row's spacing along one axis.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ArrangementJvm.spacedBy(itemSpacing), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 54);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, rowLocalMap);
            UiHelpers.setCompositeKeyHash(rowCompositeKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, rowNodeModifier);
            // The optional header image sits in its own replace group, so whether it appears or
            // not the slots of the text after it stay lined up.
            composerImpl.startReplaceGroup(-310215092);
            String iconUrl;
            if (titleData != null) {
                iconUrl = titleData.getHeaderImage();
            } else {
                iconUrl = null;
            }
            // The image is shown only for a non-null, non-empty URL, with a fixed height of 20 and
            // no content description.
            if (iconUrl != null && iconUrl.length() != 0) {
                ComposerCalls.asyncImage(iconUrl, null, SizeJvm.height(companion, 20), null, composerImpl, 432);
            }
            composerImpl.endReplaceGroup();
            // Styled title parts win over the plain title text.
            Collection titleTexts;
            if (titleData != null) {
                titleTexts = titleData.getStyledDescription();
            } else {
                titleTexts = null;
            }
            if (titleTexts != null && !titleTexts.isEmpty()) {
                composerImpl.startReplaceGroup(-1026397683);
                Modifier textPadding = PaddingJvm.padding(companion, itemSpacing, 0.0F, 0.0F, 0.0F, 14);
                // Styled parts are turned into one annotated string and drawn with the same color
                // resource as the plain title.
                TextJvm.text(TextSpanUtils.toAnnotatedString(titleData.getStyledDescription(), null, false, true, composerImpl, 11), textPadding,
                        CommonUtils.resolveColor(composerImpl, 2131099682), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                        composerImpl, 48, 0, 524280);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1026109197);
                String title;
                if (titleData != null) {
                    title = titleData.getHeaderTitle();
                } else {
                    title = null;
                }
                // A null or empty header title draws no text, so the row may hold only the image
                // or be empty.
                if (title != null && title.length() != 0) {
                    Modifier textPadding = PaddingJvm.padding(companion, itemSpacing, 0.0F, 0.0F, 0.0F, 14);
                    // The plain title gets a text style from the typography object obtained
                    // through GDSDataFactoryImpl, which the styled branch does not use.
                    TextStyle style = ((GdsTypographyImpl) GDSDataFactoryImpl.instance.create(GdsTypography.class)).textStyle(true, composerImpl);
                    TextJvm.text(title, textPadding, CommonUtils.resolveColor(composerImpl, 2131099682), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composerImpl, 48, 0, 131064);
                }
                composerImpl.endReplaceGroup();
            }
            // Closing the row here puts the flow row below it inside the same clickable column.
            composerImpl.endNode();
            // The flow row uses spacing 8 on one axis and 4 on the other; its content is a
            // remembered composable lambda built from titleData.
            app.compose.jvm.ComposerCalls.flowRow(companion, ArrangementJvm.spacedBy(verticalPadding),
                    ArrangementJvm.spacedBy(itemSpacing), null, 0, 0,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2047454240, true, new DispatchingComposableLambda(titleData, 4), composerImpl, 54),
                    composerImpl, 1573302, 56);
            // Closes the column and then the padded outer box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds titleData, onTitleClick and the caller's changed flags, so
            // a restart rebuilds this row alone.
            scope.updateScope(new ListTextRowContent(titleData, onTitleClick, changed, 17));
        }
    }

    /**
     * Shows the item cards and an optional footer in one list layout and reports which of them
     * become visible.
     */
    public static final void SelectiItemCardRow(List items, ItemCardSelectiFooterContainerData footerData, boolean isVisible,
            long refreshKey, Function1 onItemImpression, Function1 onFooterImpression, Function1 onItemClick,
            Function1 onItemButtonClick, Function1 onFooterClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(173835895);
        int dirty;
        // Each of the nine slots is checked only when the caller's flags leave it zero, as in
        // TitleRow.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(footerData) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isVisible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(refreshKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onItemImpression) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onFooterImpression) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onItemButtonClick) ? 8388608 : 4194304;
        }
        // The onFooterClick slot completes dirtyAll, which alone drives the skip test and the
        // flags forwarded below.
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onFooterClick) ? 67108864 : 33554432) : dirty;
        if (composerImpl.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            // This one list state is read by the visibility tracker and the reached-the-end state,
            // and drives the list layout, so all three see the same scroll position.
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // Both impression callbacks are wrapped so the remembered visibility callback always
            // calls the newest ones without being rebuilt.
            MutableState itemImpressionState = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onItemImpression, composerImpl, 0);
            MutableState footerImpressionState = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onFooterImpression, composerImpl, 0);
            Long refreshKeyValue = refreshKey;
            // Groups keyed on refreshKey and footerData together: a new refresh key or footer
            // gives a fresh group, dropping the values remembered inside it.
            Object joinedKey = composerImpl.joinKey(refreshKeyValue, footerData);
            composerImpl.startMovableGroup(-447402623, joinedKey);
            Iterable itemIterable = (Iterable) items;
            // The tracker gets an immutable copy of the items, taken fresh on each run of this
            // body.
            ImmutableList trackedItems = AppUtils2.toImmutableList(itemIterable);
            boolean invalid = composerImpl.changedInstance(items) | composerImpl.changed(itemImpressionState)
                    | composerImpl.changedInstance(footerData) | composerImpl.changed(footerImpressionState);
            Object onVisibleItem = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The visibility callback is rebuilt when items, footer or either state holder change;
            // otherwise the remembered one is reused.
            if (invalid || onVisibleItem == empty) {
                MultiActionLambda newOnVisibleItem = new MultiActionLambda(items, footerData, itemImpressionState, footerImpressionState, 7);
                composerImpl.updateRememberedValue(newOnVisibleItem);
                onVisibleItem = newOnVisibleItem;
            }
            // Reports the items and the footer that become visible in the row.
            AtsSideEffectKt.TrackVisibleLazyListItems(trackedItems, listState, isVisible, null, (Function1) onVisibleItem,
                    composerImpl, dirtyAll & 0x380, 8);
            composerImpl.endReplaceGroup();
            Object scrolled = composerImpl.rememberedValue();
            if (scrolled == empty) {
                // Whether the row has reached its end (it cannot scroll further forward).
                scrolled = androidx.compose.runtime.SnapshotStateKt.derivedStateOf((Function0<Boolean>) () -> !listState.getCanScrollForward());
                composerImpl.updateRememberedValue(scrolled);
            }
            State scrolledState = (State) scrolled;
            // The footer flag is a new false state whenever items changes, so each new item list
            // starts with the flag cleared.
            boolean itemsChanged = composerImpl.changed(items);
            Object flag = composerImpl.rememberedValue();
            if (itemsChanged || flag == empty) {
                flag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(flag);
            }
            MutableState footerFlagState = (MutableState) flag;
            Boolean scrolledValue = (Boolean) scrolledState.getValue();
            boolean flagChanged = composerImpl.changed(footerFlagState);
            Object scrollEffect = composerImpl.rememberedValue();
            androidx.compose.runtime.internal.ComposableLambda footerContent;
            // The effect lambda is reused unless the flag holder itself changed or nothing was
            // remembered yet; footerContent starts as null on both paths.
            if (!flagChanged && scrollEffect != empty) {
                footerContent = null;
            } else {
                footerContent = null;
                scrollEffect = new ItemCardSelectiContainerKt$SelectiItemCardRow$2$1(scrolledState, footerFlagState, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            // Keyed on items and the current reached-end value, so the effect restarts on a new
            // list and each time the end state flips; it is built with the end state and the
            // footer flag.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(items, scrolledValue, (Function2) scrollEffect, composerImpl, 0);
            composerImpl.startReplaceGroup(-447373095);
            // One composable lambda per item, each built with onItemClick, the item and
            // onItemButtonClick; a collection sets the list's capacity to its size, any other
            // iterable to 10.
            ArrayList itemContents = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemIterable, 10));
            for (ItemCardSelectiItemData item : (Iterable<ItemCardSelectiItemData>) itemIterable) {
                itemContents.add(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1107647152, true,
                        new ComposeContentLambda2(onItemClick, 24, item, onItemButtonClick), composerImpl, 54));
            }
            composerImpl.endReplaceGroup();
            // Separate group keys for the with-footer and no-footer cases keep the two layouts
            // from reusing each other's slots.
            if (footerData == null) {
                composerImpl.startReplaceGroup(-982930007);
            } else {
                composerImpl.startReplaceGroup(-982930006);
                footerContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(546680833, true,
                        new ComposeContentLambda2(footerData, 25, onFooterClick, footerFlagState), composerImpl, 54);
            }
            composerImpl.endReplaceGroup();
            // The footer, when present, is appended after every item, so it is always the last
            // entry in the list.
            ArrayList contents = footerContent != null ? (ArrayList) kotlin.collections.CollectionsKt.plus(itemContents, footerContent) : itemContents;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            float padding = 16;
            // The layout fills the width and gets 16 of padding through one call, while
            // contentPadding built from 16 is passed to the list separately.
            Modifier rowModifier = PaddingJvm.padding(fillWidth, 0.0F, padding, 1);
            PaddingValues contentPadding = PaddingJvm.paddingValues(2, padding);
            // Hands the item and footer contents, the shared list state, the padding and SPACING
            // between entries to ItemListLayout, with entries aligned to the top.
            ImReadinessChecker.ItemListLayout(rowModifier, listState, contentPadding, ArrangementJvm.spacedBy(SPACING),
                    androidx.compose.ui.Alignment.Companion.getTop(), null, false, null, AppUtils2.toImmutableList(contents), null, composerImpl, 221574, 1480);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds all nine arguments and the caller's changed flags.
            scope.updateScope(new ItemCardSelectiContainerKt$SelectiItemCardRow$3(items, footerData, isVisible, refreshKey, onItemImpression,
                    onFooterImpression, onItemClick, onItemButtonClick, onFooterClick, changed));
        }
    }
}
