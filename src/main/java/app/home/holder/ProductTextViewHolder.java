/*
 * Fills the item_event_feature_thumb layout with a PopularProgram item's image URL and two texts.
 * bindData() gives the binding this holder, sets a dirty bit under the binding's monitor, notifies
 * and requests a rebind. It then sets a ProgramItemUiState built with "" in place of any null
 * value.
 */
package app.home.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.alarm.settings.Item;
import app.diff2.DiffableItem;
import app.home.model.PopularProgram;
import app.search.viewholder.BaseResultViewHolder;
import app.ui.binding.ThumbnailBinding2;

public final class ProductTextViewHolder extends BaseResultViewHolder {
    public final ThumbnailBinding2 binding;

    public ProductTextViewHolder(ViewGroup viewGroup) {
        this(inflateBinding(viewGroup));
    }

    private ProductTextViewHolder(ThumbnailBinding2 thumbnailBinding2) {
        super(thumbnailBinding2.getRoot());
        this.binding = thumbnailBinding2;
    }

    private static ThumbnailBinding2 inflateBinding(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int noId = ThumbnailBinding2.DEFAULT_VERSION;
        // The view is inflated unattached so RecyclerView can add it. The cast needs the layout to
        // be a data-binding layout of this binding type.
        return (ThumbnailBinding2) DataBindingUtil.inflate(inflater, app.search.R.layout.item_event_feature_thumb, viewGroup, false);
    }

    @Override // app.search.viewholder.BaseResultViewHolder
    public final void bindData(DiffableItem diffableItem) {
        String imageUrl;
        String text1;
        String text2;
        PopularProgram popularProgram = (PopularProgram) diffableItem;
        ThumbnailBinding2 binding = this.binding;
        binding.presenter = this;
        synchronized (binding) {
            // The bit is set before the rebind is requested, so the rebind sees the presenter
            // assigned just above.
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(188);
        binding.requestRebind();
        Item item = popularProgram.item;
        // A null item turns all three strings into "", so the state is still built and earlier
        // content is replaced.
        if (item == null || (imageUrl = item.getImageUrl()) == null) {
            imageUrl = "";
        }
        if (item == null || (text1 = item.getText1()) == null) {
            text1 = "";
        }
        if (item == null || (text2 = item.getText2()) == null) {
            text2 = "";
        }
        binding.setItemData(new ProgramItemUiState(imageUrl, text1, text2));
    }
}
