/*
 * Builds the Compose UI of a message detail screen as one two-argument composable function whose
 * `kind` field picks one of two bodies. Kind 0 fills the screen with a box that pads itself from
 * window insets, closes the keyboard or extended panel on a tap, and shows loading dots, an error
 * with retry, or the message list. Over that list it places an animated top panel, scroll
 * affordances and, while an unblock is in flight, a touch-blocking overlay. Kind 1 builds the
 * bottom input column: dividers, a plus toggle, a bordered text field, a send icon and, when the
 * panel state is EXTEND, the attachment options. Several fields hold a different type per kind and
 * are cast inside the matching branch, so a field set by one constructor only fits the branch that
 * constructor selects.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.LayoutDirection;

import actions.PanelToggleAction;
import com.ebay.kr.ralmelix.feature.vip.composable.SendActionHandler;
import com.ralmelix.elbenix.im.common.DotLoadingPalette;
import com.ralmelix.elbenix.im.common.ImComposablesKt;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubble;
import com.ralmelix.elbenix.im.message.detail.input.BuyerBottomPanelState;
import com.ralmelix.elbenix.im.message.detail.input.AttachmentOptionsKt;
import com.ralmelix.elbenix.im.message.detail.input.InputBarDimens;
import com.ralmelix.elbenix.im.message.detail.input.ImagePickerUtils;
import com.ralmelix.elbenix.im.message.detail.input.InputBarKt;
import com.ralmelix.elbenix.im.message.detail.input.InputTextFieldKt;
import com.ralmelix.elbenix.im.message.report.ReportLocals;
import handlers.InputChangeHandler;
import app.action2.ComposableContentLambda;
import theme.ImColors;
import app.util.ItemTextUtils;

import java.util.List;
import java.util.WeakHashMap;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.ShapeJvm;

/**
 * Implements the Compose content-lambda shape: invoke receives the Composer and the integer
 * changed flags, emits UI nodes, and returns Unit.
 */
