/*
 * Composes a box that shows either an action button or the message input bar, depending on State.
 * Variant 0 builds the box node. While state.isLoading is true, it shows
 * InputButtons.actionButton, which sends UnblockBuyer through ConstantEventInvoker and is enabled
 * unless unblockInFlight is set. Otherwise it builds MessageInput.inputBar with cached handlers
 * that turn text, send, error dismissal and panel changes into events or state writes. A snackbar
 * host follows in the same box after either branch. Any other variant wraps a fresh variant-0
 * instance with the same fields in ThemeSpacers.provide.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.ralmelix.elbenix.im.common.ImSnackbarHost;
import com.ralmelix.elbenix.im.message.detail.input.BuyerBottomPanelState;
import com.ralmelix.elbenix.im.message.detail.input.ImagePickerError;
import com.ralmelix.elbenix.im.message.detail.input.InputButtons;
import com.ralmelix.elbenix.im.message.detail.input.MessageInput;
import functions.ComposableFunction2;
import functions.NoArgFunction;
import functions.OneArgFunction;
import kotlin.Unit;
import app.ui.theme.ThemeSpacers;

import java.util.WeakHashMap;

public final class MessageDetailContent implements ComposableFunction2 {
    /**
     * 0 composes the box directly. Any other value wraps a variant-0 copy in ThemeSpacers.provide.
     */
    public final int variant;
    public final State state;
    public final OneArgFunction onEvent;
    /**
     * Supplies the b and c callbacks handed to inputBar.
     */
    public final androidx.compose.foundation.lazy.layout.N_2 actions;
    /**
     * Holds a BuyerBottomPanelState that is read for the input modifier and the panel argument,
     * and written back through StateSetter variant 2.
     */
    public final androidx.compose.runtime.b0_2 panelState;
    /**
     * Holds the ImagePickerError passed to inputBar. The dismiss handler is built from this same
     * state.
     */
    public final androidx.compose.runtime.b0_2 errorState;

    public MessageDetailContent(State state, OneArgFunction onEvent, androidx.compose.foundation.lazy.layout.N_2 actions, androidx.compose.runtime.b0_2 panelState, androidx.compose.runtime.b0_2 errorState, int variant) {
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
        boolean fallback = false;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // As in the other lambdas here, shouldRun is false only when changed & 3
                    // equals 2.
                    boolean shouldRun = (changed & 3) != 2;
                    int flags = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(flags, shouldRun)) {
                        androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
                        androidx.compose.ui.layout.X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a,
                                false);
                        long keyHash = composerImpl.T;
                        // The same fold as in the input layout: the high 32 bits of T XORed with
                        // the low 32 bits.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        androidx.compose.runtime.p0_2 localMap = composerImpl.l();
                        androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, modifier);
                        NoArgFunction factory = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                        Integer hashValue = compositeKeyHash;
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, hashValue);
                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                        androidx.compose.foundation.layout.v_2 boxScope = androidx.compose.foundation.layout.v_2.a;
                        // This modifier is built first and emitted through e_2.g before either
                        // branch, so it precedes the button or input bar among the box's children.
                        androidx.compose.ui.p_2 backgroundModifier = androidx.compose.foundation.layout.J0_2.c(boxScope.a(modifier,
                                androidx.compose.ui.b_2.h), 1.0F);
                        WeakHashMap insetsCache = androidx.compose.foundation.layout.X0_2.w;
                        androidx.compose.foundation.layout.e_2.g(composer,
                                androidx.compose.foundation.i_2.g(androidx.compose.foundation.layout.e_2.N(backgroundModifier,
                                androidx.compose.foundation.layout.d_2.f(composer).e), androidx.compose.ui.graphics.v_2.e,
                                androidx.compose.ui.graphics.C_2.b));
                        State state = this.state;
                        boolean loading = state.isLoading;
                        // Each handler below comes back from Q(). A new one is built and passed to
                        // n0 only when its inputs changed or Q() returned this i_2.a value.
                        androidx.compose.runtime.d_2 emptyValue = androidx.compose.runtime.i_2.a;
                        OneArgFunction onEvent = this.onEvent;
                        if (loading) {
                            composerImpl.c0(-662997541);
                            // The button is disabled while unblockInFlight is true. Its handler is
                            // rebuilt only when f(onEvent) reports a change.
                            boolean buttonEnabled = !state.unblockInFlight;
                            boolean eventChanged = composerImpl.f(onEvent);
                            Object clickHandler = composerImpl.Q();
                            if (eventChanged || clickHandler == emptyValue) {
                                // Variant 1 makes each click send UnblockBuyer to onEvent.
                                clickHandler = new ConstantEventInvoker(onEvent, 1);
                                composerImpl.n0(clickHandler);
                            }
                            InputButtons.actionButton(0, (NoArgFunction) clickHandler, composer,
                                    androidx.compose.foundation.layout.e_2.t(androidx.compose.foundation.layout.e_2.x(modifier)),
                                    buttonEnabled);
                            composerImpl.p(false);
                        } else {
                            composerImpl.c0(-662641785);
                            boolean eventChanged = composerImpl.f(onEvent);
                            Object textHandler = composerImpl.Q();
                            if (eventChanged || textHandler == emptyValue) {
                                // Variant 0 wraps each new text in UpdateDraft before passing it
                                // to onEvent.
                                textHandler = new PickerEventAdapter(onEvent, 0);
                                composerImpl.n0(textHandler);
                            }
                            OneArgFunction onTextChange = (OneArgFunction) textHandler;
                            // Uses | rather than || so both f and h run every time, even when the
                            // first already reports a change.
                            boolean inputsChanged = composerImpl.f(onEvent) | composerImpl.h(state);
                            Object sendHandler = composerImpl.Q();
                            if (inputsChanged || sendHandler == emptyValue) {
                                // Rebuilt when either onEvent or state changes, because the send
                                // handler is constructed with both.
                                sendHandler = new DetailActionLambda(onEvent, 2, state);
                                composerImpl.n0(sendHandler);
                            }
                            NoArgFunction onSend = (NoArgFunction) sendHandler;
                            androidx.compose.foundation.lazy.layout.N_2 actions = this.actions;
                            androidx.compose.ui.p_2 fillModifier = androidx.compose.foundation.layout.e_2.x(modifier);
                            androidx.compose.runtime.b0_2 panelState = this.panelState;
                            // Example: with the panel at EXTEND, the bare m_2.a is chained onto
                            // fillModifier. Any other panel value chains e_2.t(m_2.a) instead.
                            androidx.compose.ui.p_2 inputModifier = fillModifier.o((BuyerBottomPanelState) panelState.getValue()
                                    == BuyerBottomPanelState.EXTEND ? modifier : androidx.compose.foundation.layout.e_2.t(modifier));
                            androidx.compose.runtime.b0_2 errorState = this.errorState;
                            ImagePickerError error = (ImagePickerError) errorState.getValue();
                            Object dismissHandler = composerImpl.Q();
                            // Checked only against i_2.a, so this handler is built once from
                            // errorState and then reused.
                            if (dismissHandler == emptyValue) {
                                dismissHandler = new ListItem(errorState, 2);
                                composerImpl.n0(dismissHandler);
                            }
                            NoArgFunction onDismissError = (NoArgFunction) dismissHandler;
                            BuyerBottomPanelState panel = (BuyerBottomPanelState) panelState.getValue();
                            Object panelHandler = composerImpl.Q();
                            // Likewise built once. StateSetter variant 2 writes the chosen
                            // BuyerBottomPanelState into panelState, which both reads above depend
                            // on.
                            if (panelHandler == emptyValue) {
                                panelHandler = new StateSetter(panelState, 2);
                                composerImpl.n0(panelHandler);
                            }
                            OneArgFunction onPanelChange = (OneArgFunction) panelHandler;
                            // Example: isRuleChat true with buyerModeResolved false gives editable
                            // true. isRuleChat false with localRuleChatHint true gives false.
                            boolean editable = !(state.isRuleChat ? state.buyerModeResolved : state.localRuleChatHint);
                            // actions.b and actions.c are cast to NoArgFunction here, so they must
                            // hold zero-argument functions or a ClassCastException is thrown.
                            MessageInput.inputBar(state.draft, onTextChange, onSend, (NoArgFunction) actions.b,
                                    (NoArgFunction) actions.c, null, inputModifier, error, onDismissError, panel, onPanelChange, editable, composer, 805306368, 48, 160);
                            composerImpl.p(false);
                        }
                        // Emitted after either branch and aligned with b_2.b inside the box.
                        ImSnackbarHost.content(boxScope.a(modifier, androidx.compose.ui.b_2.b), composer, 0);
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // fallback is always false, so this is the same test as (changed & 3) != 2 in
                    // variant 0.
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int flags = 1 & changed;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(flags, shouldRun)) {
                        androidx.compose.foundation.lazy.layout.N_2 actions = this.actions;
                        androidx.compose.runtime.b0_2 panelState = this.panelState;
                        androidx.compose.runtime.b0_2 errorState = this.errorState;
                        // The new variant-0 instance receives the same state, onEvent, actions and
                        // both states, and is passed to h_2.c under key -579324115.
                        ThemeSpacers.provide(androidx.compose.runtime.internal.h_2.c(-579324115, new MessageDetailContent(this.state, this.onEvent, actions, panelState, errorState, 0),
                                composer), composer, 6);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
        }
    }
}
