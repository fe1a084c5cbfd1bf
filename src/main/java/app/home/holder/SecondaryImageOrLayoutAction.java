/*
 * Wraps one of two calls on a LiveBoxSmallViewHolder as a no-argument Kotlin function, for code
 * that takes a Function0. Kind 0 hands the progress binding's imageView to updateImageView(), and
 * any other kind hands its contentLayout to updateLayout(). Both return Unit.INSTANCE as Kotlin
 * requires of a Unit-returning lambda.
 */
package app.home.holder;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SyroTroProgressBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SecondaryImageOrLayoutAction implements Function0 {
    public final int kind;
    public final SyroTroProgressBinding binding;
    public final LiveBoxSmallViewHolder holder;

    public SecondaryImageOrLayoutAction(LiveBoxSmallViewHolder liveBoxSmallViewHolder, SyroTroProgressBinding syroTroProgressBinding, int kind) {
        this.kind = kind;
        this.holder = liveBoxSmallViewHolder;
        this.binding = syroTroProgressBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The views are looked up on the binding each time invoke() runs, so the current binding
        // content is used.
        switch (this.kind) {
            case 0: {
                AppCompatImageView imageView = this.binding.imageView;
                this.holder.updateImageView(imageView);
                return Unit.INSTANCE;
            }
            default: {
                ConstraintLayout contentLayout = this.binding.contentLayout;
                this.holder.updateLayout(contentLayout);
                return Unit.INSTANCE;
            }
        }
    }
}
