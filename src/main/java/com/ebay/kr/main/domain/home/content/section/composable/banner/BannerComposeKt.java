/*
 * Renders banner carousels with Jetpack Compose through the raw Composer API. renderBanner and
 * renderBannerList each build a PagerState and pass their items, a current-page provider, an index
 * mapper, a page-change handler and a composable content lambda to
 * TrackVisibleItemsWithBindContent. renderItemCard and renderBannerCard each draw a single
 * clickable card. renderBanner also launches effects that watch the pager, keeps the shown page in
 * a remembered int state, and overlays renderPageCounter when there is more than one item. Every
 * function folds parameter comparisons into a dirty bitmask, skips its body when nothing changed,
 * and registers a restart lambda so it can recompose on its own.
 */
package com.ebay.kr.main.domain.home.content.section.composable.banner;

import app.compose.jvm.TextStyleJvm;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home.model2.BannerA4ItemViewData;
import app.home.model2.BannerThumbnailEItemViewData;
import app.home.model2.BannerThumbnailData;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.pager.J_2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import compose.ui.ActionWrapper;

import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda;
import com.ebay.kr.ralmelix.feature.vip.composable.ContextSemanticsLambda;
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LazyFactoryDispatcher;
import com.ebay.kr.mage.compose.arch.layout.TrackVisibleItemsKt;
import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.ralmelix.gds.compose.component.thumbnail.data.ThumbnailType;

import composelambda.ComposeBannerLambda;
import app.compose.content.ComposeContentLambda;
import composelambda.ItemRestartLambda;

import typography.TypographyKey;
import typography.TypographyStyle;

import qna.binding.QnaActionHandler;

import thumbnailspec.ThumbnailParams;

import java.util.List;

import kotlin.Unit;


import restart.ItemCardRestartLambda;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

/**
 * Holds only static composable functions, and each one takes the Composer and a changed bitmask as
 * its last two parameters.
 */
