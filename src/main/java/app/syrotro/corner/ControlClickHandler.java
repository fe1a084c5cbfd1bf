/*
 * Forwards a click to the BroadcastViewHolder together with the view it concerns. Index 0 reports
 * a banner click on the binding's root layout, and any other index reports a broadcast click on
 * its thumbnail image. The binding comes from the constructor rather than from the owner.
 */
package app.syrotro.corner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.CornerItemBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ControlClickHandler implements Function0 {
    public final int index;
    public final BroadcastViewHolder owner;

    public final CornerItemBaseBinding binding;

    public ControlClickHandler(BroadcastViewHolder owner, CornerItemBaseBinding binding, int i) {
        this.index = i;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                ConstraintLayout rootLayout = this.binding.rootLayout;
                this.owner.onBannerClicked(rootLayout);
                return Unit.INSTANCE;
            }
            default: {
                AppCompatImageView image = this.binding.thumbnailImage;
                this.owner.onBroadcastClicked(image);
                return Unit.INSTANCE;
            }
        }
    }
}
