/*
 * Wraps one of two calls on a LiveBoxBigViewHolder as a no-argument Kotlin function, so it can be
 * passed wherever a Function0 is expected. Kind 0 passes the binding's imageView to
 * updateImageView(), and every other kind passes contentLayout to updateLayout(). Both paths
 * return Unit.INSTANCE, the result Kotlin expects from a Unit lambda.
 */
package app.home.holder;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SyroTroBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ImageOrLayoutAction implements Function0 {
    public final int kind;
    public final SyroTroBinding binding;
    public final LiveBoxBigViewHolder holder;

    public ImageOrLayoutAction(LiveBoxBigViewHolder liveBoxBigViewHolder, SyroTroBinding syroTroBinding, int kind) {
        this.kind = kind;
        this.holder = liveBoxBigViewHolder;
        this.binding = syroTroBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The views are read from the binding each time invoke() runs, not when the action is
        // constructed.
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
