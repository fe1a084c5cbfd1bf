/*
 * Search-result view holder for a single filter option. The data binding is created lazily on
 * first bind. Each bind places the FilterSelectItem into the binding, flags it for a rebind and
 * attaches this holder.
 */
package app.search.holder2;

import app.ui.binding.ImageTextBinding6;

import android.view.ViewGroup;

import filter.FilterSelectItem;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.search.holder.BindingFactory;
import app.diff2.DiffableItem;
import app.search.viewholder.BaseResultViewHolder;

public final class ItemHolder extends BaseResultViewHolder {
    public final kotlin.Lazy binding;

    public final SrpViewModel viewModel;

    public ItemHolder(ViewGroup parent, SrpViewModel viewModel) {
        // Inflates the layout with the given resource id inside the parent.
        super(parent, 2131558745);
        this.viewModel = viewModel;
        // BindingFactory with kind 14 creates the binding on the first getValue call, not during
        // construction.
        this.binding = kotlin.LazyKt.lazy(new BindingFactory(this, 14));
    }

    @Override
    public final void bindData(DiffableItem item) {
        // Items that are not a FilterSelectItem throw ClassCastException here.
        FilterSelectItem filterSelectItem = (FilterSelectItem) item;
        ImageTextBinding6 imageTextBinding6 = (ImageTextBinding6) this.binding.getValue();
        // A null binding makes the bind a no-op.
        if (imageTextBinding6 != null) {
            // Sets the bound item, marks it dirty and schedules a rebind
            imageTextBinding6.itemState = filterSelectItem;
            // dirtyFlags is updated while holding the binding's own lock, so bit 2 is not lost to
            // another thread's flag update.
            synchronized (imageTextBinding6) {
                imageTextBinding6.dirtyFlags |= 2L;
            }
            imageTextBinding6.notifyPropertyChanged(57);
            imageTextBinding6.requestRebind();
            imageTextBinding6.setItemEntity(this);
        }
    }

    /** The bound item (getItem()), under the name the dispatchers call. */
    public final DiffableItem item() {
        return getItem();
    }
}
