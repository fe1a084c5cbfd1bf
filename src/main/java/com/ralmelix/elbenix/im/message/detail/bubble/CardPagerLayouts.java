/*
 * Lays out card items in pages of five, with Previous and Next chevron buttons below when there is
 * more than one page. CardPager works out the page count and remembers the shared state: snapshot
 * ints for the current, drag-start, target and chevron-anchor pages, a page-changing flag, a drag
 * offset, an Animatable progress value and a coroutine scope. It also builds one page-change
 * handler from that state. It then picks one of three layouts: FlexibleHeightCardPager, driven by
 * pointer drags and the animation progress, for the snap behaviour with several pages;
 * FixedHeightCardPager for any other behaviour with several pages; or CardHorizontalPager with
 * user scrolling off for a single page. The chevrons reuse the same handler, scope and pager
 * state, and are disabled while the page-changing flag is set. Each composable here opens a
 * restart group and, when done, registers a lambda that calls it again with the same arguments.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailLambdas;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

/**
 * Holds only static constants and composable functions. The constants set sizes, the snap easing
 * and the default paging behaviour used by the functions below.
 */
public abstract class CardPagerLayouts {
    /**
     * Used by ChevronButton as the size of each chevron surface.
     */
    public static final float PageSpacing;
    public static final float ChevronOffset;
    /**
     * Used by ChevronButton as the corner radius of the chevron's rounded shape.
     */
    public static final float ChevronPadding;
    /**
     * Treated as a dp value: CardPager converts it to pixels with the current density and hands it
     * to the drag handler.
     */
    public static final float PagePeekWidth;
    /**
     * Easing for the tween that CardPager builds for animated page transitions.
     */
    public static final androidx.compose.animation.core.Easing PageSnapFling;
    /**
     * CardPager's explicit checks compare against this same SnapAfterReleaseFlexibleHeight value.
     * Only that behaviour gets the drag-driven flexible-height layout and current-page-based
     * chevrons.
     */
    public static final CardPagerBehavior DefaultPagerBehavior;
    public static final float CardCornerPadding;

    static {
        PageSpacing = 32;
        ChevronOffset = 24;
        ChevronPadding = 8;
        PagePeekWidth = 40;
        PageSnapFling = PageSnapEasing.INSTANCE;
        DefaultPagerBehavior = CardPagerBehavior.SnapAfterReleaseFlexibleHeight;
        CardCornerPadding = 16;
    }

