/*
 * Captures every argument of a bottom-sheet render call so that Compose can rerun it as a
 * Function2. Kind 0 calls renderBottomSheetContainer and any other kind calls
 * renderBottomSheetHost. Both calls get the stored values in the same order, followed by the
 * Composer and the Integer passed to invoke.
 */
package com.ralmelix.elbenix.compat.common;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeSheetLambda implements Function2 {
    public final int kind;
    public final ComposeBaseActivity activity;
    public final boolean dismissible;
    public final boolean fullWidth;
    public final boolean draggable;
    public final boolean expanded;
    public final ComposeBaseActivity.SheetExit exit;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final Function2 sheetContent;
    /**
     * These stored flags go in as their own argument, separate from the changed value supplied
     * with each invoke call.
     */
    public final int changed;

    /**
     * Four boolean parameters sit side by side, so a call site that swaps dismissible, fullWidth,
     * draggable or expanded still compiles and passes the wrong flag on to every render call.
     */
    public ComposeSheetLambda(ComposeBaseActivity composeBaseActivity, boolean isDismissible, boolean isFullWidth, boolean isDraggable, boolean isExpanded, ComposeBaseActivity.SheetExit sheetExit, kotlin.jvm.functions.Function0 dismissAction, kotlin.jvm.functions.Function0 confirmAction, Function2 content, int changedFlags, int lambdaKind) {
        this.kind = lambdaKind;
        this.activity = composeBaseActivity;
        this.dismissible = isDismissible;
        this.fullWidth = isFullWidth;
        this.draggable = isDraggable;
        this.expanded = isExpanded;
        this.exit = sheetExit;
        this.onDismiss = dismissAction;
        this.onConfirm = confirmAction;
        this.sheetContent = content;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // A second argument that is not an Integer throws ClassCastException here and in
                // the other branch.
                int intValue = ((Integer) changedArg).intValue();
                return ComposeBaseActivity.renderBottomSheetContainer(this.activity, this.dismissible, this.fullWidth, this.draggable, this.expanded, this.exit, this.onDismiss, this.onConfirm, this.sheetContent, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ComposeBaseActivity.renderBottomSheetHost(this.activity, this.dismissible, this.fullWidth, this.draggable, this.expanded, this.exit, this.onDismiss, this.onConfirm, this.sheetContent, this.changed, composer, intValue);
            }
        }
    }
}
