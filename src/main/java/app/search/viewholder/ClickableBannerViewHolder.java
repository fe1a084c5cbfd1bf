/*
 * Binds a direct banner item into a binding created on first bind. It also makes the whole row
 * clickable with an ActionClickListener built from this holder, 15 and the item.
 */
package app.search.viewholder;

import app.diff2.DiffableItem;
import app.header.ActionClickListener;
import app.listing.SrpDirectBannerItem;
import app.ui.binding.ItemInfoBinding2;
import app.ui.binding.ItemSummaryBinding;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClickableBannerViewHolder extends BaseResultViewHolder {

    public final Lazy bindingLazy$delegate;

    public final SrpViewModel viewModel;

    public ClickableBannerViewHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        super(viewGroup, 2131558671);
        this.viewModel = srpViewModel;
        this.bindingLazy$delegate = LazyKt.lazy(new LazyViewFactory(this, 26));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        SrpDirectBannerItem srpDirectBannerItem = (SrpDirectBannerItem) diffableItem;
        // The lazy binding is created on the first getValue. When it is null, only the click
        // listener is set.
        ItemInfoBinding2 itemInfoBinding2 = (ItemInfoBinding2) this.bindingLazy$delegate.getValue();
        if (itemInfoBinding2 != null) {
            ItemSummaryBinding itemSummaryBinding = (ItemSummaryBinding) itemInfoBinding2;
            itemSummaryBinding.model = srpDirectBannerItem;
            // Setting the model field alone does not refresh the view. Marking dirty bit 1 under
            // the binding's own lock, announcing the change and requesting a rebind does.
            synchronized (itemSummaryBinding) {
                itemSummaryBinding.dirtyFlags |= 1L;
            }
            itemSummaryBinding.notifyPropertyChanged(63);
            itemSummaryBinding.requestRebind();
        }
        // The listener is replaced on each bind, so it carries the item now shown rather than one
        // from an earlier bind.
        this.itemView.setOnClickListener(new ActionClickListener(this, 15, srpDirectBannerItem));
    }
}
