/*
 * Function2 that renders the stored ComposableLambda through CompatUtils.ProvideContent using the
 * Composer it receives, and returns Unit.
 */
package com.ralmelix.elbenix.compat.common;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ComposeContentLambda(androidx.compose.runtime.internal.ComposableLambda composableContent, int changed, int lambdaKind) {
        this.kind = lambdaKind;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches run identical steps, so the kind value does not change what is rendered.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The flags are a constant: 1 | 6 evaluates to 7, and that value goes through
                // updateChangedFlags before being handed to ProvideContent. The same holds in the
                // other branch.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | 6);
                CompatUtils.ProvideContent((kotlin.jvm.functions.Function2) this.content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | 6);
                CompatUtils.ProvideContent((kotlin.jvm.functions.Function2) this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