public abstract class BannerComposeKt {
    /**
     * Composes a pager-backed banner for itemCount items. The modifier parameter is typed
     * Modifier.Companion, so its only possible value is the companion, and the body uses
     * Modifier.Companion directly. Parameter comparisons are split over two masks because one int
     * holds at most ten 3-bit slots after the force bit. The first mask, dirty, covers modifier
     * through onRetry. The second, dirty1, covers enabled and four more slots that are compared
     * against null.
     */
    public static final void renderBanner(Modifier.Companion modifier, int itemCount, boolean autoPlay, boolean loop,
            boolean showIndicator, long intervalMillis, List items, Function1 onItemClick, Function1 onPageChange, kotlin.jvm.functions.Function0 onRetry,
            boolean enabled, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay unique and stable within this file so the composer can match
        // this call's slots across recompositions.
        composerImpl.startRestartGroup(-142690074);
        // Each parameter owns three bits after bit 0, and the lower value means the same as last
        // time while the higher value means changed. For example, itemCount in bits 4-6 gives 16
        // if equal and 32 if changed. OR-ing 6 marks the modifier slot as static, since
        // Modifier.Companion cannot change. The list and the callbacks use changedInstance, so a
        // new object counts as changed even when it is equal.
        int dirty = changed | 6 | (composerImpl.changed(itemCount) ? 32 : 16) | (composerImpl.changed(autoPlay) ? 256 : 128)
                | (composerImpl.changed(loop) ? 2048 : 1024) | (composerImpl.changed(showIndicator) ? 16384 : 8192)
                | (composerImpl.changed(intervalMillis) ? 131072 : 65536)
                | (composerImpl.changedInstance(items) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onItemClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onPageChange) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onRetry) ? 536870912 : 268435456);
        // enabled takes slot 0 of the second mask, with 2 if unchanged and 4 if changed.
        int dirty1 = (composerImpl.changed(enabled) ? 4 : 2) | (composerImpl.changed(null) ? 32 : 16)
                | (composerImpl.changed(null) ? 256 : 128) | (composerImpl.changed(null) ? 2048 : 1024)
                | (composerImpl.changed(null) ? 16384 : 8192);
        Modifier.Companion resultModifier;
        // The masks keep bit 0 and the low bit of each slot. 306783378 and 9362 are the values
        // when every slot reads unchanged and no forced recomposition is requested. If either
        // value differs, or the composer demands execution, the body runs; otherwise the previous
        // output is kept.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The Android Context is read from LocalContext and later feeds the counter's
            // semantics lambda, which is rebuilt when the context instance changes.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberUpdatedState keeps one State whose value follows the latest loop. This lets
            // the long-running auto-scroll effect read the current flag without being relaunched.
            androidx.compose.runtime.State loopState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(loop, composerImpl, 0);
            Object pageCountValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The page-count provider is created only when the slot is empty, so it is built once
            // at this call site and is not rebuilt when itemCount changes.
            if (pageCountValue == empty) {
                pageCountValue = new ServiceProvider(19);
                composerImpl.updateRememberedValue(pageCountValue);
            }
            // The pager starts at page 0 with no offset. The default mask 3 marks those first two
            // arguments as defaults, and 384 marks the page-count lambda slot as static.
            androidx.compose.foundation.pager.PagerState pagerState = androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(0, 0f, (kotlin.jvm.functions.Function0) pageCountValue, composerImpl, 384, 3);
            // The dragged state comes from the pager's interaction source and is handed to the
            // auto-scroll effect below.
            androidx.compose.runtime.State interactionState = androidx.compose.foundation.interaction.DragInteractionKt.collectIsDraggedAsState(pagerState.getInteractionSource(), composerImpl, 0);
            Object pageIndexValue = composerImpl.rememberedValue();
            // The shown page index lives in its own int state starting at 0. The page-change
            // effect receives it and renderPageCounter reads it, so the counter follows this state
            // rather than reading the pager directly.
            if (pageIndexValue == empty) {
                pageIndexValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(pageIndexValue);
            }
            MutableIntState currentPageIndex = (MutableIntState) pageIndexValue;
            Unit unit = Unit.INSTANCE;
            // countBits isolates itemCount's slot, where 32 means itemCount changed since the last
            // composition.
            int countBits = dirty & 0x70;
            // The first effect's block is rebuilt when itemCount changed, when enabled changed
            // ((dirty1 & 0xe) == 4), or when the pager state instance differs.
            boolean initialPageChanged = countBits == 32 | (dirty1 & 0xe) == 4 | composerImpl.changed(pagerState);
            Object initialPageEffect = composerImpl.rememberedValue();
            if (initialPageChanged || initialPageEffect == empty) {
                initialPageEffect = new BannerA4ComposeKt$BannerA4$1$1(itemCount, enabled, pagerState, null);
                composerImpl.updateRememberedValue(initialPageEffect);
            }
            // A LaunchedEffect keyed on Unit launches its block once when this call enters
            // composition. A block rebuilt above does not relaunch it, because only a key change
            // restarts the effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) initialPageEffect, composerImpl, 0);
            // Reading currentPage here subscribes this scope to page changes and supplies the key
            // for the next effect.
            Integer currentPage = pagerState.getCurrentPage();
            boolean pageChanged = countBits == 32 | composerImpl.changed(pagerState);
            Object pageEffect = composerImpl.rememberedValue();
            if (pageChanged || pageEffect == empty) {
                pageEffect = new BannerA4ComposeKt$BannerA4$2$1(currentPageIndex, pagerState, itemCount, null);
                composerImpl.updateRememberedValue(pageEffect);
            }
            // Keyed on the current page, so the block is cancelled and relaunched each time the
            // pager's current page changes.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(currentPage, (Function2) pageEffect, composerImpl, 0);
            // Auto scrolling only makes sense with more than one page
            if (itemCount > 1) {
                // Each branch uses its own replace-group key, which keeps the effect's remembered
                // slots separate from the empty branch when the item count crosses one.
                composerImpl.startReplaceGroup(1138980914);
                boolean autoScrollChanged = composerImpl.changed(loopState) | composerImpl.changed(interactionState)
                        | composerImpl.changed(pagerState);
                Object autoScrollEffect = composerImpl.rememberedValue();
                if (autoScrollChanged || autoScrollEffect == empty) {
                    autoScrollEffect = new BannerA4ComposeKt$BannerA4$3$1(loopState, interactionState, pagerState, null);
                    composerImpl.updateRememberedValue(autoScrollEffect);
                }
                // Also keyed on Unit, so it keeps running while itemCount stays above one and is
                // cancelled when this branch leaves composition.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) autoScrollEffect, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1135175292);
            }
            composerImpl.endReplaceGroup();
            // The outer container is a Box aligned top-start that does not propagate minimum
            // constraints, and the tracked pager content and the counter overlay are its children.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            // On first composition the node is created from the constructor, and on later passes
            // the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are set between
            // startNode and the endNode that closes this Box at the end of the branch.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer compositeKeyValue = compositeKey;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, compositeKeyValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composerImpl.startReplaceGroup(-1026039525);
            // The raw list is converted into a kotlinx ImmutableList, which both the tracker and
            // the content lambda receive.
            kotlinx.collections.immutable.ImmutableList bannerItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) items);
            boolean pagerChanged = composerImpl.changed(pagerState);
            Object currentPageValue = composerImpl.rememberedValue();
            if (pagerChanged || currentPageValue == empty) {
                // The current-page provider is rebuilt whenever the pager state instance changes,
                // so it follows the pager it was built from.
                currentPageValue = new androidx.compose.foundation.pager.c_2(pagerState, 2);
                composerImpl.updateRememberedValue(currentPageValue);
            }
            kotlin.jvm.functions.Function0 currentPageProvider = (kotlin.jvm.functions.Function0) currentPageValue;
            int countChanged = countBits == 32 ? 1 : 0;
            Object indexMapperValue = composerImpl.rememberedValue();
            if (countChanged != 0 || indexMapperValue == empty) {
                // The index mapper captures itemCount and is rebuilt when itemCount's slot reads
                // changed.
                indexMapperValue = new coil3.request.h_2(itemCount, 2);
                composerImpl.updateRememberedValue(indexMapperValue);
            }
            Function1 indexMapper = (Function1) indexMapperValue;
            // The page-change handler captures autoPlay, onPageChange and items. It is rebuilt
            // when autoPlay changed (256 in bits 7-9), when onPageChange changed (67108864 in its
            // slot), or when a different items instance arrives.
            boolean pageChangeHandlerChanged = (dirty & 0x380) == 256 | (0xe000000 & dirty) == 67108864
                    | composerImpl.changedInstance(items);
            Object pageChangeHandler = composerImpl.rememberedValue();
            if (pageChangeHandlerChanged || pageChangeHandler == empty) {
                pageChangeHandler = new QnaActionHandler(autoPlay, onPageChange, items, 3);
                composerImpl.updateRememberedValue(pageChangeHandler);
            }
            // The trailing masks pass on what is already known. dirty >> 12 & 0x70 moves
            // intervalMillis's slot (bits 16-18) into the tracker's slot 1, and dirty >> 6 & 0x380
            // moves showIndicator's slot (bits 13-15) into slot 2. 0xc00000 marks the content
            // lambda in slot 7 as static, and the default mask 8 leaves the null fourth argument
            // at its default.
            TrackVisibleItemsKt.TrackVisibleItemsWithBindContent(bannerItems, intervalMillis, showIndicator, null,
                    currentPageProvider, indexMapper, (Function1) pageChangeHandler,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1144264486, true,
                            new ComposeBannerLambda(pagerState, resultModifier = companion, itemCount, bannerItems,
                                    onItemClick), composerImpl, 54), composerImpl,
                    dirty >> 12 & 0x70 | 0xc00000 | dirty >> 6 & 0x380, 8);
            composerImpl.endReplaceGroup();
            // Page counter overlay, shown only when there is more than one page
            if (itemCount > 1) {
                // The counter pill is aligned to the box's bottom-end with 12 on two padding
                // sides. It has a background at 0.3 alpha of a color resource, a rounded shape of
                // 64, and inner padding of 9 and 4.
                composerImpl.startReplaceGroup(-1741273132);
                float counterPadding;
                Modifier counterModifier = PaddingJvm.padding(BackgroundJvm.background(PaddingJvm.padding(boxScope.align(resultModifier, androidx.compose.ui.Alignment.Companion.getBottomEnd()),
                                0.0F, 0.0F, counterPadding = 12, counterPadding, 3),
                        ColorJvm.copy(0.3F, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099682, composerImpl, 0)), ShapeJvm.roundedCornerShape(64)),
                        9, 4);
                // The click action wraps onRetry and is rebuilt only when onRetry's slot reads
                // changed (536870912).
                int clickChanged = (0x70000000 & dirty) == 536870912 ? 1 : 0;
                Object clickValue = composerImpl.rememberedValue();
                if (clickChanged != 0 || clickValue == empty) {
                    clickValue = new ActionWrapper(onRetry, 14);
                    composerImpl.updateRememberedValue(clickValue);
                }
                // The pill is made both clickable and focusable, so it can take focus as well as
                // clicks.
                Modifier clickableCounter = androidx.compose.foundation.FocusableKt.focusable(ClickableJvm.clickable(counterModifier, false, null, null, (kotlin.jvm.functions.Function0) clickValue, 15), true, null);
                // The semantics lambda is rebuilt when the Context instance changes or when
                // dirty1's fifth slot reads changed.
                boolean semanticsChanged = composerImpl.changedInstance(context) | (dirty1 & 0xe000) == 16384;
                Object semanticsValue = composerImpl.rememberedValue();
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = new ContextSemanticsLambda(context, 3);
                    composerImpl.updateRememberedValue(semanticsValue);
                }
                // clearAndSetSemantics drops the semantics of the counter's texts and icon and
                // exposes only what the context lambda sets. dirty << 3 & 0x380 moves itemCount's
                // slot into renderPageCounter's pageCount slot, so a changed itemCount (32)
                // arrives as 256. That nonzero value lets the callee skip its own comparison.
                renderPageCounter(SemanticsModifierKt.clearAndSetSemantics(clickableCounter, (Function1) semanticsValue), currentPageIndex.getIntValue(),
                        itemCount, composerImpl, dirty << 3 & 0x380);
            } else {
                composerImpl.startReplaceGroup(-1746792682);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer Box node opened before the tracker.
            composerImpl.endNode();
        } else {
            // When nothing changed, the whole group is skipped and the previous UI stays, and the
            // restart lambda then carries the modifier argument as it was given.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the registered
        // lambda calls renderBanner again with the same arguments and the original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerContentLambda(resultModifier, itemCount, autoPlay, loop, showIndicator, intervalMillis,
                    items, onItemClick, onPageChange, onRetry, enabled, changed));
        }
    }

    /**
     * Draws "<current+1>/<pageCount>" followed by an arrow icon in a centered row. Unlike
     * renderBanner, it compares a parameter only when the caller left that slot's bits at zero. A
     * caller that already knows a slot's state, as renderBanner does for pageCount, saves that
     * comparison.
     */
    public static final void renderPageCounter(Modifier modifier, int currentPage, int pageCount, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1919347130);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(currentPage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(pageCount) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of the three slots, and 146 means all three are
        // unchanged with no force set.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The row is centered horizontally and vertically, and 54 marks both alignment
            // arguments as static.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl,
                    54);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The caller's modifier, which renderBanner passes as the aligned, padded, clickable
            // pill, is applied to this row.
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Integer compositeKeyValue = compositeKey;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompositeKeyHash, composerImpl, compositeKeyValue);
            Function1 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(setInit, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            // currentPage is zero-based but is shown one-based, so page 0 of 5 renders "1"
            // followed by "/5".
            String pageText = String.valueOf(currentPage + 1);
            // Both texts use the typography entry registered in the factory singleton, and they
            // differ only in the color resource applied with copy.
            GDSDataFactoryImpl factory = GDSDataFactoryImpl.instance;
            TextJvm.text(pageText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleJvm.copy(((TypographyStyle) (TypographyKey) factory.get(TypographyKey.class)).resolveStyle(true, composerImpl),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0), 0L, null, null, 0L, null, 0L, null, null, 0, 16777214),
                    composerImpl, 0, 0, 131070);
            TextJvm.text("/" + pageCount, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleJvm.copy(((TypographyStyle) (TypographyKey) factory.get(TypographyKey.class)).resolveStyle(true, composerImpl),
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099849, composerImpl, 0), 0L, null, null, 0L, null, 0L, null, null, 0, 16777214),
                    composerImpl, 0, 0, 131070);
            // A box 12 tall, padded by 7, holds the 12 by 12 arrow centered inside it.
            float iconSize = 12;
            Modifier iconBoxModifier = PaddingJvm.padding(SizeJvm.height(companion, iconSize), 7, 0.0F,
                    0.0F, 0.0F, 14);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long iconKeyHash = composerImpl.getCompositeKeyHashCode();
            int iconCompositeKey = (int) (iconKeyHash ^ iconKeyHash >>> 32);
            CompositionLocalMap iconLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, iconBoxModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, iconLocalMap);
            q.l.y(iconCompositeKey, composerImpl, setCompositeKeyHash, composerImpl, setInit);
            UpdaterJvm.set(setModifier, composerImpl, iconMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The arrow is tinted with the same color resource as the current-page number.
            androidx.compose.ui.graphics.painter.Painter arrowPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231346, composerImpl, 6);
            long arrowTint = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0);
            IconJvm.icon(arrowPainter, null, boxScope.align(SizeJvm.size(companion, iconSize), androidx.compose.ui.Alignment.Companion.getCenter()), arrowTint,
                    composerImpl, 56, 0);
            // The first endNode closes the icon box and the second closes the row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageCounterRestartLambda(modifier, currentPage, pageCount, changed));
        }
    }

    /**
     * Draws one image banner card: a Box with a background color, click handling and replaced
     * semantics, containing a remote image. All six slots are compared here regardless of what the
     * caller passed, including two slots compared against null.
     */
    public static final void renderItemCard(Modifier modifier, int index, BannerA4ItemViewData item, Function1 onItemClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(229129297);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(index) ? 32 : 16)
                | (composerImpl.changed(item) ? 256 : 128) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024)
                | (composerImpl.changed(null) ? 16384 : 8192) | (composerImpl.changed(null) ? 131072 : 65536);
        // 0x12493 covers bit 0 and slots 0-5, and 74898 is the value when all of them read
        // unchanged.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier background = BackgroundJvm.background(modifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099846, composerImpl, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Object sourceValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource =
                    (androidx.compose.foundation.interaction.MutableInteractionSource) (sourceValue == empty
                    ? androidx.camera.camera2.internal.C_2.v(composerImpl) : sourceValue);
            int itemBits = dirty & 0x380;
            // The click lambda captures onItemClick and item, so it is rebuilt when either slot
            // reads changed (2048 for onItemClick, 256 for item).
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (itemBits == 256 ? 1 : 0);
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new BannerCallbackLambda(onItemClick, 1, item);
                composerImpl.updateRememberedValue(clickValue);
            }
            Modifier clickable = ClickableJvm.clickable(background, interactionSource, null, false, null,
                    (kotlin.jvm.functions.Function0) clickValue, 28);
            // The card's semantics lambda depends on item and on the fifth slot.
            int semanticsChanged = (itemBits == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object semanticsValue = composerImpl.rememberedValue();
            if (semanticsChanged != 0 || semanticsValue == empty) {
                semanticsValue = new J_2(item, 26);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Modifier semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(clickable, (Function1) semanticsValue);
            // The card is a Box aligned top-start whose single child is the image.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, semanticsModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, boxPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer compositeKeyValue = compositeKey;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, compositeKeyValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            String imageUrl = item.getImageUrl();
            ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
            // Width over height is 2.25, so an image 360 wide gets a height of 160.
            Modifier imageModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, 2.25F, false);
            // The image semantics lambda captures index and is rebuilt when index (32) or the
            // sixth slot (131072) reads changed.
            int imageSemanticsChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object imageSemanticsValue = composerImpl.rememberedValue();
            if (imageSemanticsChanged != 0 || imageSemanticsValue == empty) {
                imageSemanticsValue = new HookingPurchaseLambda(index);
                composerImpl.updateRememberedValue(imageSemanticsValue);
            }
            // FillWidth scales the image to fill the available width while keeping its
            // proportions.
            app.compose.layout.AppUtils.remoteImage(imageUrl, null, SemanticsModifierKt.clearAndSetSemantics(imageModifier, (Function1) imageSemanticsValue), null, contentScale, 0.0F, null,
                    composerImpl, 196656, 472);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemCardRestartLambda(modifier, index, item, onItemClick, changed));
        }
    }

    /**
     * Composes a thumbnail banner pager from data.itemList, and data must be non-null because its
     * field is read directly. Like renderBanner, it feeds TrackVisibleItemsWithBindContent, but it
     * launches no effects and shows no page counter.
     */
    public static final void renderBannerList(Modifier.Companion modifier, BannerThumbnailData data,
            boolean showIndicator, long intervalMillis, Function1 onItemClick, Function1 onPageChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(521795402);
        int dirty = changed | 6 | (composerImpl.changed(data) ? 32 : 16) | (composerImpl.changed(showIndicator) ? 256 : 128)
                | (composerImpl.changed(intervalMillis) ? 2048 : 1024)
                | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onPageChange) ? 131072 : 65536)
                | (composerImpl.changed(null) ? 1048576 : 524288);
        Modifier.Companion resultModifier;
        // 0x92493 covers bit 0 and slots 0-6, and 599186 is the value when all seven read
        // unchanged.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            resultModifier = Modifier.Companion;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            int dataChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object pageCountValue = composerImpl.rememberedValue();
            // This page-count provider captures data and is rebuilt whenever data's slot reads
            // changed (32), unlike renderBanner's provider, which is built once.
            if (dataChanged != 0 || pageCountValue == empty) {
                pageCountValue = new LazyFactoryDispatcher(data, 12);
                composerImpl.updateRememberedValue(pageCountValue);
            }
            androidx.compose.foundation.pager.PagerState pagerState = androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(0, 0f, (kotlin.jvm.functions.Function0) pageCountValue, composerImpl, 0, 3);
            kotlinx.collections.immutable.ImmutableList bannerItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) data.itemList);
            boolean pagerChanged = composerImpl.changed(pagerState);
            Object currentPageValue = composerImpl.rememberedValue();
            if (pagerChanged || currentPageValue == empty) {
                currentPageValue = new androidx.compose.foundation.pager.c_2(pagerState, 3);
                composerImpl.updateRememberedValue(currentPageValue);
            }
            kotlin.jvm.functions.Function0 currentPageProvider = (kotlin.jvm.functions.Function0) currentPageValue;
            Object indexMapperValue = composerImpl.rememberedValue();
            // The index mapper takes nothing from the parameters, so it is built once when the
            // slot is empty.
            if (indexMapperValue == empty) {
                indexMapperValue = new HookingPurchaseLambda((byte) 0, 18);
                composerImpl.updateRememberedValue(indexMapperValue);
            }
            Function1 indexMapper = (Function1) indexMapperValue;
            // The handler captures onPageChange and the immutable items. It is rebuilt when
            // onPageChange's slot reads changed (131072) or when the list is not equal to the
            // remembered one.
            boolean pageChangeCallbackChanged = (0x70000 & dirty) == 131072;
            boolean pageChangeHandlerChanged = composerImpl.changed(bannerItems) | pageChangeCallbackChanged;
            Object pageChangeHandler = composerImpl.rememberedValue();
            if (pageChangeHandlerChanged || pageChangeHandler == empty) {
                pageChangeHandler = new BannerItemClickLambda(onPageChange, bannerItems);
                composerImpl.updateRememberedValue(pageChangeHandler);
            }
            // dirty >> 6 & 0x70 moves intervalMillis from slot 3 (bits 10-12) into the tracker's
            // slot 1, and dirty & 0x380 passes showIndicator, which already sits in slot 2.
            // 0xc30000 marks the index mapper (slot 5) and the content lambda (slot 7) as static.
            TrackVisibleItemsKt.TrackVisibleItemsWithBindContent(bannerItems, intervalMillis, showIndicator, null,
                    currentPageProvider, indexMapper, (Function1) pageChangeHandler,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1063648100, true,
                            new ComposeContentLambda(pagerState, data, bannerItems, onItemClick, 6), composerImpl, 54),
                    composerImpl, dirty >> 6 & 0x70 | 0xc30000 | dirty & 0x380, 8);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays this call with the same arguments and the original
            // changed value.
            scope.updateScope(new BannerListScopeLambda(resultModifier, data, showIndicator, intervalMillis, onItemClick,
                    onPageChange, changed, 0));
        }
    }

    /**
     * Draws a card 58 tall at full width, inside a rounded box whose background and border colors
     * come from the item's color strings. The card holds a circular thumbnail of 42, the item's
     * text weighted to fill the row, and a trailing arrow of 24. Like renderPageCounter, it
     * compares a slot only when the caller left its bits at zero.
     */
    public static final void renderBannerCard(Modifier modifier, int index, BannerThumbnailEItemViewData item, Function1 onItemClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1665025912);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(item) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(null) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and slots 0-4, and 9362 is their all-unchanged value.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            String bgColorText = item.getBgColor();
            androidx.compose.ui.graphics.Color parsedBackground;
            // A null string skips parsing and goes straight to the fallback color.
            if (bgColorText != null) {
                parsedBackground = app.compose.jvm.ColorJvm.parse(bgColorText);
            } else {
                parsedBackground = null;
            }
            long backgroundColor;
            // Fall back to the default color resource when the color string is missing or invalid
            if (parsedBackground == null) {
                // Each branch has its own replace group, so the colorResource call made only on
                // the fallback path keeps a stable slot position when an item switches between a
                // parsed and a fallback color.
                composerImpl.startReplaceGroup(-1932889729);
                backgroundColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1932891496);
                composerImpl.endReplaceGroup();
                backgroundColor = app.compose.jvm.ColorJvm.rawValue(parsedBackground);
            }
            String borderColorText = item.getBorderColor();
            androidx.compose.ui.graphics.Color parsedBorder;
            if (borderColorText != null) {
                parsedBorder = app.compose.jvm.ColorJvm.parse(borderColorText);
            } else {
                parsedBorder = null;
            }
            long borderColor;
            // The border fallback uses a different color resource from the background fallback,
            // and the resolved border color also tints the arrow icon.
            if (parsedBorder == null) {
                composerImpl.startReplaceGroup(-1932886814);
                borderColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099862, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1932888705);
                composerImpl.endReplaceGroup();
                borderColor = app.compose.jvm.ColorJvm.rawValue(parsedBorder);
            }
            // The height of 58 is applied first and full width second.
            Modifier sized = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeJvm.height(modifier, 58), 1.0F);
            Object sourceValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource =
                    (androidx.compose.foundation.interaction.MutableInteractionSource) (sourceValue == empty
                    ? androidx.camera.camera2.internal.C_2.v(composerImpl) : sourceValue);
            int itemBits = dirty & 0x380;
            // The click lambda is rebuilt when onItemClick (2048) or item (256) reads changed.
            int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (itemBits == 256 ? 1 : 0);
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new BannerCallbackLambda(onItemClick, 2, item);
                composerImpl.updateRememberedValue(clickValue);
            }
            Modifier clickable = ClickableJvm.clickable(sized, interactionSource, null, false, null,
                    (kotlin.jvm.functions.Function0) clickValue, 28);
            Object drawValue = composerImpl.rememberedValue();
            // The draw-behind lambda captures no parameters, so it is built once.
            if (drawValue == empty) {
                drawValue = new HookingPurchaseLambda((byte) 0, 19);
                composerImpl.updateRememberedValue(drawValue);
            }
            Modifier drawModifier = androidx.compose.ui.draw.DrawModifierKt.drawBehind(clickable, (Function1) drawValue);
            float cornerRadius = 8;
            // Background and border share a corner radius of 8, so the 1-wide border follows the
            // filled shape. The border brush is the SolidColor built from borderColor.
            Modifier background = BackgroundJvm.background(drawModifier, backgroundColor,
                    ShapeJvm.roundedCornerShape(cornerRadius));
            BorderStroke borderStroke = BackgroundJvm.borderStroke(1, borderColor);
            androidx.compose.foundation.shape.RoundedCornerShape shape = ShapeJvm.roundedCornerShape(cornerRadius);
            SolidColor brush = (SolidColor) borderStroke.getBrush();
            Modifier bordered = BackgroundJvm.border(background, BackgroundJvm.borderWidth(borderStroke), brush, shape);
            // The card semantics capture item and index, and they are rebuilt when item, index or
            // the fifth slot reads changed.
            int semanticsChanged = (itemBits == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object semanticsValue = composerImpl.rememberedValue();
            if (semanticsChanged != 0 || semanticsValue == empty) {
                semanticsValue = new J_2(item, index);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Modifier semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(bordered, (Function1) semanticsValue);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, semanticsModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, localMap);
            Integer compositeKeyValue = compositeKey;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompositeKeyHash, composerImpl, compositeKeyValue);
            Function1 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(setInit, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, materialized);
            // The row is padded by 10, centered in the box and filled to full width.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(BoxScopeInstance.INSTANCE.align(PaddingJvm.padding(companion, 10, 0.0F, 2),
                    androidx.compose.ui.Alignment.Companion.getCenter()), 1.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Row children are placed from the start and centered vertically, and 48 marks the
            // vertical alignment slot as static.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            long rowKeyHash = composerImpl.getCompositeKeyHashCode();
            int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, rowLocalMap);
            q.l.y(rowCompositeKey, composerImpl, setCompositeKeyHash, composerImpl, setInit);
            UpdaterJvm.set(setModifier, composerImpl, rowMaterialized);
            String imageUrl = item.getImageUrl();
            // A missing image URL is passed on as an empty string instead of null.
            String thumbnailUrl = imageUrl == null ? "" : imageUrl;
            ResourceCloseKt.Thumbnail(null, ThumbnailType.Circle, ThumbnailParams.fixed(42), thumbnailUrl, null,
                    null, null, null, null, null, null, null, null, null, null, null, composerImpl, 48, 0, 65521);
            // The spacer reuses cornerRadius, so the gap between the thumbnail and the text is 8.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(companion, cornerRadius), composerImpl, 0);
            String text = item.getText();
            // A missing text is shown as an empty string.
            String cardText = text == null ? "" : text;
            float arrowSize = 24;
            // End padding equal to the arrow size leaves a gap of 24 before the icon, while the
            // weight of 1 with fill lets the text take the rest of the row's width.
            Modifier textPadding = PaddingJvm.padding(companion, 0.0F, 0.0F, arrowSize, 0.0F, 11);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextJvm.text(cardText, textPadding.then(new LayoutWeightElement(1.0F, true)), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    2, 0, null,
                    TextStyleJvm.copy(((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.instance.get(TypographyKey.class))
                    .resolveStyle(composerImpl), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099855, composerImpl, 0), 0L, null, null, 0L, null,
                    units.TextSizes.nonScaledSp(composerImpl, 19), null, TextStyleJvm.getCenteredLineHeight(), 0, 15597566), composerImpl, 0,
                    24960, 110588);
            // The arrow is 24 square, tinted with borderColor, and has an empty content
            // description.
            IconJvm.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231280, composerImpl, 6), "", SizeJvm.size(companion, arrowSize), borderColor,
                    composerImpl, 440, 0);
            // The first endNode closes the row and the second closes the outer box.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays this call with the same arguments and the original
            // changed value.
            scope.updateScope(new ItemRestartLambda(modifier, index, item, onItemClick, changed, 3));
        }
    }
}
