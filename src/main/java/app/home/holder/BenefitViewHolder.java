/*
 * Binds a home-screen category row: the holder inflates the block_budget layout through data
 * binding, and each bindData call points the binding's viewModel back at the holder, marks the
 * binding dirty, requests a rebind, then hands it a CategoryItemUiState with the category's image
 * URL and name.
 */
package app.home.holder;

import app.alarm.settings.Category;
import app.diff2.DiffableItem;
import app.home.model.HomeCategory;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.ImageTextBinding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BenefitViewHolder extends BaseResultViewHolder {
    public final ImageTextBinding3 binding;


    public BenefitViewHolder(ViewGroup parent) {
        this(inflateBinding(parent));
    }

    private BenefitViewHolder(ImageTextBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    private static ImageTextBinding3 inflateBinding(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return (ImageTextBinding3) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.block_budget, parent, false);
    }

    @Override
    public final void bindData(DiffableItem item) {
        HomeCategory homeCategory = (HomeCategory) item;
        binding.viewModel = this;
        // The dirty bit is set inside a block locked on the binding itself, so the |= does not
        // interleave with other code that locks the same binding.
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(188);
        binding.requestRebind();

        // Empty strings are the fallback for a missing category and for a null image URL or name,
        // so the UI state never gets null from here.
        String imgUrl = "";
        String name = "";

        Category category = homeCategory.category;
        if (category != null) {
            imgUrl = category.getImageUrl() != null ? category.getImageUrl() : "";
            name = category.getName() != null ? category.getName() : "";
        }
        binding.setData(new CategoryItemUiState(imgUrl, name));
    }
}
