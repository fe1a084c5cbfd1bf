/*
 * Binds an AddressItem into a CheckableItemBinding. The same binding is also treated as
 * CheckableItemBinding2 so the item can be set as its viewModel and a rebind requested. bind then
 * sets the checked state from the address and gives each of three views its own
 * ResultClickListener kind. For the third view it also sets a checkbox accessibility role and a
 * spoken description taken from the item's filter.
 */
package app.search.viewholder;

import app.ui.binding.CheckableItemBinding;
import app.ui.binding.CheckableItemBinding2;

import android.view.View;
import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.listing.FasterCondition;
import app.listing.AddressItem;
import app.listing.TrackedLinkData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CardHolder extends BaseResultViewHolder {
    public final SrpViewModel viewModel;
    public final Lazy bindingLazy$delegate;

    public CardHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        super(viewGroup, 2131558662);
        this.viewModel = srpViewModel;
        this.bindingLazy$delegate = LazyKt.lazy(new app.search.holder.BindingFactory(this, 29));
    }

    @Override
    public final void bind(DiffableItem item) {
        AddressItem filterItem = (AddressItem) item;
        CheckableItemBinding checkableItemBinding = (CheckableItemBinding) this.bindingLazy$delegate.getValue();
        if (checkableItemBinding != null) {
            // hand the item to the binding and request a rebind
            CheckableItemBinding2 bindingImpl = (CheckableItemBinding2) checkableItemBinding;
            bindingImpl.viewModel = filterItem;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.notifyPropertyChanged(57);
            bindingImpl.requestRebind();
            // The row is checked exactly when the address entry is non-null.
            checkableItemBinding.setChecked(filterItem.item.getAddress() != null);
            // dividerSecond uses kind 0, which opens the address link. dividerFirst uses kind 1,
            // which opens the action link. dividerThird uses kind 2, which posts the filter event.
            checkableItemBinding.dividerSecond.setOnClickListener(new ResultClickListener(filterItem, this));
            checkableItemBinding.dividerFirst.setOnClickListener(new ResultClickListener(this, filterItem, 1));
            View dividerThird = checkableItemBinding.dividerThird;
            FasterCondition filter = filterItem.item.getFilter();
            if (filter != null) {
                com.ebay.kr.mage.common.AccessibilityRolesKt.setCheckBoxRole(dividerThird, filter.isSelected());
                TrackedLinkData name = filter.getName();
                String description;
                // The description is the filter name's alt text, or the name's plain text when
                // there is no alt text, or null when the filter has no name.
                if (name == null || (description = name.getAltText()) == null) {
                    TrackedLinkData name2 = filter.getName();
                    description = name2 != null ? name2.getText() : null;
                }
                dividerThird.setContentDescription(description);
            }
            dividerThird.setOnClickListener(new ResultClickListener(this, filterItem, 2));
        }
    }
}
