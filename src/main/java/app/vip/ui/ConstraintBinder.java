/*
 * Binds a description row in three steps. It pushes the section item into the data binding and
 * flushes the holder binding's pending bindings. It then rewrites two of the title's constraints,
 * depending on whether the price service item reports itself aligned.
 */
package app.vip.ui;

import com.ebay.kr.vip.presentation.detail.data.PriceDetailData;

import app.shop.viewdata.DetailSectionItem;
import app.vip.databinding.VipDescriptionBinding;
import app.ui.binding.ItemBinding;
import constraints.ConstraintEditor;
import app.diff2.DiffableItem;

public final class ConstraintBinder extends viewholder.BaseTrackingViewHolder {
    @Override
    public final void onBind(ItemBinding viewBinding, DiffableItem diffableItem) {
        VipDescriptionBinding vipDescriptionBinding = (VipDescriptionBinding) viewBinding;
        DetailSectionItem section = (DetailSectionItem) diffableItem;
        VipDescriptionBinding vipDescriptionBinding2 = (VipDescriptionBinding) this.host;
        vipDescriptionBinding.mItem = section;
        synchronized (vipDescriptionBinding) {
            vipDescriptionBinding.mDirtyFlags |= 1L;
        }
        vipDescriptionBinding.notifyPropertyChanged(148);
        vipDescriptionBinding.requestRebind();
        // Pending bindings run before the constraints are copied, so the copy starts from the
        // freshly bound views.
        vipDescriptionBinding2.executePendingBindings();
        ConstraintEditor constraints = new ConstraintEditor();
        // copyFrom snapshots the container's current constraints. Only the two connections below
        // change before applyTo writes the set back.
        constraints.copyFrom(vipDescriptionBinding2.container);
        // The section must be a PriceServiceItemInfoItem, or this cast throws. Aligned rows tie
        // the title's sides 3 and 4 to the same sides of the subtitle. Otherwise side 3 follows
        // the container and side 4 is given -1.
        if (((PriceDetailData.PriceServiceItemInfoItem) section).isAligned()) {
            constraints.connect(vipDescriptionBinding2.titleView.getId(), 3, vipDescriptionBinding2.subtitleView.getId(), 3);
            constraints.connect(vipDescriptionBinding2.titleView.getId(), 4, vipDescriptionBinding2.subtitleView.getId(), 4);
        } else {
            constraints.connect(vipDescriptionBinding2.titleView.getId(), 3, vipDescriptionBinding2.container.getId(), 3);
            constraints.connect(vipDescriptionBinding2.titleView.getId(), 4, -1, 4);
        }
        constraints.applyTo(vipDescriptionBinding2.container);
    }

    public ConstraintBinder(ItemBinding binding) {
        super(binding);
    }
}
