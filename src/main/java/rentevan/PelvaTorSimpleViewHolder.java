/*
 * Inflates a data-bound chip layout and, on bind, hands the holder itself to the binding as its
 * view model, so the layout can read getResultViewModel.
 */
package rentevan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ClickableLayoutBinding;
import app.ui.binding.ViewModelBinding;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.diff2.DiffableItem;

import app.base.BaseViewHolder;

import app.listing.ExposureItem;

public final class PelvaTorSimpleViewHolder extends BaseViewHolder {
    public final SrpViewModel viewModel;
    /**
     * Same reference as viewModel.
     */
    public final SrpViewModel searchViewModel;

    public PelvaTorSimpleViewHolder(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, SrpViewModel srpViewModel) {
        super((ViewModelBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558722, viewGroup, false), lifecycleOwner, srpViewModel);
        this.viewModel = srpViewModel;
        this.searchViewModel = srpViewModel;
    }

    /** A chip row of the mini filter (SrpFilterViewHolder's list): its lifecycle owner and view model. */
    public PelvaTorSimpleViewHolder(ViewGroup viewGroup, SrpFilterViewHolder owner) {
        this(viewGroup, owner.lifecycleOwner, owner.getViewModel());
    }

    /** The search result's view model, which the chip's view tracking goes to. */
    public final SrpViewModel getResultViewModel() {
        return searchViewModel;
    }

    @Override
    public final void bind(DiffableItem diffableItem) {
        ExposureItem exposureItem = (ExposureItem) diffableItem;
        // The binding is cast twice and must be a ClickableLayoutBinding, or the cast throws.
        ClickableLayoutBinding clickableLayoutBinding = (ClickableLayoutBinding) (ViewModelBinding) this.binding;
        clickableLayoutBinding.viewModel = this;
        // The dirty bit is set under the binding's lock, and requestRebind then schedules the
        // update. Because executePendingBindings is not called here, the layout changes on the
        // next rebind rather than at once.
        synchronized (clickableLayoutBinding) {
            clickableLayoutBinding.dirtyFlags |= 1L;
        }
        clickableLayoutBinding.notifyPropertyChanged(188);
        clickableLayoutBinding.requestRebind();
    }
}
