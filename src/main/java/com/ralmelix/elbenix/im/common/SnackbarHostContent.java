package com.ralmelix.elbenix.im.common;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.layout.X_2;

public final class SnackbarHostContent implements kotlin.jvm.functions.Function2 {
    // 0: snackbar host content, 1: delegates to ImComposablesKt.Separator
    public final int caseIndex;
    public final Object content;
    public final androidx.compose.ui.p_2 modifier;

    /**
     * kind is not read. This constructor always selects case 1, so content must be a kotlin.jvm.functions.Function0.
     */
    public SnackbarHostContent(kotlin.jvm.functions.Function0 content, androidx.compose.ui.p_2 modifier, int kind) {
        caseIndex = 1;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldCompose is false only when changed & 3 equals 2, the all-unchanged
                    // pattern.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
                    if (composerImpl.T(forceBit, shouldCompose)) {
                        androidx.compose.ui.p_2 padded = androidx.compose.foundation.layout.e_2.H(J0_2.c.o(this.modifier), 0.0F,
                                0.0F, 0.0F, 16, 7);
                        X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.h, false);
                        long compoundKey = composerImpl.T;
                        int compoundHash = (int) (compoundKey ^ compoundKey >>> 32);
                        p0_2 localMap = composerImpl.l();
                        androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, padded);
                        androidx.compose.ui.node.g_2.N0.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                        Integer hashValue = compoundHash;
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, hashValue);
                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materialized);
                        SnackbarHostState snackbarHostState = (SnackbarHostState) this.content;
                        composerImpl.a0(-600986807, snackbarHostState.count.getIntValue());
                        Y0_2 currentState = snackbarHostState.current;
                        boolean visible;
                        // Shown exactly while the state holds a non-null message.
                        if ((String) currentState.getValue() != null) {
                            visible = true;
                        } else {
                            visible = false;
                        }
                        String message = (String) currentState.getValue();
                        if (message == null) {
                            // Keeps the text non-null even while the snackbar is hidden.
                            message = "";
                        }
                        boolean stateChanged = composerImpl.f(snackbarHostState);
                        Object dismiss = composerImpl.Q();
                        // Rebuilt when the host state object is replaced, so that dismiss acts on
                        // the current one.
                        if (stateChanged || dismiss == androidx.compose.runtime.i_2.a) {
                            dismiss = new IMSnackbarKt$GdsSnackbarHost$1$1$1$1(snackbarHostState);
                            composerImpl.n0(dismiss);
                        }
                        // 4088 (0xFF8) sets 0x10, 0x20, 0x400 and 0x800. Spacing, duration and
                        // transitionEnter therefore take GdsSnackbar's defaults (3, 3000, 300),
                        // and the zeros passed for them are ignored. changed 0 makes every group
                        // compare.
                        SnackbarComposables.GdsSnackbar(visible, message, (kotlin.jvm.functions.Function0) (kotlin.reflect.g_2) dismiss, null, 0, 0, 0L, 0, composer, 0, 0, 4088);
                        composerImpl.p(false);
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                    ((Integer) changedArg).getClass();
                    ImComposablesKt.Separator(androidx.compose.runtime.g_2.Z(49), (kotlin.jvm.functions.Function0) this.content, composer, this.modifier);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Selects case 0. content must be a SnackbarHostState, because invoke casts it back.
     */
    public SnackbarHostContent(androidx.compose.ui.p_2 modifier, SnackbarHostState content) {
        caseIndex = 0;
        this.modifier = modifier;
        this.content = content;
    }
}
