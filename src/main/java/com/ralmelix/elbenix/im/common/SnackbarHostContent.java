/*
 * Compose content lambda with two behaviours, picked by caseIndex, which each constructor fixes.
 * Case 0 lays out a full-size, bottom-centred box and shows the pending message of a
 * SnackbarHostState through GdsSnackbar. Case 1 forwards its stored Function0 and modifier to
 * ImComposablesKt.Separator.
 */
package com.ralmelix.elbenix.im.common;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;

public final class SnackbarHostContent implements kotlin.jvm.functions.Function2 {
    // 0: snackbar host content, 1: delegates to ImComposablesKt.Separator
    public final int caseIndex;
    /**
     * Holds a SnackbarHostState in case 0 and a Function0 in case 1, and invoke casts it to match.
     */
    public final Object content;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * kind is not read. This constructor always selects case 1, so content must be a kotlin.jvm.functions.Function0.
     */
    public SnackbarHostContent(kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier modifier, int kind) {
        caseIndex = 1;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldExecute decides from these two values whether to compose the box or
                    // skip to the group end.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        // The caller's modifier is chained after fillMaxSize, then padding of 16
                        // is added. With BottomCenter alignment the snackbar sits at the bottom
                        // middle of the available space.
                        androidx.compose.ui.Modifier padded = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F).then(this.modifier), 0.0F,
                                0.0F, 0.0F, 16, 7);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getBottomCenter(), false);
                        long compoundKey = composerImpl.getCompositeKeyHashCode();
                        int compoundHash = (int) (compoundKey ^ compoundKey >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hashValue = compoundHash;
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        SnackbarHostState snackbarHostState = (SnackbarHostState) this.content;
                        // Keying the movable group by the state's count gives each new count a
                        // fresh group. The remembered text, alignment and flag inside GdsSnackbar
                        // then start over instead of keeping the previous snackbar's values.
                        composerImpl.startMovableGroup(-600986807, snackbarHostState.count.getIntValue());
                        State currentState = snackbarHostState.pendingMessage;
                        boolean visible;
                        // A non-null pending message makes the snackbar visible. A null message
                        // hides it and is sent as an empty string, so GdsSnackbar never receives
                        // null text.
                        if ((String) currentState.getValue() != null) {
                            visible = true;
                        } else {
                            visible = false;
                        }
                        String message = (String) currentState.getValue();
                        if (message == null) {
                            message = "";
                        }
                        // The dismiss function is rebuilt only when a different SnackbarHostState
                        // instance arrives, so GdsSnackbar gets a stable callback between
                        // recompositions.
                        boolean stateChanged = composerImpl.changed(snackbarHostState);
                        Object dismiss = composerImpl.rememberedValue();
                        if (stateChanged || dismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            dismiss = new IMSnackbarKt$GdsSnackbarHost$1$1$1$1(snackbarHostState);
                            composerImpl.updateRememberedValue(dismiss);
                        }
                        // Mask 4088 sets bits 0x10, 0x400 and 0x800. GdsSnackbar therefore
                        // replaces the zeros given here with spacing 3, duration 3000 and
                        // transitionEnter 300.
                        SnackbarComposables.GdsSnackbar(visible, message, (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) dismiss, null, 0, 0, 0L, 0, composer, 0, 0, 4088);
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Passes fixed changed flags rather than the incoming ones, along with the
                    // stored callback and modifier.
                    ImComposablesKt.Separator(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), (kotlin.jvm.functions.Function0) this.content, composer, this.modifier);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public SnackbarHostContent(androidx.compose.ui.Modifier modifier, SnackbarHostState content) {
        caseIndex = 0;
        this.modifier = modifier;
        this.content = content;
    }
}
