/*
 * Jetpack Compose UI for a home module section, written directly against the composer. Every
 * method opens a restart group and folds each argument's change state into a dirty bit set. It
 * runs its body only when some input differs or a re-run is forced, then registers a lambda that
 * can re-enter it with the same arguments. The section entry point hands title and content lambdas
 * to a shared section layout. The item card builds its column and box layout nodes by hand and
 * ties its edge and badge rows to a time-based expiry state. The other methods forward to shared
 * components or launch a carousel visibility effect.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.actions.CardClickLambda;
import cardinfo.ContentSourceCardInfo;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponComposableKt;
import app.itemcard2.ComposableLambdaAdapter;
import app.itemcard2.ItemCardData;
import app.compose.layout.Modifier3;
import androidx.compose.ui.unit.Density;
import app.action.CouponState;
import app.defaults.ItemInfoSection;
import app.description.DescriptionInfo;
import app.edge.EdgeContent;
import app.edge.EdgeContentKt;
import app.edge.EdgeInfo;
import app.edgeui.EdgeContentViewKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.home.ActionButtonUiData;
import app.home.V2GalleryX1AUiData;
import app.home.V2HomeModuleUiData;
import composeutil.ComposeNodes;
import app.compose.content.ComposeContentLambda;
import app.compose.content.ComposeContentLambda2;
import app.section.SectionLayoutKt;
import app.visual.ItemVisualKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize;
import com.ebay.kr.ralmelix.feature.common.event.live.TimeTickerKt;
import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Abstract and made only of static composables, so it serves as a namespace and is never
 * instantiated directly.
 */
public abstract class V2ModuleComposables {

