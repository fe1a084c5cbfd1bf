/*
 * Binds a section header through a lazily created ColoredLabelBinding. The constructor resolves
 * the binding at once and gives it the lifecycle owner. Each bind marks the binding dirty, hands
 * it the search view model and runs the pending bindings right away.
 */
package app.search.holder;

import app.ui.binding.ColoredLabelBinding;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;

import app.search.viewholder.BaseResultViewHolder;

import app.diff2.DiffableItem;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SectionHeaderViewHolder extends BaseResultViewHolder {

    public final SrpViewModel viewModel;
    public final Lazy binding$delegate;

    public SectionHeaderViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SrpViewModel viewModel) {
        super(parent, 2131558733);
        this.viewModel = viewModel;
        // The Supplier is built with code 29, and the constructor reads it at once, so the binding
        // exists before the first bind.
        this.binding$delegate = LazyKt.lazy(new SwitchSupplier(this, 29));
        final ColoredLabelBinding binding;
        if ((binding = (ColoredLabelBinding) this.binding$delegate.getValue()) != null) {
            // With the lifecycle owner set, LiveData read by the layout updates the header while
            // the owner is active.
            binding.setLifecycleOwner(lifecycleOwner);
        }
    }


    @Override
    public void bindData(DiffableItem item) {
        // Only a null item can be bound here
        if (item != null) {
            throw new ClassCastException();
        }
        final ColoredLabelBinding binding = (ColoredLabelBinding) this.binding$delegate.getValue();
        if (binding != null) {
            synchronized (binding) {
                // Bit 2 is marked under the binding's lock, and property 57 is notified before the
                // view model is set.
                binding.dirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(57);
            binding.requestRebind();
            binding.setViewModel(this.viewModel);
            // The pending bindings run now rather than on the next frame, so the header shows the
            // view model's state as soon as it is bound.
            binding.executePendingBindings();
        }
    }

}
