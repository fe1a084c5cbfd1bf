/*
 * Draws a horizontally scrolling strip of thumbnail items with a small scroll indicator under it,
 * and a separate composable for one thumbnail card. ThumbnailStrip remembers a lazy list state,
 * the dp sizes and their pixel values, and a derived content width, and starts effects that
 * receive the list state together with a scroll range state and an indicator offset state. The
 * indicator thumb's position is read from that offset state. The rows are emitted through
 * TrackVisibleItemsWithBindContent, which also receives the tracking flag, the key and an
 * impression action. ThumbnailCard stacks an image box and a title in a centered column and layers
 * a background circle, a dim overlay once the image has loaded, and a new badge.
 */
package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import app.compose.jvm.TextStyleJvm;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import typography.GdsTypography;
import typography.GdsTypographyImpl;

import app.home.model2.ThumbnailAItemViewData;
import app.home.model2.ThumbnailAViewData;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;
import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerSectionLambda;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import java.util.List;

import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

/**
 * Holds only static composables. Each one sets bits in a dirty mask for its parameters, skips when
 * nothing changed, otherwise emits its layout nodes, and finally registers a lambda that calls it
 * again with the same arguments.
 */
public abstract class ThumbnailComposables {
    public static final void ThumbnailStrip(androidx.compose.ui.Modifier.Companion modifier, ThumbnailAViewData viewData, boolean isTracking, long trackingKey,
            Function1 onItemImpression, Function1 onItemClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1416909745);
        // Each parameter gets a bit pair: 32 if viewData changed and 16 if not, 256/128 for
        // isTracking, 2048/1024 for trackingKey, 16384/8192 for onItemImpression and 131072/65536
        // for onItemClick. The modifier slot is forced to 6.
        int dirty = changed | 6 | (composerImpl.changed(viewData) ? 32 : 16) | (composerImpl.changed(isTracking) ? 256 : 128)
                | (composerImpl.changed(trackingKey) ? 2048 : 1024) | (composerImpl.changedInstance(onItemImpression) ? 16384 : 8192)
                | (composerImpl.changedInstance(onItemClick) ? 131072 : 65536);
        androidx.compose.ui.Modifier.Companion currentModifier;
        // Mask 0x12493 keeps bit 0x2 of the forced 6 and every "unchanged" bit. If nothing changed
        // the result is 2+16+128+1024+8192+65536 = 74898, and the body is skipped unless dirty bit
        // 1 forces it. If viewData changed, for example, 32 replaces 16, bit 0x10 is missing and
        // the body runs.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The list state is remembered by the library call, so the scroll position survives
            // recomposition.
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // Each rememberedValue call reads the next slot in order. The sequence of remember
            // reads below must stay the same on every composition, or values would be read from
            // the wrong slots.
            Object offsetState = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (offsetState == empty) {
                // The indicator offset starts at 0 and is only changed by the offset effect it is
                // handed to.
                offsetState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(offsetState);
            }
            MutableFloatState indicatorOffset = (MutableFloatState) offsetState;
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            Object dpValues = composerImpl.rememberedValue();
            if (dpValues == empty) {
                // item width, item spacing and horizontal padding
                dpValues = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.unit.Dp[]{app.compose.jvm.DpJvm.box(60), app.compose.jvm.DpJvm.box(4), app.compose.jvm.DpJvm.box(16)});
                composerImpl.updateRememberedValue(dpValues);
            }
            List dpList = (List) dpValues;
            float itemWidth = app.compose.jvm.DpJvm.value(dpList.get(0));
            float itemSpacing = app.compose.jvm.DpJvm.value(dpList.get(1));
            float horizontalPadding = app.compose.jvm.DpJvm.value(dpList.get(2));
            Object pxValues = composerImpl.rememberedValue();
            if (pxValues == empty) {
                // Converted with the density read at first composition. The list is remembered
                // without keys, so the pixel values are not recomputed afterwards.
                pxValues = kotlin.collections.CollectionsKt.listOf(new Float[]{app.compose.jvm.DpJvm.toPx(density, itemWidth), app.compose.jvm.DpJvm.toPx(density, itemSpacing), app.compose.jvm.DpJvm.toPx(density, horizontalPadding)});
                composerImpl.updateRememberedValue(pxValues);
            }
            List pxList = (List) pxValues;
            float itemWidthPx = ((Number) pxList.get(0)).floatValue();
            float itemSpacingPx = ((Number) pxList.get(1)).floatValue();
            float horizontalPaddingPx = ((Number) pxList.get(2)).floatValue();
            Object items = viewData.items;
            // Example at density 2 with 5 items: widths are 120 px, spacing 8 px and padding 32
            // px. That gives itemsWidth 600 and contentWidth 4*8+600 = 632.
            float itemsWidth = ((List) items).size() * itemWidthPx;
            // With 0 items this gives -1 * spacing, so contentWidth is -8 px in the density-2
            // example.
            float contentWidth = (((List) items).size() - 1) * itemSpacingPx + itemsWidth;
            float indicatorHeight = 2;
            // indicatorHeight (2) is used as the factor that counts the padding on both sides.
            // Continuing the example: 32*2+632 = 696 px.
            float totalWidth = horizontalPaddingPx * indicatorHeight + contentWidth;
            Object rangeState = composerImpl.rememberedValue();
            if (rangeState == empty) {
                // The scroll range starts at 0 and is handed to both the range effect and the
                // offset effect.
                rangeState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(rangeState);
            }
            MutableIntState scrollRange = (MutableIntState) rangeState;
            // The effect lambda is rebuilt when listState or totalWidth changes. The
            // LaunchedEffect uses the same keys, so it restarts with the new lambda.
            boolean rangeChanged = composerImpl.changed(listState) | composerImpl.changed(totalWidth);
            Object rangeEffect = composerImpl.rememberedValue();
            if (rangeChanged || rangeEffect == empty) {
                rangeEffect = new ThumbnailAComposeKt$ThumbnailA$3$1(listState, totalWidth, scrollRange, null);
                composerImpl.updateRememberedValue(rangeEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(listState, Float.valueOf(totalWidth), (Function2) rangeEffect, composerImpl, 0);
            // This lambda captures the pixel width and spacing and writes into scrollRange and
            // indicatorOffset through the states it is given.
            boolean offsetChanged = composerImpl.changed(listState) | composerImpl.changed(itemWidthPx) | composerImpl.changed(itemSpacingPx);
            Object offsetEffect = composerImpl.rememberedValue();
            if (offsetChanged || offsetEffect == empty) {
                offsetEffect = new ThumbnailAComposeKt$ThumbnailA$4$1(listState, itemWidthPx, itemSpacingPx, scrollRange, indicatorOffset, null);
                composerImpl.updateRememberedValue(offsetEffect);
            }
            // Keyed only on listState, so the running coroutine keeps its captured lambda until
            // listState changes.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(listState, (Function2) offsetEffect, composerImpl, 0);
            boolean listChanged = composerImpl.changed(listState);
            Object itemsEffect = composerImpl.rememberedValue();
            if (listChanged || itemsEffect == empty) {
                itemsEffect = new ThumbnailAComposeKt$ThumbnailA$5$1(listState, null);
                composerImpl.updateRememberedValue(itemsEffect);
            }
            // Keyed on the items list, so this effect restarts when viewData supplies a different
            // list.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(items, (Function2) itemsEffect, composerImpl, 0);
            androidx.compose.ui.Modifier columnModifier = PaddingJvm.padding(currentModifier, 0.0F, 4, 0.0F, 6, 5);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long columnKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 becomes 3.
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These updaters copy the measure policy, composition locals, key hash and modifier
            // onto the node.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, columnLocals);
            Integer columnHash = columnKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, columnHash);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, columnMaterialized);
            composerImpl.startReplaceGroup(-78809528);
            // Copies the items into an immutable list before passing them to the tracking content.
            kotlinx.collections.immutable.ImmutableList immutableItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) items);
            boolean stateChanged = composerImpl.changed(listState);
            Object listAction = composerImpl.rememberedValue();
            if (stateChanged || listAction == empty) {
                // Rebuilt only when listState changes, so the action always refers to the current
                // list state.
                listAction = new ThumbnailListStateLambda(listState, 2);
                composerImpl.updateRememberedValue(listAction);
            }
            kotlin.jvm.functions.Function0 listStateAction = (kotlin.jvm.functions.Function0) listAction;
            Object keySelector = composerImpl.rememberedValue();
            // Created once with fixed arguments and never rebuilt.
            if (keySelector == empty) {
                keySelector = new HookingPurchaseLambda((byte) 0, 21);
                composerImpl.updateRememberedValue(keySelector);
            }
            Function1 itemKeySelector = (Function1) keySelector;
            // The impression action is rebuilt if onItemImpression changed ((dirty & 0xe000) ==
            // 16384) or viewData changed ((dirty & 0x70) == 32). It captures both values.
            int impressionChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object impressionAction = composerImpl.rememberedValue();
            if (impressionChanged != 0 || impressionAction == empty) {
                impressionAction = new DetailBindingAction(onItemImpression, 12, viewData);
                composerImpl.updateRememberedValue(impressionAction);
            }
            // dirty >> 6 & 0x70 moves the trackingKey bits (0x1c00) into the callee's
            // second-argument slot. dirty & 0x380 keeps the isTracking bits in the third slot,
            // matching the argument order.
            AtsSideEffectKt.TrackVisibleItemsWithBindContent(immutableItems, trackingKey, isTracking, null, listStateAction, itemKeySelector,
                    (Function1) impressionAction,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1836318699, true, new ThumbnailRowComposable(context, itemSpacing, horizontalPadding, listState, immutableItems,
                            itemWidth, onItemClick), composerImpl, 54), composerImpl,
                    dirty >> 6 & 0x70 | 0xc30000 | dirty & 0x380, 8);
            composerImpl.endReplaceGroup();
            // Puts a 10 dp gap between the list and the indicator track.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(currentModifier, 10), composerImpl, 0);
            // scroll indicator track
            androidx.compose.ui.Modifier trackSize = SizeJvm.height(SizeJvm.width(currentModifier, 50), indicatorHeight);
            long trackColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099846, composerImpl, 0);
            float cornerRadius = 5;
            androidx.compose.ui.Modifier trackBackground = BackgroundJvm.background(trackSize, trackColor, ShapeJvm.roundedCornerShape(cornerRadius));
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Centers the track horizontally inside the column, whose own alignment is start.
            androidx.compose.ui.Modifier trackModifier = trackBackground.then(new HorizontalAlignElement(centerHorizontally));
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long boxKey = composerImpl.getCompositeKeyHashCode();
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, trackModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            UpdaterJvm.set(setLocals, composerImpl, boxLocals);
            q.l.y(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Remembered once without keys. It holds the remembered indicatorOffset state, which
            // is the same object for the life of this composable.
            Object offsetLambda = composerImpl.rememberedValue();
            if (offsetLambda == empty) {
                offsetLambda = new ThumbnailStateLambda(indicatorOffset, 1);
                composerImpl.updateRememberedValue(offsetLambda);
            }
            // scroll indicator thumb, moved by the current scroll offset
            androidx.compose.ui.Modifier thumbOffset = androidx.compose.foundation.layout.OffsetKt.offset(currentModifier, (Function1) offsetLambda);
            androidx.compose.ui.Modifier thumbSize = SizeJvm.height(SizeJvm.width(currentModifier, 20), indicatorHeight);
            // viewData.indicatorColor is parsed. When parsing yields null, a color resource is
            // used instead.
            androidx.compose.ui.graphics.Color parsedColor = app.compose.jvm.ColorJvm.parse(viewData.indicatorColor);
            long thumbColor;
            // Each branch opens its own replace group because colorResource is composable and is
            // called in only one of them. Keeping the groups separate keeps the slot table
            // consistent when the branch flips.
            if (parsedColor == null) {
                composerImpl.startReplaceGroup(-357766875);
                thumbColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099862, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-357768735);
                composerImpl.endReplaceGroup();
                thumbColor = app.compose.jvm.ColorJvm.rawValue(parsedColor);
            }
            androidx.compose.foundation.layout.BoxKt.Box(thumbOffset.then(boxScope.align(BackgroundJvm.background(thumbSize, thumbColor, ShapeJvm.roundedCornerShape(cornerRadius)),
                    androidx.compose.ui.Alignment.Companion.getCenterStart())), composerImpl, 0);
            // The first endNode closes the track box and the second closes the outer column,
            // matching the two startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // A scope is returned only when something recomposable was read. The lambda it receives
        // re-invokes the strip with the same arguments and the original changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerSectionLambda(currentModifier, viewData, isTracking, trackingKey, onItemImpression, onItemClick, changed, 1));
        }
    }

    /**
     * Renders one item: a box of imageSize holding the image and its decorations, followed by the
     * title, all in a column that is clickable and carries custom semantics.
     */
    public static final void ThumbnailCard(androidx.compose.ui.Modifier.Companion modifier, float imageSize, ThumbnailAItemViewData item, Function1 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1088956096);
        // Bit pairs: imageSize 32/16, item 256/128, onClick 2048/1024. The modifier slot is forced
        // to 6.
        int dirty = changed | 6 | (composerImpl.changed(imageSize) ? 32 : 16) | (composerImpl.changed(item) ? 256 : 128)
                | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        androidx.compose.ui.Modifier.Companion currentModifier;
        // When nothing changed, dirty & 0x493 equals 2+16+128+1024 = 1170 and the body is skipped
        // unless bit 1 forces it.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object loadedState = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (loadedState == empty) {
                // Starts false. It is handed to the image load callback below and decides whether
                // the dim overlay is drawn.
                loadedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(loadedState);
            }
            State imageLoaded = (MutableState) loadedState;
            // The card is enabled for clicks only when the item's landing URL is neither null nor
            // empty.
            boolean clickEnabled = util.StringChecksKt.isNotNullOrEmpty(item.getLandingUrl());
            Object cachedSource = composerImpl.rememberedValue();
            if (cachedSource == empty) {
                // The interaction source is remembered once, so press state is not lost across
                // recompositions.
                cachedSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(cachedSource);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cachedSource;
            // Bits 0x380 hold the item flags, and a value of 256 means the item changed.
            int itemDirty = dirty & 0x380;
            // The click action is rebuilt when onClick changed ((dirty & 0x1c00) == 2048) or the
            // item changed.
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (itemDirty == 256 ? 1 : 0);
            Object clickAction = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickAction == empty) {
                // Built from onClick and item, so it always captures the current pair.
                clickAction = new x0_2(onClick, 25, item);
                composerImpl.updateRememberedValue(clickAction);
            }
            androidx.compose.ui.Modifier clickableModifier = ClickableJvm.clickable(currentModifier, interactionSource, null, clickEnabled, null,
                    (kotlin.jvm.functions.Function0) clickAction, 24);
            // The semantics action is rebuilt when the item changed or a different Context
            // instance is provided.
            boolean semanticsChanged = itemDirty == 256 | composerImpl.changedInstance(context);
            Object semanticsAction = composerImpl.rememberedValue();
            if (semanticsChanged || semanticsAction == empty) {
                semanticsAction = new DetailBindingAction(item, 11, context);
                composerImpl.updateRememberedValue(semanticsAction);
            }
            // clearAndSetSemantics drops the semantics of the image and title inside. Only what
            // the semantics action sets describes the whole card.
            androidx.compose.ui.Modifier semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(clickableModifier, (Function1) semanticsAction);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Children are centered horizontally, so the title sits under the middle of the image
            // box.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            long columnKey = composerImpl.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, semanticsModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocals, composerImpl, columnLocals);
            Integer columnHash = columnKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, columnHash);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, columnMaterialized);
            // The box holding the image and its layers is exactly imageSize square.
            androidx.compose.ui.Modifier boxModifier = SizeJvm.size(currentModifier, imageSize);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long boxKey = composerImpl.getCompositeKeyHashCode();
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            UpdaterJvm.set(setLocals, composerImpl, boxLocals);
            q.l.y(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            String imageUrl = item.imageUrl;
            // A null image URL becomes an empty string before it is handed to remoteImage.
            String imageSource = imageUrl == null ? "" : imageUrl;
            androidx.compose.ui.Modifier imageSizeModifier = SizeJvm.size(currentModifier, imageSize);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            androidx.compose.ui.Modifier imageModifier = boxScope.align(imageSizeModifier, center);
            Object loadedLambda = composerImpl.rememberedValue();
            if (loadedLambda == empty) {
                // Remembered once. It holds the imageLoaded state, which is remembered for the
                // life of this card.
                loadedLambda = new ThumbnailStateLambda(imageLoaded, 0);
                composerImpl.updateRememberedValue(loadedLambda);
            }
            app.compose.layout.AppUtils.remoteImage(imageSource, null, imageModifier, null, null, 0.0F, (Function1) loadedLambda, composerImpl, 100663344, 248);
            // The background circle is drawn only when the item asks for it.
            if (item.showBackground) {
                composerImpl.startReplaceGroup(-991830101);
                // The circle is a fixed 52 dp regardless of imageSize. RoundedCornerShape(100)
                // rounds it fully.
                androidx.compose.ui.Modifier backgroundSize = SizeJvm.size(currentModifier, 52);
                // When the item's background color string cannot be parsed, the same fallback
                // resource as the strip's thumb is used.
                androidx.compose.ui.graphics.Color parsedColor = app.compose.jvm.ColorJvm.parse(item.backgroundColor);
                long backgroundColor;
                if (parsedColor == null) {
                    composerImpl.startReplaceGroup(652136978);
                    backgroundColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099862, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(652135118);
                    composerImpl.endReplaceGroup();
                    backgroundColor = app.compose.jvm.ColorJvm.rawValue(parsedColor);
                }
                // circle drawn behind the image
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.ZIndexModifierKt.zIndex(boxScope.align(BackgroundJvm.background(backgroundSize, backgroundColor,
                        androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(100)), center), -1.0F), composerImpl, 0);
            } else {
                // The empty branch still opens a group, so the single endReplaceGroup that follows
                // balances either branch.
                composerImpl.startReplaceGroup(-999950210);
            }
            composerImpl.endReplaceGroup();
            // Reading the state here subscribes this scope. When the value turns true, the card
            // recomposes and adds the overlay.
            if ((Boolean) imageLoaded.getValue()) {
                composerImpl.startReplaceGroup(-991363334);
                // dim overlay over the loaded image
                androidx.compose.foundation.layout.BoxKt.Box(boxScope.align(BackgroundJvm.background(SizeJvm.size(currentModifier, 52),
                        ColorJvm.copy(0.04F, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099682, composerImpl, 0)), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(100)), center),
                        composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-999950210);
            }
            composerImpl.endReplaceGroup();
            // The badge is shown only when the item has the new flag.
            if (item.hasNewBadge) {
                composerImpl.startReplaceGroup(-990945888);
                androidx.compose.ui.Modifier badgePadding = PaddingJvm.padding(currentModifier, 0.0F, 12, 4, 0.0F, 9);
                float badgeSize = 8;
                // The badge is an 8 dp circle with a 1 dp border in the top-end corner, offset by
                // the padding above. zIndex 1 keeps it above the image.
                androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.ZIndexModifierKt.zIndex(boxScope.align(BackgroundJvm.border(BackgroundJvm.background(SizeJvm.size(badgePadding,
                        badgeSize), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100636, composerImpl, 0), ShapeJvm.roundedCornerShape(badgeSize)), 1, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0),
                        ShapeJvm.roundedCornerShape(badgeSize)), androidx.compose.ui.Alignment.Companion.getTopEnd()), 1.0F), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-999950210);
            }
            composerImpl.endReplaceGroup();
            // Closes the image box, so the title that follows is laid out below it in the column.
            composerImpl.endNode();
            String title = item.title;
            // A null title is shown as an empty string.
            String titleText = title == null ? "" : title;
            TextJvm.text(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyleJvm.copy(((GdsTypographyImpl) (GdsTypography) GDSDataFactoryImpl.INSTANCE.get(GdsTypography.class)).textStyle(true, composerImpl),
                            androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099855, composerImpl, 0), 0L, null, null, 0L, null, 0L, new PlatformTextStyle(true), null, 0, 16252926),
                    composerImpl, 0, 24960, 110590);
            // Closes the outer column opened for the card.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // When a scope exists, the card is re-invoked with its current arguments and the original
        // changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThumbnailCardRestartLambda(currentModifier, imageSize, item, onClick, changed));
        }
    }
}
