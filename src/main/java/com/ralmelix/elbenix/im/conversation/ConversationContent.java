/*
 * Composes the body of the conversation list screen inside the scaffold padding it receives. The
 * result is a white column holding one box, and inside that box the pull-to-refresh list, an
 * optional loading skeleton, the notice banners or sheet, a tap-to-dismiss layer and the error bar
 * are stacked by zIndex. Flags on ConversationListState and isLoading decide which layers appear
 * and how far the list is pushed down, and the error bar's 60 dp inset is animated in and out.
 * Each callback passed down is either an EventDispatchAction with a fixed kind, remembered against
 * onEvent, or a ConversationListItems remembered against all the inputs it captures. Nodes are
 * opened column first, then box, and both are closed by the two endNode calls at the end.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;

import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState;

import java.util.Collection;
import java.util.List;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ComposerCalls;

public final class ConversationContent implements kotlin.jvm.functions.Function3 {
    /**
     * Read on each composition; its instance is also a remember key for the list item builder, so
     * a new state object rebuilds that builder.
     */
    public final ConversationListState state;
    /**
     * When true, no extra 8 gap is added above the list content, and either the notice sheet or
     * the banners with a white header strip are drawn.
     */
    public final boolean isLoading;
    /**
     * Receives every screen event; each remembered EventDispatchAction wraps it, so a new onEvent
     * instance recreates those actions.
     */
    public final kotlin.jvm.functions.Function1 onEvent;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    /**
     * Passed unchanged into ConversationListItems and checked as one of its remember keys.
     */
    public final ConversationDisplayFormatter tempScrollState;
    /**
     * Handed to ConversationListItems; a different holder instance also rebuilds the item builder.
     */
    public final androidx.compose.runtime.MutableState tempScrollState$delegate;
    /**
     * Forwarded to ConversationListItems and checked as a remember key like the other captured
     * inputs.
     */
    public final kotlin.jvm.functions.Function1 onItemAction;

    public ConversationContent(ConversationListState state, boolean isLoading, kotlin.jvm.functions.Function1 onEvent, androidx.compose.foundation.lazy.LazyListState listState, ConversationDisplayFormatter tempScrollState, androidx.compose.runtime.MutableState tempScrollStateDelegate, kotlin.jvm.functions.Function1 onItemAction) {
        this.state = state;
        this.isLoading = isLoading;
        this.onEvent = onEvent;
        this.listState = listState;
        this.tempScrollState = tempScrollState;
        this.tempScrollState$delegate = tempScrollStateDelegate;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues innerPadding = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = (Integer) obj3;
        if ((flags & 6) == 0) {
            flags |= ((androidx.compose.runtime.ComposerImpl) composer).changed(innerPadding) ? 4 : 2;
        }
        // True unless the masked flags match the pattern for unchanged padding with skipping
        // allowed; shouldExecute combines this with the composer's own state, and a skipped body
        // goes to skipToGroupEnd.
        boolean shouldCompose = (flags & 19) != 18;
        int i = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, i)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // fillModifier is reused later as the base for the box and skeleton modifiers, so the
            // scaffold padding is applied only once, here, to the outer column.
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillModifier, innerPadding);
            // The same white color and rectangle shape paint the header strip drawn while the
            // banners show.
            long backgroundColor = ColorJvm.WHITE;
            androidx.compose.ui.graphics.Shape backgroundShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier backgroundModifier = BackgroundJvm.background(paddedModifier, backgroundColor, backgroundShape);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves; for
            // example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the column node. On first composition a new UI node is created with the shared
            // constructor; otherwise the existing node is reused. The setters below must run
            // before any children are emitted, and the last endNode closes this node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setCompositeKeyHash, composer, keyHashValue);
            kotlin.jvm.functions.Function1 applyReuse = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyReuse, composer);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composer, materialized);
            ConversationListState state = this.state;
            ChatLoadErrorBarState errorBar = state.errorBar;
            List conversations;
            List list = conversations = state.conversations;
            Collection collection = (Collection) conversations;
            boolean showErrorBar;
            // The error bar shows only when there are conversations and the error bar lists at
            // least one source; with an empty list it stays hidden whatever the sources are. Both
            // branches dereference errorBar, so it must not be null.
            if (!collection.isEmpty()) {
                if (!((Collection) errorBar.sources).isEmpty()) {
                    showErrorBar = true;
                } else {
                    showErrorBar = false;
                }
            } else {
                errorBar.getClass();
                showErrorBar = false;
            }
            float topInset;
            if (showErrorBar) {
                // 60 dp while the bar shows and 0 otherwise; the value is animated over a 250 ms
                // tween, so each read of animatedTopInset below sees the in-between value during
                // the transition.
                topInset = 60;
            } else {
                topInset = 0;
            }
            State animatedTopInset = AnimationJvm.animateDpAsState(topInset, AnimationJvm.tween(250, 6, null),
                    "errorBarTopInset", null, composer, 432, 8);
            androidx.compose.ui.Modifier boxModifier = androidx.camera.camera2.internal.C_2.Q(fillModifier);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                    false);
            long boxCompoundKey = composerImpl.getCompositeKeyHashCode();
            int boxKeyHash = (int) (boxCompoundKey ^ boxCompoundKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            // Opens the box node inside the column, using the same node constructor and setter
            // functions as the column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composer, boxPolicy);
            UpdaterJvm.set(setLocalMap, composer, boxLocalMap);
            androidx.fragment.app.a_2.v(boxKeyHash, composer, setCompositeKeyHash, composer, applyReuse);
            UpdaterJvm.set(setModifier, composer, boxMaterialized);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            boolean isLoading = this.isLoading;
            boolean showNotices;
            // Chooses which notice layout is drawn while isLoading is true: true selects the
            // animated notice sheet, false selects the banners with a white header strip. It is
            // true only when the list is non-empty and the load has not failed.
            if (isLoading && !collection.isEmpty() && !state.loadFailed) {
                showNotices = true;
            } else {
                showNotices = false;
            }
            // Worked cases: isLoading true with an empty or failed list gives headerHeight 60 and
            // extraTop 0; isLoading true with a loaded list gives 0 and 0; isLoading false gives 0
            // and 8.
            float headerHeight = isLoading && !showNotices ? (float) 60 : 0;
            float extraTop = isLoading ? (float) 0 : 8;
            // The top content padding is the animated error-bar inset plus extraTop; for example,
            // 60 + 8 = 68 once the bar is fully shown and isLoading is false.
            androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingJvm.paddingValues(0.0f, ((androidx.compose.ui.unit.Dp) animatedTopInset.getValue()).getValue() + extraTop, 0.0f, 0.0f, 13);
            kotlin.jvm.functions.Function1 onEvent = this.onEvent;
            boolean eventChanged = composerImpl.changed(onEvent);
            // Reuses the cached refresh action unless onEvent changed or nothing is cached yet
            // (the Empty sentinel); kind 8 falls to the default branch of EventDispatchAction and
            // sends Refresh.
            Object cachedRefresh = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (eventChanged || cachedRefresh == empty) {
                cachedRefresh = new EventDispatchAction(onEvent, 8);
                composerImpl.updateRememberedValue(cachedRefresh);
            }
            kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) cachedRefresh;
            // The list is pushed below the header by headerHeight, while listTopInset adds the
            // animated error-bar inset on top of that; with headerHeight 60 and the bar fully
            // shown, that is 120.
            androidx.compose.ui.Modifier listModifier = PaddingJvm.padding(modifier, 0.0f, headerHeight, 0.0f, 0.0f, 13);
            float listTopInset = headerHeight + ((androidx.compose.ui.unit.Dp) animatedTopInset.getValue()).getValue();
            // A change in any of the six captured inputs forces a new ConversationListItems. The
            // non-short-circuit | makes every changed call run, which keeps the composer's
            // remembered-slot reads in the same order on every composition.
            boolean handlerChanged = composerImpl.changed(showNotices) | composerImpl.changedInstance(state) | composerImpl.changed(onEvent);
            ConversationDisplayFormatter formatter = tempScrollState;
            handlerChanged = handlerChanged | composerImpl.changedInstance(formatter);
            androidx.compose.runtime.MutableState scrollStateHolder = tempScrollState$delegate;
            handlerChanged = handlerChanged | composerImpl.changed(scrollStateHolder);
            kotlin.jvm.functions.Function1 itemAction = onItemAction;
            handlerChanged = handlerChanged | composerImpl.changed(itemAction);
            Object cachedItemHandler = composerImpl.rememberedValue();
            boolean noticesShown;
            kotlin.jvm.functions.Function1 eventHandler;
            // Both branches set noticesShown and eventHandler to the same values as showNotices
            // and onEvent; the later layers read these copies.
            if (!handlerChanged && cachedItemHandler != empty) {
                noticesShown = showNotices;
                eventHandler = onEvent;
            } else {
                cachedItemHandler = new ConversationListItems(noticesShown = showNotices, state, eventHandler = onEvent, formatter, scrollStateHolder, itemAction);
                composerImpl.updateRememberedValue(cachedItemHandler);
            }
            kotlin.jvm.functions.Function1 itemHandler = (kotlin.jvm.functions.Function1) cachedItemHandler;
            // The refreshing flag, the remembered refresh action, the shared LazyListState and the
            // two top offsets drive the pull-to-refresh list, and itemHandler supplies its rows.
            DoubleCircleRefreshIndicatorKt.DoubleCirclePullToRefresh(state.isRefreshing(), onRefresh, listState, null, listModifier, contentPadding, listTopInset, 0L, 0L, 1000L, itemHandler, composer, 805306368);
            // The skeleton covers the list only during the first load while there are no
            // conversations yet, padded below the header. Each conditional region opens a replace
            // group with its own key, and the other branch opens an empty group, so the composer's
            // group structure stays balanced when the condition flips.
            if (state.isInitialLoading && list.isEmpty()) {
                composerImpl.startReplaceGroup(-1534255610);
                ChatListSkeletons.ChatListSkeleton(PaddingJvm.padding(fillModifier, 0.0f, headerHeight, 0.0f, 0.0f, 13), composer, 0);
            } else {
                composerImpl.startReplaceGroup(-1551519758);
            }
            composerImpl.endReplaceGroup();
            // While the banner is expanded, a tap area the size of the box sends a kind 0 action
            // (ConnectivityRestored). At zIndex 0.75 it sits above the header strip (0.5) and
            // below the banners (1) and the error bar (2).
            if (state.isBannerExpanded) {
                composerImpl.startReplaceGroup(-1533549895);
                boolean dismissChanged = composerImpl.changed(eventHandler);
                Object cachedDismiss = composerImpl.rememberedValue();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new EventDispatchAction(eventHandler, 0);
                    composerImpl.updateRememberedValue(cachedDismiss);
                }
                ConversationNoticeUi.TapDismissArea(0, (kotlin.jvm.functions.Function0) cachedDismiss, composer, androidx.compose.ui.ZIndexModifierKt.zIndex(boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion), 0.75f));
            } else {
                composerImpl.startReplaceGroup(-1551519758);
            }
            composerImpl.endReplaceGroup();
            androidx.compose.ui.Alignment topAlignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
            // Notice layers exist only while isLoading is true; nested replace groups keep the
            // sheet branch and the banner branch in separate groups.
            if (isLoading) {
                composerImpl.startReplaceGroup(-1533246901);
                if (noticesShown) {
                    composerImpl.startReplaceGroup(-1533239957);
                    androidx.compose.animation.EnterTransition enterTransition = AnimationJvm.fadeIn(AnimationJvm.tween(250, 6, null), 2);
                    androidx.compose.animation.ExitTransition exitTransition = AnimationJvm.fadeOut(AnimationJvm.tween(250, 6, null), 2);
                    androidx.compose.ui.Modifier bannerModifier = androidx.compose.ui.ZIndexModifierKt.zIndex(boxScope.align(modifier, topAlignment), 1.0f);
                    // The sheet content is a remembered composable lambda that wraps
                    // ListContentLambda kind 0. Its visibility follows isBannerExpanded, with 250
                    // ms fades.
                    androidx.compose.runtime.internal.ComposableLambda sheetContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1631779562, true, new ListContentLambda(state, eventHandler, 0), composer, 54);
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(state.isBannerExpanded, bannerModifier, enterTransition, exitTransition, null, (kotlin.jvm.functions.Function3) sheetContent, composer, 200064, 16);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1532430485);
                    // A white strip of headerHeight spans the top at zIndex 0.5, beneath the
                    // banners; it is 60 here because noticesShown is false while isLoading is
                    // true.
                    androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.ZIndexModifierKt.zIndex(BackgroundJvm.background(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(modifier, topAlignment), 1.0f), headerHeight), backgroundColor, backgroundShape), 0.5f), composer, 0);
                    boolean expandChanged = composerImpl.changed(eventHandler);
                    Object cachedExpand = composerImpl.rememberedValue();
                    // A banner click sends kind 1 (ToggleBanner) and close sends kind 2
                    // (ConnectivityRestored); each action is remembered separately against
                    // eventHandler.
                    if (expandChanged || cachedExpand == empty) {
                        cachedExpand = new EventDispatchAction(eventHandler, 1);
                        composerImpl.updateRememberedValue(cachedExpand);
                    }
                    kotlin.jvm.functions.Function0 onBannerClick = (kotlin.jvm.functions.Function0) cachedExpand;
                    boolean closeChanged = composerImpl.changed(eventHandler);
                    Object cachedClose = composerImpl.rememberedValue();
                    if (closeChanged || cachedClose == empty) {
                        cachedClose = new EventDispatchAction(eventHandler, 2);
                        composerImpl.updateRememberedValue(cachedClose);
                    }
                    kotlin.jvm.functions.Function0 onBannerClose = (kotlin.jvm.functions.Function0) cachedClose;
                    androidx.compose.ui.Modifier bannerModifier = androidx.compose.ui.ZIndexModifierKt.zIndex(boxScope.align(modifier, topAlignment), 1.0f);
                    ConversationNoticeUi.AnimatedNoticeBanners(state.notifications, state.isBannerExpanded, onBannerClick, onBannerClose, bannerModifier, composer, 384);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1551519758);
                composerImpl.endReplaceGroup();
            }
            androidx.compose.animation.EnterTransition errorEnterTransition = AnimationJvm.fadeIn(AnimationJvm.tween(250, 6, null), 2);
            androidx.compose.animation.ExitTransition errorExitTransition = AnimationJvm.fadeOut(AnimationJvm.tween(250, 6, null), 2);
            // The error bar is drawn last and at zIndex 2, so it covers every other layer. Its
            // content is ErrorStateContent kind 0, whose retry dispatches ErrorRetry.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(showErrorBar, androidx.compose.ui.ZIndexModifierKt.zIndex(boxScope.align(modifier, topAlignment), 2.0f), errorEnterTransition, errorExitTransition, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1943372824, true, new ErrorStateContent(eventHandler, 0), composer, 54), composer, 200064, 16);
            // Closes the box node and then the column node, matching the two startReusableNode
            // calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // On a skipped composition, the composer keeps everything this group emitted before.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
