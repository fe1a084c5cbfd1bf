/*
 * Binds a colour filter row backed by an AttributeFilterColorConditionItem through an
 * SrpItemBinding. The constructor gives the binding this holder as its view model. Each bind sets
 * the colour condition data and the white-group flag, then runs the pending bindings at once
 * before setting the row's check-box accessibility role. Both the constructor and the binder mark
 * their own bit in the binding's idx flags under its lock before they notify and rebind.
 */
package app.search.holder;

import app.ui.binding.SrpItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import filter.AttributeFilterColorConditionItem;

import app.diff2.DiffableItem;

import app.tracking3.UtExposureTracker;

import app.filter.FilterViewModel;

import app.base.BaseViewHolder;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class FooterViewHolder extends BaseViewHolder {

    public final FilterViewModel listener;
    public final SrpViewModel viewModel;
    /** What the row's binding (SrpItemBinding.onItemClick) records of its last click. */
    public final ClickState clickState = new ClickState();

    /** The last click on the colour row: the clicked colour's name (its link title). */
    public static final class ClickState {
        /**
         * Starts null and is never set by this holder itself.
         */
        public String clickedName;
    }

    public FooterViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SrpViewModel viewModel, FilterViewModel listener, UtExposureTracker utExposureTracker) {
        this((SrpItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558680, parent, false), lifecycleOwner, viewModel, listener, utExposureTracker);
    }

    private FooterViewHolder(SrpItemBinding binding, LifecycleOwner lifecycleOwner, SrpViewModel viewModel, FilterViewModel listener, UtExposureTracker utExposureTracker) {
        super(binding, lifecycleOwner, utExposureTracker);
        this.listener = listener;
        this.viewModel = viewModel;
        // The holder is the binding's view model, so layout expressions can reach listener and
        // viewModel through it.
        binding.viewModel = this;
        synchronized (binding) {
            // Bit 2 marks the view-model variable as changed; it is set under the binding's lock
            // so concurrent flag updates aren't lost.
            binding.idx |= 2L;
        }
        binding.notifyPropertyChanged(188);
        binding.requestRebind();
    }


    @Override
    public void bindData(DiffableItem item) {
        final AttributeFilterColorConditionItem item2 = (AttributeFilterColorConditionItem) item;
        final SrpItemBinding itemColorBinding = (SrpItemBinding) this.binding;
        // Bit 4 below marks this condition-data variable; item2.data must be non-null, because the
        // next calls read from it without a check.
        itemColorBinding.conditionData = item2.data;
        synchronized (itemColorBinding) {
            itemColorBinding.idx |= 4L;
        }
        itemColorBinding.notifyPropertyChanged(13);
        itemColorBinding.requestRebind();
        itemColorBinding.setColorCondWhite(item2.data.isWhiteGroup());
        // Runs the queued bindings right away instead of on the next frame, so a recycled row
        // shows the new colour and white-group state at once.
        itemColorBinding.executePendingBindings();
        // The role's checked state comes straight from the data, not from the bound views.
        com.ebay.kr.mage.common.AccessibilityRolesKt.setCheckBoxRole(this.itemView, item2.data.isSelected());
    }

}
