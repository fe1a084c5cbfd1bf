/*
 * A restart lambda that Compose invokes to run a composable again, with the stored content as its
 * argument. Index 0 and 1 call MessageText with the stored string; any other index calls
 * DetailContent with the stored Modifier.Companion. Every branch passes updateChangedFlags(1) as
 * the changed flags, and the constructor's changed argument is not stored.
 */
package com.ralmelix.elbenix.im.message.detail;

import kotlin.jvm.functions.Function2;

public final class DelegatingComposeLambda implements Function2 {
    public final Object content;
    public final int index;

    public DelegatingComposeLambda(Object content, int changed, int index) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.index) {
            case 0:
                MessageTextDefaults.MessageText((String) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                MessageTextDefaults.MessageText((String) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                MessageDetailComposables.DetailContent((androidx.compose.ui.Modifier.Companion) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
