/*
 * Forwards a click to a view of a ThumbnailItemBinding: index 0 clicks heroImage and any other
 * index clicks pickButton, so that view's own click listener runs; it returns Unit.
 */
package app.vip.ui;

import app.vip.databinding.ThumbnailItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PerformClickAction implements Function0 {

    public final int index;
    public final ThumbnailItemBinding binding;

    public PerformClickAction(ThumbnailItemBinding itemBinding, int idx) {
        this.index = idx;
        this.binding = itemBinding;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0: {
                binding.heroImage.performClick();
                return Unit.INSTANCE;
            }
            default: {
                binding.pickButton.performClick();
                return Unit.INSTANCE;
            }
        }
    }

}
