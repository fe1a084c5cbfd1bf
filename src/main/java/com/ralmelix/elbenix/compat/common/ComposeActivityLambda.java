/*
 * Function2 adapter that lets Compose call a ComposeBaseActivity render method with a Composer and
 * an Integer of changed flags.
 */
package com.ralmelix.elbenix.compat.common;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeActivityLambda implements Function2 {
    public final int kind;
    public final ComposeBaseActivity activity;

    public ComposeActivityLambda(ComposeBaseActivity composeBaseActivity, int lambdaKind) {
        this.kind = lambdaKind;
        this.activity = composeBaseActivity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 selects renderActivityContent and any other kind selects renderActivityRoot.
        // Arguments that are not a Composer and an Integer throw ClassCastException.
        switch (this.kind) {
            case 0:
                return ComposeBaseActivity.renderActivityContent(this.activity, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ComposeBaseActivity.renderActivityRoot(this.activity, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
