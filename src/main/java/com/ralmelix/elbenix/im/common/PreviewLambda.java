/*
 * A restart lambda that calls one of five modifier-only composables chosen by caseIndex: 0 a
 * neutral face, 1 a confused face, 2 a snackbar host, 3 the preview empty state, and any other
 * value a divider. The middle constructor int is not stored.
 */
package com.ralmelix.elbenix.im.common;

import com.ralmelix.elbenix.im.message.preview.PreviewContentKt;

import kotlin.jvm.functions.Function2;
import app.im.util.ImUtils;

public final class PreviewLambda implements Function2 {

    public final int caseIndex;
    public final androidx.compose.ui.Modifier modifier;

    public PreviewLambda(androidx.compose.ui.Modifier modifier, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int caseIndex = this.caseIndex;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) i).getClass();
        switch (caseIndex) {
            case 0: {
                // Cases 0 and 1 pass 7 where the others pass 1, so bits 1 and 2 are set along with
                // the force bit in the flags passed on.
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ImComposablesKt.showNeutralFace(modifier, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ImComposablesKt.showConfusedFace(modifier, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImSnackbarHost.FloatingGdsSnackbarHost(modifier, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PreviewContentKt.PreviewEmptyState(modifier, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int nc = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImUtils.renderDivider(modifier, composer2, nc);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
