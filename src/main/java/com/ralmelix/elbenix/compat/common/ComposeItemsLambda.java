/*
 * Function2 bound to one activity and one SnapshotStateListHolder. Compose invokes it with a
 * Composer and an Integer of changed flags.
 */
package com.ralmelix.elbenix.compat.common;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeItemsLambda implements Function2 {
    public final int kind;
    public final ComposeBaseActivity activity;
    public final SnapshotStateListHolder itemsHolder;

    public ComposeItemsLambda(ComposeBaseActivity composeBaseActivity, SnapshotStateListHolder snapshotStateListHolder, int lambdaKind) {
        this.kind = lambdaKind;
        this.activity = composeBaseActivity;
        this.itemsHolder = snapshotStateListHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 forwards the activity, holder, composer and flags to renderSheetLayers; any other
        // kind sends the same four values to renderModalContent.
        switch (this.kind) {
            case 0:
                return ComposeBaseActivity.renderSheetLayers(this.activity, this.itemsHolder, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ComposeBaseActivity.renderModalContent(this.activity, this.itemsHolder, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