    // Starts the carousel visibility tracking effect while tracking is enabled.
    public static final void trackVisibleItems(
            List items,
            androidx.compose.foundation.lazy.LazyListState listState,
            int itemSize,
            int itemsPerScreen,
            boolean attachAdObserver,
            LifecycleOwner lifecycleOwner,
            Function1 onAdItemVisible,
            androidx.compose.runtime.Composer composer,
            int changed) {
        // Every method in this class casts the composer to ComposerImpl to reach restart groups
        // and remembered values, so a composer of any other class would throw ClassCastException
        // here.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-488403731);
        // Each argument owns a three-bit slot in dirty: the higher value of a pair marks it
        // changed and the lower unchanged, e.g. items uses 4 or 2 and listState 32 or 16. OR-ing
        // keeps whatever bits the caller already put in changed.
        int dirty = changed | (composerImpl.changedInstance(items) ? 4 : 2)
                | (composerImpl.changed(listState) ? 32 : 16)
                | (composerImpl.changed(itemSize) ? 256 : 128)
                | (composerImpl.changed(itemsPerScreen) ? 2048 : 1024)
                | (composerImpl.changed(attachAdObserver) ? 16384 : 8192)
                | (composerImpl.changedInstance(lifecycleOwner) ? 131072 : 65536)
                | (composerImpl.changedInstance(onAdItemVisible) ? 1048576 : 524288);
        // 599186 is the sum of all seven unchanged values (2+16+128+1024+8192+65536+524288), and
        // the mask 599187 also keeps bit 0. The body is therefore skipped only when every argument
        // is unchanged and no re-run is forced.
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // No default values are computed here; when bit 0 of changed is set and defaults are
            // still valid, the composer just skips to the end of the defaults group.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The two branches open replace groups with different keys. When attachAdObserver
            // turns false, the effect's group leaves the composition and the running
            // LaunchedEffect is cancelled with it.
            if (attachAdObserver) {
                composerImpl.startReplaceGroup(1314019637);
                // Keeps the effect from ever receiving a size below 1: 0 or -3 becomes 1, while
                // 120 stays 120.
                int safeSize = itemSize < 1 ? 1 : itemSize;
                // A change in any of these keys restarts the LaunchedEffect coroutine, using the
                // remembered effect function.
                Object[] keys = {
                    lifecycleOwner,
                    items,
                    listState,
                    safeSize,
                    itemsPerScreen
                };
                // Rebuilds the effect function when listState, lifecycleOwner, the clamped size,
                // itemsPerScreen or onAdItemVisible differ. The three dirty tests reuse the checks
                // made above for slots 1, 3 and 6 instead of asking the composer again.
                boolean anyChanged =
                        (dirty & 112) == 32
                                | composerImpl.changedInstance(lifecycleOwner)
                                | composerImpl.changed(safeSize)
                                | (dirty & 7168) == 2048
                                | (dirty & 3670016) == 1048576;
                Object next = composerImpl.rememberedValue();
                // The empty sentinel means nothing is remembered yet, so the first composition
                // always creates the effect function.
                if (anyChanged || next == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    V2HomeModuleKt$TrackVisibleCarouselItems$1$1 effectFn =
                            new V2HomeModuleKt$TrackVisibleCarouselItems$1$1(
                                    lifecycleOwner,
                                    listState,
                                    safeSize,
                                    itemsPerScreen,
                                    onAdItemVisible,
                                    null);
                    composerImpl.updateRememberedValue(effectFn);
                    next = effectFn;
                }
                androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (Function2) next, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1279636917);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the scope is given an adapter holding the original arguments and changed
        // flags, for use when the scope recomposes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaAdapter(
                    items,
                    listState,
                    itemSize,
                    itemsPerScreen,
                    attachAdObserver,
                    lifecycleOwner,
                    onAdItemVisible,
                    changed));
        }
    }

    // Clickable card column: item visual with an optional Lottie overlay, the description,
    // then the optional edge content and badge rows.
    public static final void renderItemCard(
            V2GalleryX1AUiData cardData,
            androidx.compose.ui.Modifier.Companion modifier,
            Function0 onClick,
            androidx.compose.runtime.Composer composer,
            int flags) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(329070955);
        // Slot 0 tracks cardData and slot 3 tracks onClick. The constant 432 fills slots 1 and 2
        // with fixed bits, so the modifier never counts as changed. With cardData and onClick
        // unchanged, dirty & 1171 is 2+144+1024 = 1170 and the body is skipped.
        int dirty = flags | (composerImpl.changed(cardData) ? 4 : 2) | 432 | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        androidx.compose.ui.Modifier.Companion currentModifier;
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The body always lays out from the plain Modifier companion; the modifier argument is
            // only carried along on the skip path.
            currentModifier = androidx.compose.ui.Modifier.Companion;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // isExpired is derived from the item's deadline and this ticker state. Reading its
            // value below ties both the edge content and the badge visibility to it.
            State ticker = TimeTickerKt.rememberTicker(composerImpl);
            final ItemCardData outer = cardData.card;
            State isExpired = TimeTickerKt.rememberIsExpired(outer.getItem().getDeadline(), ticker, composerImpl);
            EdgeInfo edgeInfo = outer.getEdgeInfo();
            EdgeContent edgeContent;
            // Each branch opens a replace group with its own key, so whatever rememberEdgeContent
            // remembered is dropped when edge info goes away. Null edge info also means no edge
            // row is drawn further down.
            if (edgeInfo == null) {
                composerImpl.startReplaceGroup(-221269022);
                composerImpl.endReplaceGroup();
                edgeContent = null;
            } else {
                composerImpl.startReplaceGroup(1516882943);
                edgeContent = EdgeContentKt.rememberEdgeContent(edgeInfo, (Boolean) isExpired.getValue(), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // The badge is dropped once the item has expired or when it is marked hidden.
            ContentSourceCardInfo badgeInfo = outer.getBadgeInfo();
            if (badgeInfo == null || (Boolean) isExpired.getValue() || badgeInfo.isHidden()) {
                badgeInfo = null;
            }
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F);
            // The click lambda is rebuilt when onClick changed (slot 3 equals 2048), when cardData
            // changed, or when the Android context differs. Otherwise clickable keeps receiving
            // the same remembered instance.
            boolean clickChanged = (dirty & 7168) == 2048 | composerImpl.changed(cardData) | composerImpl.changedInstance(context);
            Object cardClick = composerImpl.rememberedValue();
            if (clickChanged || cardClick == empty) {
                cardClick = new CardClickLambda(onClick, 27, cardData, context);
                composerImpl.updateRememberedValue(cardClick);
            }
            // The clickable modifier sits on the full-width outer column that contains every row
            // built below.
            androidx.compose.ui.Modifier clickableModifier =
                    ClickableJvm.clickable(fullWidth, false, null, null, (Function0) cardClick, 15);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowAlignment = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                    horizontalAlignment,
                    composerImpl,
                    48);
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves, e.g.
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            long rowId = composerImpl.getCompositeKeyHashCode();
            int rowIdInt = (int) (rowId ^ rowId >>> 32);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 uiNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition the composer is inserting, so a new layout node is created. On
            // later passes the existing node is reused, and only the setters push the measure
            // policy, composition locals, key hash and modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(uiNodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setRowAlignment = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setRowAlignment, composerImpl, rowAlignment);
            Function2 setRowLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setRowLocals, composerImpl, rowLocals);
            Integer rowIdObj = rowIdInt;
            Function2 setRowId = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setRowId, composerImpl, rowIdObj);
            Function1 setRowModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(setRowModifier, composerImpl);
            Function2 setRowComposers = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setRowComposers, composerImpl, rowModifier);
            // The box holding the image and the animation spans the full width and places children
            // at the top start unless a child aligns itself.
            androidx.compose.ui.Modifier progressModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long boxId = composerImpl.getCompositeKeyHashCode();
            int boxIdInt = (int) (boxId ^ boxId >>> 32);
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, progressModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(uiNodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setRowAlignment, composerImpl, boxPolicy);
            UpdaterJvm.set(setRowLocals, composerImpl, boxLocals);
            ComposeNodes.updateCompositeKeyHash(boxIdInt, composerImpl, setRowId, composerImpl, setRowModifier);
            UpdaterJvm.set(setRowComposers, composerImpl, boxModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The item visual gets half the box width and is pinned to the bottom end.
            androidx.compose.ui.Modifier progressBarModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 0.5F);
            androidx.compose.ui.Alignment bottomEnd = androidx.compose.ui.Alignment.Companion.getBottomEnd();
            androidx.compose.ui.Modifier progressBarAligned = boxScope.align(progressBarModifier, bottomEnd);
            ItemVisualKt.renderItemVisual(
                    progressBarAligned,
                    outer.getItem(),
                    null,
                    ticker,
                    outer.getDisplayStyle(),
                    false,
                    composerImpl,
                    384,
                    32);
            // A null lottieUrl skips the animation entirely. The separate replace groups keep the
            // Lottie state remembered only while a URL is present.
            String lottieKey = cardData.lottieUrl;
            if (lottieKey == null) {
                composerImpl.startReplaceGroup(-1180781092);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1180781091);
                com.airbnb.lottie.compose.LottieCompositionSpec lottieSpec = app.compose.jvm.LottieJvm.urlSpec(lottieKey);
                com.airbnb.lottie.compose.LottieCompositionResult compositionResult =
                        com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(lottieSpec, null, null, null, null, null, composerImpl, 0, 62);
                com.airbnb.lottie.compose.LottieAnimationState animState =
                        com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                                (com.airbnb.lottie.LottieComposition) compositionResult.getValue(), false, false, false, null, 0.0F,
                                Integer.MAX_VALUE, null, false, false, composerImpl, 0, 958);
                com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) compositionResult.getValue();
                // The progress lambda is remembered per animation state and recreated only when
                // animState itself changes. LottieAnimation calls it to read the current progress.
                boolean changedProgressFn = composerImpl.changed(animState);
                Object progressFn = composerImpl.rememberedValue();
                if (changedProgressFn || progressFn == empty) {
                    progressFn = new LottieProgressLambda(animState, 0);
                    composerImpl.updateRememberedValue(progressFn);
                }
                // The overlay spans 70% of the width with height lottieSize and is pinned to the
                // bottom end. It is added after the item visual, so the box draws it on top.
                androidx.compose.ui.Modifier lottieSized =
                        SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 0.7F),
                                cardData.lottieSize);
                androidx.compose.ui.Modifier lottieAligned = boxScope.align(lottieSized, bottomEnd);
                com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(
                        composition,
                        (Function0) progressFn,
                        lottieAligned,
                        false,
                        false,
                        false,
                        false,
                        null,
                        false, null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        false,
                        composerImpl,
                        0, 0, 131064);
                composerImpl.endReplaceGroup();
            }
            // Closes the box; the info column that follows is still a child of the outer clickable
            // column.
            composerImpl.endNode();
            // The info column is 70% wide and reuses the outer column's top arrangement and
            // centered alignment.
            androidx.compose.ui.Modifier infoColumnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 0.7F);
            androidx.compose.ui.layout.MeasurePolicy infoColAlignment =
                    androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                            horizontalAlignment,
                            composerImpl,
                            48);
            long infoColId = composerImpl.getCompositeKeyHashCode();
            int infoColIdInt = (int) (infoColId ^ infoColId >>> 32);
            CompositionLocalMap infoColLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier infoColModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, infoColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(uiNodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setRowAlignment, composerImpl, infoColAlignment);
            UpdaterJvm.set(setRowLocals, composerImpl, infoColLocals);
            ComposeNodes.updateCompositeKeyHash(infoColIdInt, composerImpl, setRowId, composerImpl, setRowModifier);
            UpdaterJvm.set(setRowComposers, composerImpl, infoColModifier);
            // Only the top padding, descriptionTopPadding, is set; the other three sides stay
            // zero.
            androidx.compose.ui.Modifier spacerModifier =
                    PaddingJvm.padding(currentModifier,
                            0.0F,
                            cardData.descriptionTopPadding,
                            0.0F,
                            0.0F,
                            13);
            DescriptionInfo descInfo = outer.getDescriptionInfo();
            Modifier3 onDescClick = new Modifier3(3);
            ImUtilsKt.renderDescription(
                    spacerModifier,
                    new app.description.DescriptionContent(descInfo, 15, onDescClick),
                    composerImpl,
                    0,
                    0);
            // The edge row sits labelTopPadding below the description and spans the info column's
            // width.
            if (edgeContent == null) {
                composerImpl.startReplaceGroup(1408327977);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1408327978);
                androidx.compose.ui.Modifier textRowSpacing =
                        PaddingJvm.padding(currentModifier,
                                0.0F,
                                cardData.labelTopPadding,
                                0.0F,
                                0.0F,
                                13);
                androidx.compose.ui.Modifier fullWidthSpacing = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(textRowSpacing, 1.0F);
                EdgeContentViewKt.renderEdgeContent(edgeContent, fullWidthSpacing, horizontalAlignment, composerImpl, 384, 0);
                composerImpl.endReplaceGroup();
            }
            // badgeInfo was nulled above when absent, expired or hidden, so all three cases skip
            // this row.
            if (badgeInfo == null) {
                composerImpl.startReplaceGroup(1408713617);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1408713618);
                androidx.compose.ui.Modifier edge2Spacing =
                        PaddingJvm.padding(currentModifier,
                                0.0F,
                                cardData.labelTopPadding,
                                0.0F,
                                0.0F,
                                13);
                com.taobao.analysis.v3.ComposeUiUtils.CardInfoSection(
                        edge2Spacing,
                        badgeInfo,
                        null,
                        horizontalAlignment,
                        composerImpl,
                        3072,
                        4);
                composerImpl.endReplaceGroup();
            }
            // These two endNode calls close the info column and then the outer column, matching
            // the earlier startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda2(cardData, currentModifier, onClick, flags, 22));
        }
    }

    // Bottom-aligned footer; bits 8 and 16 of bitField select the defaults for showWishlist and onWishlistClick.
    public static final void renderFooterBar(
            ItemCardData card,
            float paddingPx,
            PaddingValues alignBottom,
            boolean showWishlist,
            Function0 onWishlistClick,
            androidx.compose.runtime.Composer composer,
            int flags,
            int bitField) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(3428909);
        int dirty = flags | (composerImpl.changed(card) ? 4 : 2) | (composerImpl.changed(paddingPx) ? 32 : 16) | (composerImpl.changed(alignBottom) ? 256 : 128);
        // If bit 8 of bitField marks showWishlist as defaulted, its slot gets the fixed 3072.
        // Otherwise it is compared only when the caller left that slot empty in flags.
        if ((bitField & 8) != 0) {
            dirty |= 3072;
        } else if ((flags & 3072) == 0) {
            dirty |= composerImpl.changed(showWishlist) ? 2048 : 1024;
        }
        boolean wishlistLocal = showWishlist;
        int dirtyWithClick;
        Function0 clickLocal = onWishlistClick;
        // Bit 16 likewise gives onWishlistClick's slot the fixed 24576 instead of comparing the
        // instance.
        if ((bitField & 16) != 0) {
            dirtyWithClick = dirty | 24576;
        } else {
            dirtyWithClick = dirty | (composerImpl.changedInstance(onWishlistClick) ? 16384 : 8192);
        }
        // 9362 sums the unchanged values of the five slots (2+16+128+1024+8192). A defaulted slot
        // still masks down to 1024 or 8192, so defaults never force the body to run.
        if (composerImpl.shouldExecute((dirtyWithClick & 9363) != 9362, dirtyWithClick & 1)) {
            if ((bitField & 8) != 0) {
                wishlistLocal = false;
            }
            // The default click handler is created once and remembered, so every composition hands
            // the same instance to the child.
            if ((bitField & 16) != 0) {
                Object next = composerImpl.rememberedValue();
                if (next == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    next = new ItemInfoSection(18);
                    composerImpl.updateRememberedValue(next);
                }
                clickLocal = (Function0) next;
            }
            // paddingPx becomes the width of a wrap-content-height modifier and alignBottom its
            // padding, so both reach the child only through the modifier. The forwarded flags keep
            // card's slot and move showWishlist's slot down to the child's third parameter ((dirty
            // >> 3) & 896). The click slot (57344) stays in place, and the modifier slot is left
            // at zero.
            androidx.camera.core.impl.utils.executor.ViewUtilsKt.ItemInfoSection(
                    card,
                    androidx.compose.foundation.layout.PaddingKt.padding(SizeJvm.width(SizeJvm.wrapContentHeight(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getTop(), 2), paddingPx),
                            alignBottom),
                    wishlistLocal,
                    null,
                    clickLocal,
                    composerImpl,
                    (dirtyWithClick & 14) | ((dirtyWithClick >> 3) & 896) | (57344 & dirtyWithClick),
                    8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarting passes the resolved showWishlist and click values but the original flags
            // and bitField. The defaults are therefore applied again on the next run.
            scope.updateScope(new RecomposeWrapper(
                    card, paddingPx, alignBottom, wishlistLocal,
                    clickLocal, flags, bitField));
        }
    }

    /**
     * Lays out one home module section: a title area and a content area, both built from
     * moduleData and wired to onAction, with listState and gridState handed to the content.
     */
    public static final void renderSectionContent(
            V2HomeModuleUiData moduleData,
            Function1 onAction,
            androidx.compose.foundation.lazy.LazyListState listState,
            androidx.compose.foundation.lazy.grid.LazyGridState gridState,
            androidx.compose.runtime.Composer composer,
            int flags) {
        androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-2127377341);
        // moduleData and onAction take slots 0 and 1, listState and gridState slots 3 and 4. Slot
        // 2 carries only what flags already holds.
        int dirty = flags | (composerImpl.changed(moduleData) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changed(listState) ? 2048 : 1024) | (composerImpl.changed(gridState) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Reading density here means a density change recomposes the section and reaches the
            // content lambda through its captured value.
            Density densityScope = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // rememberComposableLambda keeps one lambda instance across recompositions and swaps
            // in the new block. renderSection therefore gets a stable title and content object
            // even when moduleData changes.
            androidx.compose.runtime.internal.ComposableLambda titleArea =
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1568176783, true,
                            new SwitchingFunction2(moduleData, 18, onAction),
                            composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda contentArea =
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1215209241, true,
                            new ItemFunction4(
                                    moduleData,
                                    densityScope,
                                    onAction,
                                    listState,
                                    gridState),
                            composerImpl, 54);
            SectionLayoutKt.renderSection(
                    moduleData.title, defaultModifier, titleArea, contentArea, composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposeContentLambda(
                    moduleData, onAction, listState, gridState,
                    flags, 8));
        }
    }

    /**
     * Draws a coupon action button from buttonConfig's title, coupon state and size, passing
     * headerContent through unchanged.
     */
    public static final void renderActionButton(
            ActionButtonUiData buttonConfig,
            androidx.compose.ui.Modifier modifier,
            Function2 headerContent,
            androidx.compose.runtime.Composer composer,
            int flags) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-622788642);
        int dirty = flags | (composerImpl.changed(buttonConfig) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changedInstance(headerContent) ? 256 : 128);
        // The mask 147 covers slots 0 to 2 plus bit 0. If all three arguments are unchanged, the
        // result is 2+16+128 = 146 and the call is skipped.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            CouponState couponState = buttonConfig.couponState;
            ActionButtonSize actionButtonSize = buttonConfig.size;
            // The flags move modifier's slot from 1 to 2 (dirty << 3 & 896) and headerContent's
            // slot from 2 to 4 (dirty << 6 & 57344), matching their positions in the child. The
            // values read from buttonConfig carry no change bits, so the child compares them
            // itself.
            ActionCouponComposableKt.ActionCouponComposable(buttonConfig.title, couponState, modifier, actionButtonSize, headerContent, composerImpl, dirty << 3 & 896 | dirty << 6 & 57344);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda2(
                    buttonConfig, modifier, headerContent, flags, 23));
        }
    }
}
