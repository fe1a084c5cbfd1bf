/*
 * Function1 that takes a graphics layer scope (D) and forwards it to ComposeBaseActivity, together
 * with the stored visibility flag and Animatable.
 */
package com.ralmelix.elbenix.compat.common;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.D;

public final class ComposeAnimationLambda implements Function1 {
    public final int kind;
    public final boolean visible;
    public final androidx.compose.animation.core.Animatable animationSpec;

    public ComposeAnimationLambda(boolean isVisible, androidx.compose.animation.core.Animatable animation, int lambdaKind) {
        this.kind = lambdaKind;
        this.visible = isVisible;
        this.animationSpec = animation;
    }

    @Override
    public final Object invoke(Object layerScope) {
        // Kind 0 updates the sheet alpha and any other kind updates the sheet scale; both receive
        // the same visible flag and Animatable.
        switch (this.kind) {
            case 0:
                return ComposeBaseActivity.updateSheetAlpha(this.visible, this.animationSpec, (D) layerScope);
            default:
                return ComposeBaseActivity.updateSheetScale(this.visible, this.animationSpec, (D) layerScope);
        }
    }
}