public final class BottomPanelContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs the screen box only for 0
     * and runs the input bar for every other value.
     */
    public final int kind;
    /**
     * Holds a SoftwareKeyboardController despite its name; both branches pass it to the remembered
     * dismiss or toggle action and use it as one of that action's recompose keys.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController focusManager;
    /**
     * Holds a FocusManager despite its name; it is compared with changedInstance, so a new
     * instance rebuilds the action that captures it.
     */
    public final androidx.compose.ui.focus.FocusManager focusRequester;
    /**
     * In kind 0 its value is compared with BuyerBottomPanelState.EXTEND to decide whether a tap
     * should dismiss; both kinds hand it to their remembered actions.
     */
    public final androidx.compose.runtime.MutableState expandedState;
    /**
     * Passed to a StateSetter for the bubble composition local in kind 0, and to the toggle,
     * text-change and send handlers in kind 1.
     */
    public final androidx.compose.runtime.MutableState isLoadingState;
    /**
     * PaddingValues window insets in kind 0 and a BuyerBottomPanelState in kind 1.
     */
    public final Object panelState;
    /**
     * A LayoutDirection in kind 0, used to resolve start and end insets; a Function0 in kind 1,
     * given as the first action to showAttachmentOptions.
     */
    public final Object extraValue;
    /**
     * Kind 0 uses it as the root box's bottom padding in place of the bottom inset; kind 1
     * forwards it to showAttachmentOptions.
     */
    public final float paddingDp;
    /**
     * A State carrying isLoading, messages, loadFailed and unblockInFlight in kind 0; a Function0
     * for the attachment options in kind 1.
     */
    public final Object onActionCallback;
    /**
     * Kind 0 wraps it as the error retry and as the top panel's content callback; kind 1 feeds it
     * to the plus toggle and the text field's Function1 handler.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    /**
     * Drives AnimatedVisibility of the top panel in kind 0 and is passed to PlusButton in kind 1.
     */
    public final boolean isVisible;
    /**
     * A LazyListState shared by the message list and scroll affordances in kind 0; the current
     * input String in kind 1.
     */
    public final Object listStateOrText;
    /**
     * Given to the message list content in kind 0 and wrapped by InputChangeHandler in kind 1.
     */
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Backs the report-event setter in kind 0 and is passed to InputChangeHandler in kind 1.
     */
    public final androidx.compose.runtime.MutableState selectedIndexState;
    /**
     * The message List in kind 0; in kind 1 it is cast to Brush and draws the text field's
     * one-unit border.
     */
    public final Object itemsOrBrush;
    /**
     * A State handed to the list content in kind 0; a Function0 used by both send handlers in kind
     * 1.
     */
    public final Object onSendClick;

    /**
     * Builds the full-screen message box variant; `uiState` is stored in onActionCallback and
     * `listState` in listStateOrText, so invoke can read them back only in branch 0.
     */
    public BottomPanelContent(androidx.compose.foundation.layout.PaddingValues insets, LayoutDirection layoutDirection, float padding,
            androidx.compose.ui.platform.SoftwareKeyboardController focusManager, androidx.compose.ui.focus.FocusManager focusRequester,
            androidx.compose.runtime.MutableState expandedState, State uiState, kotlin.jvm.functions.Function1 onItemClick, boolean isVisible,
            androidx.compose.runtime.MutableState isLoadingState, androidx.compose.runtime.MutableState selectedIndexState, List items,
            androidx.compose.foundation.lazy.LazyListState listState, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.State sendClickState) {
        // Selects the screen box branch in invoke.
        this.kind = 0;
        this.panelState = insets;
        this.extraValue = layoutDirection;
        this.paddingDp = padding;
        this.focusManager = focusManager;
        this.focusRequester = focusRequester;
        this.expandedState = expandedState;
        this.onActionCallback = uiState;
        this.onItemClick = onItemClick;
        this.isVisible = isVisible;
        this.isLoadingState = isLoadingState;
        this.selectedIndexState = selectedIndexState;
        this.itemsOrBrush = items;
        this.listStateOrText = listState;
        this.onSelect = onSelect;
        this.onSendClick = sendClickState;
    }

    /**
     * Builds the input bar variant; `borderBrush` goes to itemsOrBrush, `text` to listStateOrText
     * and `onSendClick` to onSendClick, matching the casts of the default branch.
     */
    public BottomPanelContent(BuyerBottomPanelState state, kotlin.jvm.functions.Function0 extraAction, kotlin.jvm.functions.Function0 action, float padding,
            kotlin.jvm.functions.Function1 onItemClick, androidx.compose.ui.platform.SoftwareKeyboardController focusManager, androidx.compose.ui.focus.FocusManager focusRequester,
            boolean isVisible, androidx.compose.ui.graphics.LinearGradient borderBrush, androidx.compose.runtime.MutableState expandedState,
            androidx.compose.runtime.MutableState isLoadingState, String text, kotlin.jvm.functions.Function0 onSendClick, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.runtime.MutableState selectedIndexState) {
        // Any non-zero value reaches the default branch, which renders the input bar.
        this.kind = 1;
        this.panelState = state;
        this.extraValue = extraAction;
        this.onActionCallback = action;
        this.paddingDp = padding;
        this.onItemClick = onItemClick;
        this.focusManager = focusManager;
        this.focusRequester = focusRequester;
        this.isVisible = isVisible;
        this.itemsOrBrush = borderBrush;
        this.expandedState = expandedState;
        this.isLoadingState = isLoadingState;
        this.listStateOrText = text;
        this.onSendClick = onSendClick;
        this.onSelect = onSelect;
        this.selectedIndexState = selectedIndexState;
    }

    /**
     * Reads the shared fields into locals once, then emits only the branch for `kind`; each branch
     * either emits its nodes or calls skipToGroupEnd, and both return Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = extraValue;
        Object action = onActionCallback;
        Object sendClickValue = onSendClick;
        Object listStateOrTextValue = listStateOrText;
        Object items = itemsOrBrush;
        // Sentinel that rememberedValue returns for a slot never written; each remember block
        // below compares against it to create its value on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object panel = panelState;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // In the Compose changed-flag convention, low bits equal to 2 mean no input
                    // changed, so the body may be skipped; for example changed = 2 gives 2 & 3 = 2
                    // and shouldCompose false, and shouldExecute then decides between running the
                    // body and skipping to the group end.
                    boolean shouldCompose = (changed & 3) != 2;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                        androidx.compose.ui.Modifier baseModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        androidx.compose.foundation.layout.PaddingValues insets = (androidx.compose.foundation.layout.PaddingValues) panel;
                        LayoutDirection direction = (LayoutDirection) extra;
                        // Start and end padding come from the insets resolved for `direction`, so
                        // in right-to-left layout the start value is the right inset; top comes
                        // from the insets, but bottom is paddingDp instead of the bottom inset.
                        androidx.compose.ui.Modifier paddedModifier = BackgroundJvm.background(PaddingJvm.padding(baseModifier,
                                androidx.compose.foundation.layout.PaddingKt.calculateStartPadding(insets, direction), app.compose.jvm.MeasureJvm.topPadding(insets),
                                androidx.compose.foundation.layout.PaddingKt.calculateEndPadding(insets, direction), paddingDp), MessageDetailColors.background, null, 6);
                        androidx.compose.runtime.MutableState expanded = expandedState;
                        // Stored as 1 or 0 and only tested against zero when building the dismiss
                        // condition.
                        int extended = (BuyerBottomPanelState) expanded.getValue() == BuyerBottomPanelState.EXTEND ? 1 : 0;
                        androidx.compose.ui.platform.SoftwareKeyboardController focus = focusManager;
                        boolean focusChanged = composerImpl.changed(focus);
                        androidx.compose.ui.focus.FocusManager requester = focusRequester;
                        // The dismiss action is rebuilt when the keyboard controller is not equal
                        // to the last one, or the FocusManager is a different instance;
                        // expandedState is not a key, so the first captured instance is kept.
                        boolean dismissChanged = focusChanged | composerImpl.changedInstance(requester);
                        Object dismissAction = composerImpl.rememberedValue();
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new ScrollAffordanceAction(focus, requester, expanded, 1);
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                        androidx.compose.foundation.layout.AndroidWindowInsets imeInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getIme();
                        boolean imeChanged = composerImpl.changed(imeInsets) | composerImpl.changed(density);
                        Object imeVisibleState = composerImpl.rememberedValue();
                        if (imeChanged || imeVisibleState == empty) {
                            // derivedStateOf recomputes IME visibility from the remembered insets
                            // and density when they change; the remembered state itself is
                            // replaced only when the insets or density objects differ.
                            imeVisibleState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ImeVisibilityCalculation(imeInsets, density));
                            composerImpl.updateRememberedValue(imeVisibleState);
                        }
                        // Taps outside dismiss only while the keyboard or the extended panel is shown.
                        androidx.compose.runtime.MutableState shouldDismissState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState((Boolean) ((androidx.compose.runtime.State) imeVisibleState)
                                .getValue() || extended != 0, composer, 0);
                        // rememberUpdatedState keeps one State object across recompositions and
                        // only updates its value, so the change checks below are normally false
                        // and the tap handler survives while still reading the latest condition
                        // and action.
                        androidx.compose.runtime.MutableState dismissActionState = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onDismiss, composer, 0);
                        boolean handlerChanged = composerImpl.changed(shouldDismissState) | composerImpl.changed(dismissActionState);
                        Object tapHandler = composerImpl.rememberedValue();
                        if (handlerChanged || tapHandler == empty) {
                            tapHandler = new DismissKeyboardOnFirstTapHandler(shouldDismissState, dismissActionState);
                            composerImpl.updateRememberedValue(tapHandler);
                        }
                        // Keyed by Unit, the pointer-input coroutine is not restarted on
                        // recomposition; the handler sees new values only through the two updated
                        // states.
                        androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(paddedModifier, unit,
                                (PointerInputEventHandler) tapHandler);
                        androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                        androidx.compose.ui.layout.MeasurePolicy rootMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        long rootKey = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key into an int by XOR-ing its high and low
                        // halves; a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                        int rootHash = (int) (rootKey ^ rootKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // On first composition a new layout node is created from the factory; on
                        // later passes the existing node is reused, and the setters below update
                        // only values that differ.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Measure policy, composition locals, key hash and modifier are written in
                        // the same order for every node emitted in this method.
                        UpdaterJvm.set(setMeasurePolicy, composer, rootMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UpdaterJvm.set(setLocals, composer, rootLocals);
                        Integer rootHashValue = rootHash;
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        UpdaterJvm.set(setHash, composer, rootHashValue);
                        kotlin.jvm.functions.Function1 onAttach = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        UpdaterJvm.reconcile(onAttach, composer);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        UpdaterJvm.set(setModifier, composer, rootMaterialized);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // The cast requires the first constructor's State; in this branch
                        // onActionCallback never holds anything else.
                        State uiState = (State) action;
                        boolean loading = uiState.isLoading;
                        androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                        kotlin.jvm.functions.Function1 itemClick = onItemClick;
                        List list = (List) items;
                        androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) listStateOrTextValue;
                        // The order decides overlaps: loading with no messages shows centered dots
                        // even if loadFailed is set; loading with messages and loadFailed true
                        // shows the error; otherwise the list is shown.
                        if (loading && uiState.messages.isEmpty()) {
                            // Each outcome runs in its own replace group with a distinct key, so
                            // switching outcomes discards the previous outcome's remembered slots.
                            composerImpl.startReplaceGroup(1417537811);
                            // Aligned to the center of the enclosing box, which fills the screen.
                            ImComposablesKt.DotLoadingIndicator(boxScope.align(modifier, center), DotLoadingPalette.Bot, composer, 48, 0);
                            composerImpl.endReplaceGroup();
                        } else if (uiState.loadFailed) {
                            composerImpl.startReplaceGroup(1417987559);
                            boolean clickChanged = composerImpl.changed(itemClick);
                            Object retry = composerImpl.rememberedValue();
                            // Retry is rebuilt only when onItemClick changes, and wraps it with
                            // the constant argument 0.
                            if (clickChanged || retry == empty) {
                                retry = new ConstantEventInvoker(itemClick, 0);
                                composerImpl.updateRememberedValue(retry);
                            }
                            // The bottom padding of topSpacerHeight matches the scroll box below,
                            // keeping the error content above the input bar's top divider.
                            ImComposablesKt.ErrorContent(0, (kotlin.jvm.functions.Function0) retry, composer,
                                    PaddingJvm.padding(boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion), 0.0F, 0.0F, 0.0F,
                                    InputBarDimens.topSpacerHeight, 7));
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1418366999);
                            androidx.compose.runtime.ProvidableCompositionLocal bubbleLocal = MessageBubble.bubbleShape;
                            Object bubbleSetter = composerImpl.rememberedValue();
                            // Guarded only by the empty check, so this setter is built once for
                            // its slot and keeps the isLoadingState instance captured then.
                            if (bubbleSetter == empty) {
                                bubbleSetter = new StateSetter(isLoadingState, 0);
                                composerImpl.updateRememberedValue(bubbleSetter);
                            }
                            // Descendants reading MessageBubble.bubbleShape receive this setter
                            // function.
                            androidx.compose.runtime.ProvidedValue bubbleValue = bubbleLocal.provides((kotlin.jvm.functions.Function1) bubbleSetter);
                            androidx.compose.runtime.ProvidableCompositionLocal reportLocal = ReportLocals.onReportEvent;
                            Object reportSetter = composerImpl.rememberedValue();
                            // Same once-only rule as the bubble setter, tied to selectedIndexState
                            // and provided under ReportLocals.onReportEvent.
                            if (reportSetter == empty) {
                                reportSetter = new StateSetter(selectedIndexState, 1);
                                composerImpl.updateRememberedValue(reportSetter);
                            }
                            androidx.compose.runtime.ProvidedValue[] providedValues = {bubbleValue, reportLocal.provides((kotlin.jvm.functions.Function1) reportSetter)};
                            // A new content object is created on every pass;
                            // rememberComposableLambda keeps one lambda per key and swaps in the
                            // new block, so the list sees current values.
                            ComposableContentLambda listContent = new ComposableContentLambda(uiState, list, listState, onSelect,
                                    (androidx.compose.runtime.State) sendClickValue);
                            // Both locals are provided only inside the list branch, so loading and
                            // error content never see them.
                            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providedValues,
                                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2003438494, true, listContent, composer, 54), composer, 56);
                            composerImpl.endReplaceGroup();
                        }
                        // Appearance and disappearance each combine a fade with a vertical size
                        // change, all over 250 ms tweens.
                        androidx.compose.animation.EnterTransition enter = AnimationJvm.fadeIn(AnimationJvm.tween(250,
                                6, null), 2)
                                .plus(AnimationJvm.expandVertically(AnimationJvm.tween(250, 6, null),
                                14));
                        androidx.compose.animation.ExitTransition exit = AnimationJvm.fadeOut(AnimationJvm.tween(250,
                                6, null), 2)
                                .plus(AnimationJvm.shrinkVertically(AnimationJvm.tween(250, 6, null),
                                14));
                        // Aligned to the top center of the full-screen box, so the panel overlays
                        // the top of the content.
                        androidx.compose.ui.Modifier panelModifier = boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getTopCenter());
                        androidx.compose.runtime.internal.ComposableLambda panelContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-819775641, true,
                                new ChatInputPanelContent(itemClick, 1), composer, 54);
                        // Visibility follows isVisible directly; the panel content wraps
                        // onItemClick.
                        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(isVisible, panelModifier, enter, exit, null, (kotlin.jvm.functions.Function3) panelContent, composer, 200064, 16);
                        // Fills the parent except a bottom strip of topSpacerHeight, the same
                        // inset used by the error content.
                        androidx.compose.ui.Modifier scrollBoxModifier = PaddingJvm.padding(boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion), 0.0F, 0.0F, 0.0F,
                                InputBarDimens.topSpacerHeight, 7);
                        androidx.compose.ui.layout.MeasurePolicy scrollBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        long scrollBoxKey = composerImpl.getCompositeKeyHashCode();
                        int scrollBoxHash = (int) (scrollBoxKey ^ scrollBoxKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap scrollBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier scrollBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollBoxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, scrollBoxPolicy);
                        UpdaterJvm.set(setLocals, composer, scrollBoxLocals);
                        androidx.fragment.app.a_2.v(scrollBoxHash, composer, setHash, composer, onAttach);
                        UpdaterJvm.set(setModifier, composer, scrollBoxMaterialized);
                        // Receives the same list and LazyListState as the message list, so the
                        // affordances follow the list's scroll position.
                        ChatScrollAffordancesKt.ChatScrollAffordances(list, listState, composer, 6);
                        composerImpl.endNode();
                        // Emitted after the list, panel and scroll box, so this box is drawn above
                        // them.
                        if (uiState.unblockInFlight) {
                            // Covers the screen and swallows touches while the loading dots are shown.
                            composerImpl.startReplaceGroup(1421284254);
                            androidx.compose.ui.Modifier overlayBase = boxScope.matchParentSize(androidx.compose.ui.Modifier.Companion);
                            Object blocker = composerImpl.rememberedValue();
                            // The blocking handler is a shared constant, so it is remembered once
                            // without keys.
                            if (blocker == empty) {
                                blocker = BlockingPointerHandlers.consumeAll;
                                composerImpl.updateRememberedValue(blocker);
                            }
                            androidx.compose.ui.Modifier overlayModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(overlayBase, unit,
                                    (PointerInputEventHandler) blocker);
                            // Center alignment places the loading dots in the middle of the
                            // blocked area.
                            androidx.compose.ui.layout.MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                            long overlayKey = composerImpl.getCompositeKeyHashCode();
                            int overlayHash = (int) (overlayKey ^ overlayKey >>> 32);
                            androidx.compose.runtime.CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            UpdaterJvm.set(setMeasurePolicy, composer, overlayPolicy);
                            UpdaterJvm.set(setLocals, composer, overlayLocals);
                            androidx.fragment.app.a_2.v(overlayHash, composer, setHash, composer, onAttach);
                            UpdaterJvm.set(setModifier, composer, overlayMaterialized);
                            ImComposablesKt.DotLoadingIndicator(null, DotLoadingPalette.Bot, composer, 48, 1);
                            composerImpl.endNode();
                        } else {
                            // An empty group with its own key when no overlay is shown, so the
                            // endReplaceGroup that follows closes a group on both paths.
                            composerImpl.startReplaceGroup(1401953987);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the root box started before the content choice.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // A column that stacks children from the top and aligns them to the start
                        // edge.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        long columnKey = composerImpl.getCompositeKeyHashCode();
                        int columnHash = (int) (columnKey ^ columnKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        // The column uses the bare Modifier, so its size comes only from its
                        // children.
                        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        UpdaterJvm.set(setMeasurePolicy, composer, columnPolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UpdaterJvm.set(setLocals, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        UpdaterJvm.set(setHash, composer, columnHashValue);
                        kotlin.jvm.functions.Function1 onAttach = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        UpdaterJvm.reconcile(onAttach, composer);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        UpdaterJvm.set(setModifier, composer, columnMaterialized);
                        // Full-width strip of height topSpacerHeight in the top divider colour,
                        // drawn above the input area.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundJvm.background(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), InputBarDimens.topSpacerHeight), ImColors.topDivider, null, 6), composer, 0);
                        androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        long inputBackground = ImColors.inputBackground;
                        androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        // Full-width box with a rectangular input-background fill that hosts the
                        // shared top content.
                        androidx.compose.ui.Modifier topBoxModifier = BackgroundJvm.background(fullWidth, inputBackground, rectangle);
                        androidx.compose.ui.layout.MeasurePolicy topBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                                false);
                        long topBoxKey = composerImpl.getCompositeKeyHashCode();
                        int topBoxHash = (int) (topBoxKey ^ topBoxKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap topBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier topBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, topBoxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, topBoxPolicy);
                        UpdaterJvm.set(setLocals, composer, topBoxLocals);
                        androidx.fragment.app.a_2.v(topBoxHash, composer, setHash, composer, onAttach);
                        UpdaterJvm.set(setModifier, composer, topBoxMaterialized);
                        Integer noChanges = 0;
                        // Invoked with changed flags of 0, so that content decides for itself
                        // whether to skip.
                        InputBarKt.topContent.invoke(composer, noChanges);
                        composerImpl.endNode();
                        // The row gets the same input background and rectangle shape as the top
                        // box, so both read as one surface.
                        androidx.compose.ui.Modifier rowModifier = PaddingJvm.padding(BackgroundJvm.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), inputBackground, rectangle), 12, 0.0F, 2);
                        // Used both as the gap between row children and as the text field box's
                        // top and bottom padding.
                        float spacing = 6;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = ArrangementJvm.spacedBy(spacing);
                        // Despite the variable name, row children align to the bottom edge of the
                        // row.
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getBottom();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, centerVertically,
                                composer, 54);
                        long rowKey = composerImpl.getCompositeKeyHashCode();
                        int rowHash = (int) (rowKey ^ rowKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, rowPolicy);
                        UpdaterJvm.set(setLocals, composer, rowLocals);
                        androidx.fragment.app.a_2.v(rowHash, composer, setHash, composer, onAttach);
                        UpdaterJvm.set(setModifier, composer, rowMaterialized);
                        BuyerBottomPanelState state = (BuyerBottomPanelState) panel;
                        // Compares the enum ordinal, so moving between EXTEND and NONE rebuilds
                        // the toggle action.
                        boolean stateChanged = composerImpl.changed(state.ordinal());
                        kotlin.jvm.functions.Function1 itemClick = onItemClick;
                        boolean clickChanged = stateChanged | composerImpl.changed(itemClick);
                        androidx.compose.ui.platform.SoftwareKeyboardController focus = focusManager;
                        boolean focusChanged = clickChanged | composerImpl.changed(focus);
                        androidx.compose.ui.focus.FocusManager requester = focusRequester;
                        // The toggle is rebuilt when the panel state, onItemClick, the keyboard
                        // controller or the FocusManager instance changes; expanded and loading
                        // states are captured but not keys.
                        boolean toggleChanged = focusChanged | composerImpl.changedInstance(requester);
                        Object toggleAction = composerImpl.rememberedValue();
                        androidx.compose.runtime.MutableState expanded = expandedState;
                        androidx.compose.runtime.MutableState loading = isLoadingState;
                        if (toggleChanged || toggleAction == empty) {
                            toggleAction = new PanelToggleAction(state, itemClick, focus, requester, expanded, loading, 1);
                            composerImpl.updateRememberedValue(toggleAction);
                        }
                        kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleAction;
                        // PlusButton receives the extended flag and isVisible along with two
                        // drawable resource ids it chooses between.
                        boolean isExtended = state == BuyerBottomPanelState.EXTEND;
                        Integer iconRes = 2131231715;
                        Integer alternateIconRes = 2131231714;
                        ImagePickerUtils.PlusButton(onToggle, null, 0.0F, isExtended, isVisible, iconRes, alternateIconRes,
                                0L, 0L, 0L, composer, 0);
                        // Weight 1 gives the text field box all row width left after the plus
                        // button and send icon, with a minimum height of textFieldMinHeight.
                        androidx.compose.ui.Modifier fieldModifier = SizeJvm.heightIn(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), InputBarDimens.textFieldMinHeight, 0.0F, 2);
                        long fieldBackground = ColorJvm.WHITE;
                        float cornerRadius = 22;
                        // White fill with 22-radius rounded corners under the border.
                        androidx.compose.ui.Modifier filledField = BackgroundJvm.background(fieldModifier, fieldBackground, ShapeJvm.roundedCornerShape(cornerRadius));
                        androidx.compose.foundation.shape.RoundedCornerShape fieldShape = ShapeJvm.roundedCornerShape(cornerRadius);
                        // Adds the 1-unit border painted with the brush from itemsOrBrush, clips
                        // to the same rounded shape, then pads 16 start, 6 top, 8 end and 6
                        // bottom.
                        androidx.compose.ui.Modifier fieldBoxModifier = PaddingJvm.padding(androidx.compose.ui.draw.ClipKt.clip(BackgroundJvm.border(filledField, 1,
                                (androidx.compose.ui.graphics.Brush) items, fieldShape), ShapeJvm.roundedCornerShape(cornerRadius)), 16, spacing, 8, spacing);
                        androidx.compose.ui.Alignment centerStart = androidx.compose.ui.Alignment.Companion.getCenterStart();
                        androidx.compose.ui.layout.MeasurePolicy fieldBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
                        long fieldBoxKey = composerImpl.getCompositeKeyHashCode();
                        int fieldBoxHash = (int) (fieldBoxKey ^ fieldBoxKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap fieldBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier fieldBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fieldBoxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, fieldBoxPolicy);
                        UpdaterJvm.set(setLocals, composer, fieldBoxLocals);
                        androidx.fragment.app.a_2.v(fieldBoxHash, composer, setHash, composer, onAttach);
                        UpdaterJvm.set(setModifier, composer, fieldBoxMaterialized);
                        androidx.compose.ui.Modifier fieldRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        // SpaceEvenly distributes the leftover space; the weighted text box takes
                        // it, so the send icon sits at the end.
                        androidx.compose.ui.layout.MeasurePolicy fieldRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly(),
                                centerVertically, composer, 54);
                        long fieldRowKey = composerImpl.getCompositeKeyHashCode();
                        int fieldRowHash = (int) (fieldRowKey ^ fieldRowKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap fieldRowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier fieldRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fieldRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, fieldRowPolicy);
                        UpdaterJvm.set(setLocals, composer, fieldRowLocals);
                        androidx.fragment.app.a_2.v(fieldRowHash, composer, setHash, composer, onAttach);
                        UpdaterJvm.set(setModifier, composer, fieldRowMaterialized);
                        androidx.compose.ui.Modifier textBoxBase = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
                        float controlSize = 32;
                        // controlSize 32 is both the text box's minimum height and the send icon
                        // size, so an empty field lines up with the icon.
                        androidx.compose.ui.Modifier textBoxModifier = SizeJvm.heightIn(textBoxBase, controlSize, 0.0F, 2);
                        androidx.compose.ui.layout.MeasurePolicy textBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
                        long textBoxKey = composerImpl.getCompositeKeyHashCode();
                        int textBoxHash = (int) (textBoxKey ^ textBoxKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap textBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier textBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textBoxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(setMeasurePolicy, composer, textBoxPolicy);
                        UpdaterJvm.set(setLocals, composer, textBoxLocals);
                        androidx.fragment.app.a_2.v(textBoxHash, composer, setHash, composer, onAttach);
                        UpdaterJvm.set(setModifier, composer, textBoxMaterialized);
                        kotlin.jvm.functions.Function1 select = onSelect;
                        boolean selectChanged = composerImpl.changed(select);
                        Object changeHandler = composerImpl.rememberedValue();
                        // Rebuilt only when onSelect changes; the three states it captures keep
                        // their first instances.
                        if (selectChanged || changeHandler == empty) {
                            changeHandler = new InputChangeHandler(select, expanded, loading, selectedIndexState, 8);
                            composerImpl.updateRememberedValue(changeHandler);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) changeHandler;
                        // Placeholder comes from a string resource, so it follows the device
                        // locale.
                        String placeholder = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887076, composer, 0);
                        androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        String text = (String) listStateOrTextValue;
                        boolean textChanged = composerImpl.changed(text);
                        kotlin.jvm.functions.Function0 sendClick = (kotlin.jvm.functions.Function0) sendClickValue;
                        boolean imeActionChanged = textChanged | composerImpl.changed(sendClick);
                        Object imeAction = composerImpl.rememberedValue();
                        // Keyed by text as well as sendClick, so the keyboard action always
                        // receives the current input string.
                        if (imeActionChanged || imeAction == empty) {
                            imeAction = new SendActionHandler(text, sendClick, expanded, loading, 4);
                            composerImpl.updateRememberedValue(imeAction);
                        }
                        kotlin.jvm.functions.Function0 onImeSend = (kotlin.jvm.functions.Function0) imeAction;
                        boolean focusHandlerChanged = composerImpl.changed(itemClick);
                        Object focusHandler = composerImpl.rememberedValue();
                        if (focusHandlerChanged || focusHandler == empty) {
                            // Passed to InputTextField as its Function1 callback after onImeSend,
                            // forwarding to onItemClick; rebuilt only when onItemClick changes.
                            focusHandler = new TextChangedEventHandler(itemClick);
                            composerImpl.updateRememberedValue(focusHandler);
                        }
                        InputTextFieldKt.InputTextField(text, onValueChange, placeholder, textModifier, null, 0L, 0L, 0, onImeSend,
                                (kotlin.jvm.functions.Function1) focusHandler, null, composer, 3072);
                        composerImpl.endNode();
                        // One of two drawables is chosen by whether the text is blank; for example
                        // "   " is blank, so the second id is used.
                        androidx.compose.ui.graphics.painter.Painter sendIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(!kotlin.text.StringsKt.isBlank(text)
                                ? 2131231737 : 2131231736, composer, 0);
                        String sendDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887078, composer, 0);
                        androidx.compose.ui.Modifier sendModifier = SizeJvm.size(modifier, controlSize);
                        // The icon is clickable only for non-blank text; whitespace-only input
                        // leaves it disabled.
                        boolean canSend = !kotlin.text.StringsKt.isBlank(text);
                        boolean sendClickChanged = composerImpl.changed(sendClick);
                        Object sendHandler = composerImpl.rememberedValue();
                        // Keyed only by sendClick; this three-argument handler captures no text.
                        if (sendClickChanged || sendHandler == empty) {
                            sendHandler = new SendActionHandler(sendClick, expanded, loading);
                            composerImpl.updateRememberedValue(sendHandler);
                        }
                        // The click handler runs only while canSend is true; the tint is left
                        // unspecified.
                        IconJvm.icon(sendIcon, sendDescription,
                                ClickableJvm.clickable(sendModifier, canSend, null, null, (kotlin.jvm.functions.Function0) sendHandler, 14),
                                app.compose.jvm.ColorJvm.UNSPECIFIED, composer, 3080, 0);
                        androidx.fragment.app.a_2.y(composerImpl, true, true, true);
                        // Full-width bottom divider of height bottomSpacerHeight, placed below the
                        // input row and above any attachment options.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundJvm.background(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), InputBarDimens.bottomSpacerHeight), ImColors.bottomDivider, null, 6), composer, 0);
                        // EXTEND adds the attachment options below the divider, NONE emits an
                        // empty group, and any other state throws via noWhenBranch; separate group
                        // keys keep each case's slots apart.
                        switch (state) {
                            case EXTEND:
                                {
                                    composerImpl.startReplaceGroup(-1093075128);
                                    kotlin.jvm.functions.Function0 panelAction = (kotlin.jvm.functions.Function0) action;
                                    float padding = paddingDp;
                                    // extraValue and onActionCallback are cast to Function0 here,
                                    // which holds only for objects built by the second
                                    // constructor.
                                    AttachmentOptionsKt.showAttachmentOptions((kotlin.jvm.functions.Function0) extra, panelAction, null, padding, composer,
                                            0);
                                    composerImpl.endReplaceGroup();
                                    break;
                                }
                            case NONE:
                                composerImpl.startReplaceGroup(474657061);
                                composerImpl.endReplaceGroup();
                                break;
                            default:
                                throw ItemTextUtils.noWhenBranch(composerImpl, -1093077289, false);
                        }
                        // Closes the outer column, so the attachment options are its last child.
                        composerImpl.endNode();
                    } else {
                        // Reached when the changed flags allow skipping; the previously emitted
                        // input bar is kept as is.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