    /**
     * Groups pageCount items into pages, remembers all paging state keyed on the page count, and
     * composes one of three pager layouts followed by an optional chevron row. pageContent reaches
     * only the size-change callback of the flexible layout. chevronContent is wrapped with
     * spacingDp into the item content shared by all three layouts. initialPage is used as the
     * height of the spacer above the chevron row. Every remembered value lives in this restart
     * group, so the order of the remember calls must stay the same between compositions.
     */
    public static final void CardPager(int pageCount, float initialPage, float spacingDp,
            androidx.compose.ui.Modifier.Companion modifier, CardPagerBehavior behavior, kotlin.jvm.functions.Function1 pageContent,
            androidx.compose.runtime.internal.ComposableLambda chevronContent, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1315684942);
        // Builds the per-parameter change bits. Only pageCount and pageContent are actually
        // compared; 0x6000 is always set. The pageContent slot's "changed" value, 1048576, is
        // tested again below to rebuild the size-change callback.
        int dirty = changed | (composerImpl.changed(pageCount) ? 4 : 2) | 0x6000
                | (composerImpl.changedInstance(pageContent) ? 1048576 : 524288);
        androidx.compose.ui.Modifier.Companion resolvedModifier;
        // Runs the body unless every masked slot holds its "unchanged" pattern (0x492492 =
        // 4793490) or the composer asks for a forced run through bit 1. Otherwise it skips to the
        // group end and keeps the earlier output.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Items are grouped five to a page
            int pages;
            // Any count up to five, including zero or a negative count, still gives one page.
            if (pageCount <= 5) {
                pages = 1;
            } else {
                // Rounds up the division by five: 6 items give (6+4)/5 = 2 pages, 12 give 16/5 =
                // 3, and 15 give 19/5 = 3.
                pages = (pageCount + 4) / 5;
            }
            int multiplePages;
            // This flag is set exactly when pages is two or more, because pageCount > 5 always
            // yields at least 2 pages. It decides whether chevrons are drawn.
            if (pageCount > 5) {
                multiplePages = 1;
            } else {
                multiplePages = 0;
            }
            // The page-count provider is recreated whenever pages changes, so rememberPagerState
            // always reads the current count.
            boolean pagesChanged = composerImpl.changed(pages);
            Object pageCountProvider = composerImpl.rememberedValue();
            if (pagesChanged || pageCountProvider == empty) {
                pageCountProvider = new androidx.compose.foundation.lazy.C_2(pages, 1);
                composerImpl.updateRememberedValue(pageCountProvider);
            }
            androidx.compose.foundation.pager.PagerState pagerState = androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(0, 0f,
                    (kotlin.jvm.functions.Function0) pageCountProvider, composerImpl, 0, 3);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // Like the drag-start, target, changing and anchor states below, the current page is
            // reset to 0 when pages changes. An old index therefore cannot point past the last
            // page after the count shrinks.
            boolean currentPageInvalid = composerImpl.changed(pages);
            Object currentPageValue = composerImpl.rememberedValue();
            if (currentPageInvalid || currentPageValue == empty) {
                currentPageValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(currentPageValue);
            }
            androidx.compose.runtime.MutableIntState currentPage = (androidx.compose.runtime.MutableIntState) currentPageValue;
            boolean dragStartInvalid = composerImpl.changed(pages);
            Object dragStartValue = composerImpl.rememberedValue();
            if (dragStartInvalid || dragStartValue == empty) {
                dragStartValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(dragStartValue);
            }
            androidx.compose.runtime.MutableIntState dragStartPage = (androidx.compose.runtime.MutableIntState) dragStartValue;
            boolean targetPageInvalid = composerImpl.changed(pages);
            Object targetPageValue = composerImpl.rememberedValue();
            if (targetPageInvalid || targetPageValue == empty) {
                targetPageValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(targetPageValue);
            }
            androidx.compose.runtime.MutableIntState targetPage = (androidx.compose.runtime.MutableIntState) targetPageValue;
            boolean pageChangingInvalid = composerImpl.changed(pages);
            Object pageChangingValue = composerImpl.rememberedValue();
            if (pageChangingInvalid || pageChangingValue == empty) {
                pageChangingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pageChangingValue);
            }
            androidx.compose.runtime.MutableState pageChanging = (androidx.compose.runtime.MutableState) pageChangingValue;
            // Unlike the neighbouring states, the drag offset is not keyed on pages. It keeps its
            // value across page-count changes and is created only once per slot.
            Object dragOffsetValue = composerImpl.rememberedValue();
            if (dragOffsetValue == empty) {
                dragOffsetValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(dragOffsetValue);
            }
            androidx.compose.runtime.MutableFloatState dragOffset = (androidx.compose.runtime.MutableFloatState) dragOffsetValue;
            boolean anchorInvalid = composerImpl.changed(pages);
            Object anchorValue = composerImpl.rememberedValue();
            if (anchorInvalid || anchorValue == empty) {
                anchorValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(anchorValue);
            }
            androidx.compose.runtime.MutableIntState chevronAnchorPage = (androidx.compose.runtime.MutableIntState) anchorValue;
            boolean progressInvalid = composerImpl.changed(pages);
            Object progressValue = composerImpl.rememberedValue();
            if (progressInvalid || progressValue == empty) {
                // Progress starts at 0 and is recreated with the page count. It is the fraction
                // FlexibleHeightCardPager uses to slide from the drag-start page to the target
                // page.
                progressValue = androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composerImpl.updateRememberedValue(progressValue);
            }
            androidx.compose.animation.core.Animatable animationProgress = (androidx.compose.animation.core.Animatable) progressValue;
            // PagePeekWidth is converted with the value read from androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity(). The result is both a
            // gesture key and a handler argument, so a change restarts pointer input.
            float chevronPaddingPx = app.compose.jvm.DpJvm.toPx((androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), PagePeekWidth);
            // Built on every composition, but it is only captured when the handler below is
            // recreated, because it is not one of the handler's keys.
            TweenSpec animationSpec = AnimationJvm.tween(250, 2, PageSnapFling);
            // The page-change handler is rebuilt when pages, the pager state, the coroutine scope
            // or any of the state holders it writes change. The drag handler and both chevron
            // actions call this one instance, so they all drive the same transition.
            boolean actionInvalid = composerImpl.changed(pages) | composerImpl.changed(pageChanging) | composerImpl.changed(currentPage)
                    | composerImpl.changed(dragStartPage) | composerImpl.changed(targetPage) | composerImpl.changedInstance(coroutineScope)
                    | composerImpl.changedInstance(animationProgress) | composerImpl.changed(pagerState);
            Object actionValue = composerImpl.rememberedValue();
            if (actionInvalid || actionValue == empty) {
                actionValue = new CardPagerTransitionHandler(pages, coroutineScope, pageChanging, currentPage, dragStartPage,
                        targetPage, animationProgress, pagerState, animationSpec);
                composerImpl.updateRememberedValue(actionValue);
            }
            kotlin.jvm.functions.Function1 pageChangeAction = (kotlin.jvm.functions.Function1) actionValue;
            // The same wrapped item content goes to whichever layout is chosen below. Fixed groups
            // keep its remembered identity stable between compositions.
            androidx.compose.runtime.internal.ComposableLambda pageItemContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1371723058, true,
                    new PaddedBubbleContent(spacingDp, chevronContent), composerImpl, 54);
            // The flexible layout is used only with several pages and the snap behaviour. With
            // several pages and any other behaviour, the fixed-height layout is used.
            if (multiplePages != 0 && behavior == CardPagerBehavior.SnapAfterReleaseFlexibleHeight) {
                composerImpl.startReplaceGroup(-298378394);
                // The callback is rebuilt when the caller reported a new pageContent instance, or
                // when the anchor page or changing-flag holders change.
                boolean sizeCallbackInvalid = (dirty & 0x380000) == 1048576
                        | (composerImpl.changed(chevronAnchorPage) | composerImpl.changed(pageChanging));
                Object sizeCallback = composerImpl.rememberedValue();
                if (sizeCallbackInvalid || sizeCallback == empty) {
                    sizeCallback = new DetailLambdas(pageContent, 14, chevronAnchorPage, pageChanging);
                    composerImpl.updateRememberedValue(sizeCallback);
                }
                androidx.compose.ui.Modifier measuredModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(resolvedModifier,
                        (kotlin.jvm.functions.Function1) sizeCallback);
                // pointerInput restarts its gesture coroutine whenever any key differs. A settled
                // page change, a new page count, a flip of the changing flag or a density change
                // therefore starts a fresh drag handler with fresh captured values.
                Object[] gestureKeys = {currentPage.getIntValue(), pages, isPageChanging(pageChanging),
                        chevronPaddingPx};
                boolean handlerInvalid = composerImpl.changed(pageChanging) | composerImpl.changed(currentPage)
                        | composerImpl.changed(pages) | composerImpl.changed(chevronPaddingPx) | composerImpl.changed(pageChangeAction);
                Object handlerValue = composerImpl.rememberedValue();
                if (handlerInvalid || handlerValue == empty) {
                    // The drag handler gets the changing flag, the shared drag offset, the page
                    // count, the pixel width and the page-change handler, so a completed drag can
                    // ask for a page change.
                    handlerValue = new PagerDragHandler(pageChanging, dragOffset, pages, chevronPaddingPx,
                            pageChangeAction, currentPage);
                    composerImpl.updateRememberedValue(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                androidx.compose.ui.Modifier gestureModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(measuredModifier,
                        gestureKeys, handler);
                // The drag-start page and target page are passed as the first two ints and the
                // animation progress as the fraction. Reading the Animatable's value here makes
                // CardPager recompose on each animation frame.
                FlexibleHeightCardPager(dragStartPage.getIntValue(), targetPage.getIntValue(),
                        ((Number) animationProgress.getValue()).floatValue(), pageItemContent, spacingDp, gestureModifier,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1217692324, true,
                                new PagerBubbleContent(pagerState, pageItemContent, spacingDp, 0), composerImpl, 54),
                        composerImpl, 1600512);
                composerImpl.endReplaceGroup();
            } else if (multiplePages != 0) {
                composerImpl.startReplaceGroup(-296387977);
                // This path gets the real page count and a page-content variant built with 1,
                // where the flexible path uses 0. It is not wrapped in the gesture and size
                // modifiers.
                FixedHeightCardPager(pages, pageItemContent, spacingDp,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(213033510, true,
                                new PagerBubbleContent(pagerState, pageItemContent, spacingDp, 1), composerImpl, 54),
                        composerImpl, 28080);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-295947467);
                // With a single page, user scrolling is turned off and the spacing is applied
                // through a layout modifier instead of through a chevron row.
                CardHorizontalPager(pagerState, false, pageItemContent,
                        androidx.compose.ui.layout.LayoutModifierKt.layout(resolvedModifier, new PagerPaddingMeasure(spacingDp)),
                        composerImpl, 432);
                composerImpl.endReplaceGroup();
            }
            if (multiplePages != 0) {
                composerImpl.startReplaceGroup(-295658547);
                // In the snap behaviour, the page counter that the handlers update is the source
                // of truth. Otherwise the pager's settled page is used, so the chevrons do not
                // change state during a scroll.
                int shownPage = behavior == CardPagerBehavior.SnapAfterReleaseFlexibleHeight
                        ? currentPage.getIntValue() : pagerState.getSettledPage();
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(resolvedModifier, initialPage), composerImpl, 0);
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                        composerImpl, 54);
                // Folds the 64-bit composite key into an int by XOR-ing its high and low halves.
                // The node stores this hash for state restoration.
                long compositeKey = composerImpl.getCompositeKeyHashCode();
                int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Emits the Row node directly. A node is created while inserting new content and
                // reused otherwise, then it gets the measure policy, composition locals, key hash
                // and modifier. endNode below closes it after both chevrons.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, rowMeasurePolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
                Integer boxedKeyHash = keyHash;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, boxedKeyHash);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
                CardChevronDirection previousDirection = CardChevronDirection.Left;
                // Previous is disabled on the first page and during a transition. With 3 pages,
                // shownPage 0 disables it and shownPage 1 enables it.
                boolean canGoPrevious = shownPage > 0 && !isPageChanging(pageChanging);
                boolean previousInvalid = composerImpl.changed(pageChangeAction) | composerImpl.changed(shownPage)
                        | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pagerState);
                Object previousClick = composerImpl.rememberedValue();
                if (previousInvalid || previousClick == empty) {
                    // The action captures shownPage, so it must be rebuilt when the shown page
                    // changes. The last argument is 0 for the backward step and 1 for the forward
                    // step.
                    previousClick = new PageStepAction(behavior, pageChangeAction, shownPage, coroutineScope,
                            pagerState, 0);
                    composerImpl.updateRememberedValue(previousClick);
                }
                ChevronButton(previousDirection, canGoPrevious, "Previous", (kotlin.jvm.functions.Function0) previousClick, null, composerImpl,
                        390);
                CardChevronDirection nextDirection = CardChevronDirection.Right;
                // With 3 pages, Next is enabled on pages 0 and 1 and disabled on page 2, the last
                // index.
                boolean canGoNext = shownPage < pages - 1 && !isPageChanging(pageChanging);
                boolean nextInvalid = composerImpl.changed(pageChangeAction) | composerImpl.changed(shownPage)
                        | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pagerState);
                Object nextClick = composerImpl.rememberedValue();
                if (nextInvalid || nextClick == empty) {
                    nextClick = new PageStepAction(behavior, pageChangeAction, shownPage, coroutineScope,
                            pagerState, 1);
                    composerImpl.updateRememberedValue(nextClick);
                }
                ChevronButton(nextDirection, canGoNext, "Next", (kotlin.jvm.functions.Function0) nextClick, null, composerImpl, 390);
                composerImpl.endNode();
            } else {
                // Opens an empty group so that the single endReplaceGroup after this if/else
                // always has a group to close, whichever branch ran.
                composerImpl.startReplaceGroup(-307237388);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skipped run, the caller's modifier is passed on unchanged to the restart
            // lambda.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a lambda that calls CardPager again with the same arguments when one of
            // the states read here changes.
            scope.updateScope(new CardPagerBehaviorUpdater(pageCount, initialPage, spacingDp, resolvedModifier, behavior,
                    pageContent, chevronContent, changed));
        }
    }

    /**
     * Unboxes the page-changing flag. The flag is created as Boolean.FALSE, so it is never null.
     * Reading it during composition subscribes the caller to its changes.
     */
    public static final boolean isPageChanging(androidx.compose.runtime.MutableState isPageChanging) {
        return (Boolean) isPageChanging.getValue();
    }

    /**
     * Unboxes a holder's on/off flag (the pager's size-change callback forwards scroll deltas only
     * while it is on). This read subscribes the caller to changes in it.
     */
    public static final boolean isEnabled(androidx.compose.runtime.MutableState enabled) {
        return (Boolean) enabled.getValue();
    }

    /**
     * Draws a square chevron button that lights up while pressed. The modifier argument is used
     * only on the skip path; when the body runs, Modifier.Companion is used and forwarded instead.
     */
    public static final void ChevronButton(CardChevronDirection direction, boolean enabled, String contentDescription,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1775534971);
        // Only enabled and onClick are compared. The direction and description slots rely on the
        // bits the caller passes in.
        int dirty = changed | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 2048 : 1024) | 0x6000;
        int highlighted = 0;
        androidx.compose.ui.Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Object cached = composerImpl.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cached
                    == androidx.compose.runtime.Composer.Companion.getEmpty() ? androidx.camera.camera2.internal.C_2.v(composerImpl) : cached);
            // Observing the pressed state recomposes the button on press and release.
            State interactionState = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl, 0);
            // A disabled button is never highlighted, even while it is being pressed.
            if (enabled && (Boolean) interactionState.getValue()) {
                highlighted = 1;
            }
            // The surface is PageSpacing wide and tall, with ChevronPadding rounded corners and a
            // 1-wide border. The highlight flag picks both the fill colour and the border colour.
            // The label content draws the arrow for the direction, dimmed or not according to
            // enabled.
            app.compose.jvm.SurfaceJvm.surface(onClick, SizeJvm.size(companion, PageSpacing), enabled, ShapeJvm.roundedCornerShape(ChevronPadding),
                    highlighted != 0 ? androidx.compose.ui.graphics.ColorKt.Color(4293848814L) : ColorJvm.WHITE,
                    0L,
                    0.0F, 0.0F,
                    BackgroundJvm.borderStroke(1,
                    androidx.compose.ui.graphics.ColorKt.Color(highlighted != 0 ? 4290624957L : 4292927712L)), interactionSource,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-29434682, true,
                    new chevron.ChevronLabelContent(direction, enabled, contentDescription), composerImpl, 54), composerImpl,
                    dirty >> 9 & 0xe | 0x30000000 | dirty << 3 & 0x380, 0, 224);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.ebay.kr.ralmelix.feature.common.tab.RecomposeBlocks(direction, enabled, contentDescription,
                    onClick, resolvedModifier, changed));
        }
    }

    /**
     * Thin wrapper over a horizontal pager. Pages are top-aligned, and each page is drawn through
     * PagerPageContent around the given content. userScrollEnabled is passed straight through;
     * CardPager passes false.
     */
    public static final void CardHorizontalPager(androidx.compose.foundation.pager.PagerState pagerState,
            boolean userScrollEnabled, androidx.compose.runtime.internal.ComposableLambda pageContent,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(14886506);
        // Only pagerState and modifier are compared here. userScrollEnabled and pageContent rely
        // on the caller's bits.
        int dirty = changed | (composerImpl.changed(pagerState) ? 4 : 2) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            app.compose.jvm.ComposerCalls.horizontalPager(pagerState, modifier, null, null, 0.0F, androidx.compose.ui.Alignment.Companion.getTop(),
                    null, userScrollEnabled, null,
                    null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2108771575, true,
                    new PagerPageContent(pageContent), composerImpl, 54), composerImpl,
                    dirty >> 6 & 0x70 | (dirty & 0xe | 0x180000) | 0x6000000, 16060);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.ebay.kr.ralmelix.feature.vip.composable.VipRecomposeBlocks(pagerState, userScrollEnabled,
                    pageContent, modifier, changed, 4));
        }
    }

    /**
     * Lays out pages with a subcompose measure policy that receives the page count, spacing, page
     * content and chevron content. It always uses Modifier.Companion rather than a caller
     * modifier.
     */
    public static final void FixedHeightCardPager(int pageCount, androidx.compose.runtime.internal.ComposableLambda pageContent,
            float pageSpacing, androidx.compose.runtime.internal.ComposableLambda chevrons, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1863714396);
        int dirty;
        // Each parameter's bits are computed only when the caller left that slot as 0. Bits the
        // caller already supplied are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pageCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(pageContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(pageSpacing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(companion) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(chevrons) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The measure policy is rebuilt when the page count, spacing, content or chevron slot
            // reports "changed". The modifier slot is not checked because it is always
            // Modifier.Companion.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((0xe000 & dirty) != 16384 ? 0 : 1);
            Object measurePolicy = composerImpl.rememberedValue();
            if (invalid != 0 || measurePolicy == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                measurePolicy = new com.ebay.kr.main.domain.home.content.section.composable.themedeal.ThemeDealMeasurePolicy(
                        pageSpacing, pageCount, pageContent, chevrons);
                composerImpl.updateRememberedValue(measurePolicy);
            }
            // The modifier's bits are shifted down into the first slot for SubcomposeLayout, which
            // takes the modifier as its first argument.
            androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(companion, (kotlin.jvm.functions.Function2) measurePolicy, composerImpl, dirty >> 9 & 0xe, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardPagerChevronUpdater(pageCount, pageContent, pageSpacing, chevrons, changed));
        }
    }

    /**
     * Subcompose layout that slides between two pages according to fraction, using
     * PagerSlideMeasure. CardPager passes the drag-start page as the first int, the target page as
     * the second and its animation progress as the fraction.
     */
    public static final void FlexibleHeightCardPager(int pageCount, int currentPage, float fraction,
            androidx.compose.runtime.internal.ComposableLambda startPage, float pageSpacingPx, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambda targetPage, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1217648260);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pageCount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(currentPage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(fraction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(startPage) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(pageSpacingPx) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(targetPage) ? 1048576 : 524288;
        }
        // The body is skipped only when all seven slots hold the "unchanged" pattern (0x92492 =
        // 599186).
        if (composerImpl.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // Every argument except the modifier rebuilds the policy. Because fraction is one of
            // the keys, a new PagerSlideMeasure is created on each animation frame.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0)
                    | (((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0))
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0x380000 & dirty) != 1048576 ? 0 : 1);
            Object measurePolicy = composerImpl.rememberedValue();
            if (invalid != 0 || measurePolicy == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                PagerSlideMeasure policy = new PagerSlideMeasure(pageSpacingPx, pageCount,
                        currentPage, fraction, startPage, targetPage);
                composerImpl.updateRememberedValue(policy);
                measurePolicy = policy;
            }
            // The modifier's bits move from slot six down to slot one, because SubcomposeLayout
            // takes the modifier first.
            androidx.compose.ui.layout.SubcomposeLayoutKt.SubcomposeLayout(modifier, (kotlin.jvm.functions.Function2) measurePolicy, composerImpl, dirty >> 15 & 0xe, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardPagerContentUpdater(pageCount, currentPage, fraction, startPage, pageSpacingPx,
                    modifier, targetPage, changed));
        }
    }

    // Sums the measured heights of everything subcomposed into the given slot
    public static final int measureSlotHeight(SubcomposeMeasureScope measure, androidx.compose.runtime.internal.ComposableLambda composable,
            long constraints, String slotId, int heightDp) {
        // Wraps the composable together with the given height value, so that the subcomposed slot
        // renders it at that size.
        com.ebay.kr.mage.common.extension.ComposeLambdaWrapper content = new com.ebay.kr.mage.common.extension.ComposeLambdaWrapper(
                composable, heightDp, 2);
        int totalHeight = 0;
        // Subcomposes the wrapped content under slotId and measures every resulting child with the
        // same constraints. The heights are added as if the children were stacked: children 40 and
        // 60 tall give 100.
        for (androidx.compose.ui.layout.Measurable measurable : (List<androidx.compose.ui.layout.Measurable>) measure.subcompose(slotId,
                (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1670719872, true, content))) {
            totalHeight += app.compose.jvm.MeasureJvm.measure(measurable, constraints).getHeight();
        }
        // Returns 0 when the slot emits no children.
        return totalHeight;
    }
}
