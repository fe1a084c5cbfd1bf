package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.ralmelix.elbenix.im.common.ImSnackbarHost;
import com.ralmelix.elbenix.im.message.detail.input.BuyerBottomPanelState;
import com.ralmelix.elbenix.im.message.detail.input.ImagePickerError;
import com.ralmelix.elbenix.im.message.detail.input.InputButtons;
import com.ralmelix.elbenix.im.message.detail.input.MessageInput;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.theme.ThemeSpacers;

import java.util.WeakHashMap;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.UpdaterJvm;

/**
 * Variant 0 builds a box with either an action button or the input bar, plus a snackbar host. Any
 * other variant wraps variant 0, with the same captured values, in ThemeSpacers.provide.
 */
public final class MessageDetailContent implements Function2 {
    public final int variant;
    public final State state;
    public final Function1 onEvent;
    public final androidx.compose.foundation.lazy.layout.N_2 actions;
    public final androidx.compose.runtime.MutableState panelState;
    public final androidx.compose.runtime.MutableState errorState;

    public MessageDetailContent(State state, Function1 onEvent, androidx.compose.foundation.lazy.layout.N_2 actions, androidx.compose.runtime.MutableState panelState, androidx.compose.runtime.MutableState errorState, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
        this.actions = actions;
        this.panelState = panelState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // This value is always false, so in the default branch shouldRun depends only on the
        // change bits.
        boolean fallback = false;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags)) {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                                false);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // This uses the same high-XOR-low fold of the 64-bit key into an int, so
                        // 0x0000000100000002 gives 3.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hashValue = compositeKeyHash;
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(modifier,
                                androidx.compose.ui.Alignment.Companion.getBottomCenter()), 1.0F);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundJvm.background(androidx.compose.foundation.layout.e_2.N(backgroundModifier,
                                androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars()), ColorJvm.WHITE,
                                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
                        State state = this.state;
                        boolean loading = state.isLoading;
                        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                        Function1 onEvent = this.onEvent;
                        // When isLoading is true, a button that sends UnblockClick replaces the
                        // input bar. The button is disabled while unblockInFlight is set.
                        if (loading) {
                            composerImpl.startReplaceGroup(-662997541);
                            boolean buttonEnabled = !state.unblockInFlight;
                            boolean eventChanged = composerImpl.changed(onEvent);
                            Object clickHandler = composerImpl.rememberedValue();
                            // The handler is reused unless onEvent changed or the slot still holds
                            // emptyValue. Building a new instance on every pass would give a new
                            // identity each time.
                            if (eventChanged || clickHandler == emptyValue) {
                                clickHandler = new ConstantEventInvoker(onEvent, 1);
                                composerImpl.updateRememberedValue(clickHandler);
                            }
                            InputButtons.actionButton(0, (Function0) clickHandler, composer,
                                    androidx.compose.foundation.layout.e_2.t(androidx.compose.foundation.layout.e_2.x(modifier)),
                                    buttonEnabled);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-662641785);
                            boolean eventChanged = composerImpl.changed(onEvent);
                            Object textHandler = composerImpl.rememberedValue();
                            if (eventChanged || textHandler == emptyValue) {
                                textHandler = new PickerEventAdapter(onEvent, 0);
                                composerImpl.updateRememberedValue(textHandler);
                            }
                            Function1 onTextChange = (Function1) textHandler;
                            // The non-short-circuit | makes both checks run on every pass. With
                            // ||, the state check would be skipped whenever onEvent changed. The
                            // send handler captures both values, so it is rebuilt when either one
                            // changes.
                            boolean inputsChanged = composerImpl.changed(onEvent) | composerImpl.changedInstance(state);
                            Object sendHandler = composerImpl.rememberedValue();
                            if (inputsChanged || sendHandler == emptyValue) {
                                sendHandler = new DetailActionLambda(onEvent, 2, state);
                                composerImpl.updateRememberedValue(sendHandler);
                            }
                            Function0 onSend = (Function0) sendHandler;
                            androidx.compose.foundation.lazy.layout.N_2 actions = this.actions;
                            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.e_2.x(modifier);
                            androidx.compose.runtime.MutableState panelState = this.panelState;
                            // Only the EXTEND panel state leaves out the extra e_2.t modifier.
                            androidx.compose.ui.Modifier inputModifier = fillModifier.o((BuyerBottomPanelState) panelState.getValue()
                                    == BuyerBottomPanelState.EXTEND ? modifier : androidx.compose.foundation.layout.e_2.t(modifier));
                            androidx.compose.runtime.MutableState errorState = this.errorState;
                            ImagePickerError error = (ImagePickerError) errorState.getValue();
                            Object dismissHandler = composerImpl.rememberedValue();
                            // The dismiss and panel handlers are built once and never replaced. If
                            // a different errorState or panelState is passed later, they keep
                            // writing to the first one.
                            if (dismissHandler == emptyValue) {
                                dismissHandler = new ListItem(errorState, 2);
                                composerImpl.updateRememberedValue(dismissHandler);
                            }
                            Function0 onDismissError = (Function0) dismissHandler;
                            BuyerBottomPanelState panel = (BuyerBottomPanelState) panelState.getValue();
                            Object panelHandler = composerImpl.rememberedValue();
                            if (panelHandler == emptyValue) {
                                panelHandler = new StateSetter(panelState, 2);
                                composerImpl.updateRememberedValue(panelHandler);
                            }
                            Function1 onPanelChange = (Function1) panelHandler;
                            // For rule chats, buyerModeResolved decides; otherwise
                            // localRuleChatHint does. The input is editable only while the chosen
                            // flag is false.
                            boolean editable = !(state.isRuleChat ? state.buyerModeResolved : state.localRuleChatHint);
                            MessageInput.inputBar(state.draft, onTextChange, onSend, (Function0) actions.b,
                                    (Function0) actions.c, null, inputModifier, error, onDismissError, panel, onPanelChange, editable, composer, 805306368, 48, 160);
                            composerImpl.endReplaceGroup();
                        }
                        // Added after the branch so that it is placed last in the box and stacks
                        // above the input area.
                        ImSnackbarHost.content(boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getTopCenter()), composer, 0);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // fallback is always false, so this reduces to the same change-bit test as
                    // variant 0.
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int flags = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags)) {
                        androidx.compose.foundation.lazy.layout.N_2 actions = this.actions;
                        androidx.compose.runtime.MutableState panelState = this.panelState;
                        androidx.compose.runtime.MutableState errorState = this.errorState;
                        // Wraps variant 0, passing on all the captured values unchanged.
                        ThemeSpacers.provide(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-579324115, true, new MessageDetailContent(this.state, this.onEvent, actions, panelState, errorState, 0),
                                composer, 54), composer, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
