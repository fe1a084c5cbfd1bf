/*
 * Shows an item's status banner as a list row. The constructor registers the holder as the
 * binding's item model under its own dirty bit. bindData hands only the banner to the binding and
 * runs the pending bindings at once, so the row is updated within the call rather than on the next
 * frame.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.listing.ItemCardCatalogHeaderTabData;
import app.ui.binding.ClickableTextBinding3;
import app.util.ItemTextUtils;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class StatusViewHolder extends BaseResultViewHolder {
    public final SrpViewModel viewModel;
    public final ClickableTextBinding3 binding;

    public StatusViewHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        this((ClickableTextBinding3) ItemTextUtils.inflateBinding(viewGroup, 2131558665, viewGroup, false), srpViewModel);
    }

    // Takes the inflated binding so its root can be handed to the super constructor.
    private StatusViewHolder(ClickableTextBinding3 clickableTextBinding3, SrpViewModel srpViewModel) {
        super(clickableTextBinding3.getRoot());
        this.viewModel = srpViewModel;
        this.binding = clickableTextBinding3;
        clickableTextBinding3.mItemModel = this;
        synchronized (clickableTextBinding3) {
            clickableTextBinding3.mDirtyFlags = clickableTextBinding3.mDirtyFlags | 2L;
        }
        clickableTextBinding3.notifyPropertyChanged(152);
        clickableTextBinding3.requestRebind();
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        ItemCardCatalogHeaderTabData itemCardCatalogHeaderTabData = (ItemCardCatalogHeaderTabData) diffableItem;
        ClickableTextBinding3 clickableTextBinding3 = this.binding;
        // Only the banner is taken from the item, and a null banner is passed to the binding as it
        // is.
        clickableTextBinding3.mViewState = itemCardCatalogHeaderTabData.statusBanner;
        synchronized (clickableTextBinding3) {
            clickableTextBinding3.mDirtyFlags |= 1L;
        }
        clickableTextBinding3.notifyPropertyChanged(47);
        clickableTextBinding3.requestRebind();
        // Running the bindings immediately also applies the holder registration from the
        // constructor if it is still pending.
        clickableTextBinding3.executePendingBindings();
    }
}
