/*
 * Binds a check-box filter row backed by a TabCheckBoxTreeFilterItem through a data-binding
 * layout. The constructor hands this holder to the binding once. Each bind then pushes the row's
 * TreeConditionData into the binding and sets the row's check-box accessibility role. Both steps
 * follow one pattern: set the variable, mark its dirty bit under the binding's lock, notify the
 * property and request a rebind.
 */
package app.search.holder;

import app.ui.binding.CheckBoxBinding;
import app.ui.binding.CheckBoxItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import filter.TabCheckBoxTreeFilterItem;
import filter.TreeConditionData;

import app.diff2.DiffableItem;

import app.tracking3.UtExposureTracker;

import app.filter.FilterViewModel;

import app.base.BaseViewHolder;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class DeliveryViewHolder extends BaseViewHolder {

    public final SrpViewModel viewModel;
    public final FilterViewModel listener;

    public DeliveryViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SrpViewModel viewModel, FilterViewModel listener, UtExposureTracker utExposureTracker) {
        // The layout is inflated through DataBindingUtil against the parent without being
        // attached, and the private constructor finishes setup.
        this((CheckBoxBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558688, parent, false), lifecycleOwner, viewModel, listener, utExposureTracker);
    }

    private DeliveryViewHolder(CheckBoxBinding binding, LifecycleOwner lifecycleOwner, SrpViewModel viewModel, FilterViewModel listener, UtExposureTracker utExposureTracker) {
        super(binding, lifecycleOwner, utExposureTracker);
        this.viewModel = viewModel;
        this.listener = listener;
        // The binding is cast to CheckBoxItemBinding so its variables and dirty flags can be set
        // directly.
        final CheckBoxItemBinding itemBinding = (CheckBoxItemBinding) binding;
        itemBinding.itemState = this;
        // The flag is OR-ed in while holding the binding's monitor, so the bit cannot be lost to
        // another thread changing dirtyFlags at the same time.
        synchronized (itemBinding) {
            itemBinding.dirtyFlags |= 1L;
        }
        itemBinding.notifyPropertyChanged(188);
        itemBinding.requestRebind();
    }


    @Override
    public void bindData(DiffableItem item) {
        final TreeConditionData item2;
        // A row whose data is null is skipped entirely, so a recycled view keeps whatever the
        // previous item bound into it.
        if ((item2 = ((TabCheckBoxTreeFilterItem) item).data) != null) {
            final CheckBoxBinding binding = (CheckBoxBinding) this.binding;
            final CheckBoxItemBinding itemBinding = (CheckBoxItemBinding) binding;
            itemBinding.viewModel = item2;
            synchronized (itemBinding) {
                itemBinding.dirtyFlags |= 2L;
            }
            itemBinding.notifyPropertyChanged(57);
            itemBinding.requestRebind();
            // The check-box role is given the selection state of the new data, so screen readers
            // announce checked or unchecked to match the row.
            com.ebay.kr.mage.common.AccessibilityRolesKt.setCheckBoxRole(binding.getRoot(), item2.isSelected());
        }
    }

}
