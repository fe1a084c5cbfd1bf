/*
 * Snackbar hosting composables built around SnackbarHostState. rememberSnackbarHostState keeps one
 * state per call site and runs an effect keyed on that state and the current lifecycle.
 * FloatingGdsSnackbarHost draws the pending message through GdsSnackbar inside a full-width box.
 * SnackbarHostWithInsets works out bottom inset padding and hands the modifier and state to
 * SnackbarHostContent under ProvideContent. snackbarHostLocal is a static composition local whose
 * default comes from a lambda.
 */
package com.ralmelix.elbenix.im.common;

import android.view.View;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.WeakHashMap;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class ImSnackbarHost {
    /**
     * Because the local is static, changing the value it provides recomposes everything under the
     * provider, not only the readers.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal snackbarHostLocal;

    static {
        com.ebay.kr.picturepicker.editor.EditorLambda selector = new com.ebay.kr.picturepicker.editor.EditorLambda(6);
        snackbarHostLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(selector);
    }

    public static final void FloatingGdsSnackbarHost(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-679845231);
        // 4 marks a changed modifier and 2 an unchanged one, ORed with the caller's flags. For
        // example, a changed modifier with changed 0 gives 4, whose low bits are 0, so the body
        // runs; an unchanged one gives 2 and may skip.
        int flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            SnackbarHostState state = rememberSnackbarHostState(composerImpl);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // The layout lambda is created once and kept in a slot, so the same instance reaches
            // the layout modifier on every recomposition.
            Object o = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (o == empty) {
                o = new measure.MeasureLambda(19);
                composerImpl.updateRememberedValue(o);
            }
            androidx.compose.ui.Modifier sizedModifier = androidx.compose.ui.layout.LayoutModifierKt.layout(fillModifier, (kotlin.jvm.functions.Function3) o);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long compositionLocals = composerImpl.getCompositeKeyHashCode();
            int compositionId = (int) (compositionLocals ^ compositionLocals >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, sizedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer integer = compositionId;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, integer);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, composedModifier);
            // Keyed by count: each show() increments it, so a new message opens a new group and
            // GdsSnackbar starts with fresh remembered state instead of the previous message's.
            composerImpl.startMovableGroup(1519917930, state.count.getIntValue());
            State message = state.pendingMessage;
            // Visibility follows whether a message is pending, and the text falls back to an empty
            // string, so GdsSnackbar never receives null.
            boolean hasMessage = (String) message.getValue() != null;
            String value = (String) message.getValue();
            if (value == null) {
                value = "";
            }
            // The dismiss callback is rebuilt whenever the state instance changes, so it refers to
            // the state it was made for.
            boolean changedState = composerImpl.changed(state);
            Object o1 = composerImpl.rememberedValue();
            if (changedState || o1 == empty) {
                o1 = new IMSnackbarKt$FloatingGdsSnackbarHost$2$1$1(state);
                composerImpl.updateRememberedValue(o1);
            }
            GdsSnackbarKt.GdsSnackbar(hasMessage, value, (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) o1, null, 0, 0, 0L, 0, composerImpl, 0, 0, 4088);
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a lambda built from modifier and changed for the composer to call when this
        // scope restarts.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewLambda(modifier, changed, 2));
        }
    }

    public static final void SnackbarHostWithInsets(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-728241970);
        // Here any nonzero changed makes the body run; only 0 lets the composer skip it.
        if (composerImpl.shouldExecute(changed != 0, 1 & changed)) {
            SnackbarHostState state = rememberSnackbarHostState(composerImpl);
            // A non-null value from defaultLocalFour selects the built-in navigation bar and IME
            // padding; null selects the hand-computed padding below.
            Object o = composerImpl.consume(com.ralmelix.elbenix.compat.common.CompatUtils.defaultLocalFour);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier hostModifier;
            if (o != null) {
                // Each branch opens its own replace group under a distinct key, so switching
                // branches doesn't reuse the other branch's remembered slots.
                composerImpl.startReplaceGroup(-1176558723);
                composerImpl.endReplaceGroup();
                hostModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifierCompanion));
            } else {
                composerImpl.startReplaceGroup(-1176467769);
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                View rootView = ((View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView())).getRootView();
                androidx.compose.foundation.layout.WindowInsetsHolder imeInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composerImpl, 0);
                androidx.compose.foundation.layout.WindowInsetsHolder navInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composerImpl, 0);
                // A pixel value: the larger of the navigation bar and IME bottom insets, read
                // through two current() calls.
                int maxBottom = Math.max(imeInsets.getNavigationBars().getInsets$foundation_layout().bottom, navInsets.getIme().getInsets$foundation_layout().bottom);
                Object o1 = composerImpl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (o1 == empty) {
                    // lastBottom starts at 0 and is passed, together with the root view, to the
                    // positioning callback below.
                    o1 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                    composerImpl.updateRememberedValue(o1);
                }
                MutableIntState lastBottom = (MutableIntState) o1;
                // Subtracts lastBottom and clamps at zero. For example, 900 px of insets with
                // lastBottom 120 gives 780 px, while lastBottom 1000 gives 0.
                int bottomPadding = maxBottom - lastBottom.getIntValue();
                if (bottomPadding < 0) {
                    bottomPadding = 0;
                }
                boolean changedRoot = composerImpl.changedInstance(rootView);
                Object o2 = composerImpl.rememberedValue();
                // Rebuilt only when the root view instance changes, so later passes reuse the same
                // callback.
                if (changedRoot || o2 == empty) {
                    o2 = new ComposeCallbackLambda(rootView, 2, lastBottom);
                    composerImpl.updateRememberedValue(o2);
                }
                // Only the bottom edge gets padding, converted from pixels to dp with the current
                // density.
                hostModifier = PaddingJvm.padding(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, (kotlin.jvm.functions.Function1) o2), 0.0F, 0.0F, 0.0F, app.compose.jvm.DpJvm.toDp(density, bottomPadding), 7);
                composerImpl.endReplaceGroup();
            }
            // The host content is remembered as a composable lambda under a fixed key, with the
            // modifier and state captured by SnackbarHostContent.
            com.ralmelix.elbenix.compat.common.CompatUtils.ProvideContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-320294940, true, new SnackbarHostContent(hostModifier, state), composerImpl, 54), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.ebay.kr.vip.presentation.detail.ui.RestartLambda(changed, 7));
        }
    }

    public static final SnackbarHostState rememberSnackbarHostState(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The state is created on first composition and then reused from its slot, so messages
        // passed to show() survive recomposition.
        Object o = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (o == empty) {
            o = new SnackbarHostState();
            composerImpl.updateRememberedValue(o);
        }
        SnackbarHostState state = (SnackbarHostState) o;
        androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composerImpl.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
        // A new lifecycle instance rebuilds the effect block. Because LaunchedEffect is keyed by
        // both state and lifecycle, a change in either cancels the running coroutine and starts a
        // new one.
        boolean changed = composerImpl.changedInstance(lifecycle);
        Object o1 = composerImpl.rememberedValue();
        if (changed || o1 == empty) {
            o1 = new IMSnackbarKt$rememberSnackbarHostState$1$1(lifecycle, state, null);
            composerImpl.updateRememberedValue(o1);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(state, lifecycle, (kotlin.jvm.functions.Function2) o1, composer, 0);
        return state;
    }
}
