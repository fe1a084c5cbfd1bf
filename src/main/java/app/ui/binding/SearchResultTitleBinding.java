/*
 * Binds the title label of an ItemCardContainerItem to the tvTitle view of a horizontal list
 * header. executeBindings follows viewModel, data, title and label, writing the label text and
 * content description when bit 1 or 2 is set. invalidateAll sets bit 2, which mask 3 covers, so a
 * full rebind always rewrites the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ItemCardContainerItem;
import app.listing.ItemCardContainerViewModelData;
import app.listing.ItemLabel;

import com.ebay.kr.main.domain.search.result.data.Title;

public final class SearchResultTitleBinding extends HorizontalListBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray TITLE_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Maps view ids to their slots in the mapped bindings array.
        TITLE_IDS.put(2131362380, 2);
        TITLE_IDS.put(2131362376, 3);
        TITLE_IDS.put(2131362378, 4);
    }

    /**
     * Does not call invalidateAll, so dirtyFlags starts at 0 and hasPendingBindings is false until
     * something sets a bit.
     */
    public SearchResultTitleBinding(DataBindingComponent _bindingComponent, View view, ImageView ivIcon, RecyclerView lvContents, AppCompatTextView tvTitle) {
        super(_bindingComponent, view, ivIcon, lvContents, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemCardContainerItem viewModel = this.viewModel;
        long changed = dirtyFlags & 3L;
        // Starts as null because the label-null path below never assigns it.
        String title = null;
        String contentDescription;
        if (changed != 0L) {
            ItemCardContainerViewModelData viewModelData;
            // If any link from viewModel to label is null, the text and content description stay
            // null. setText(null) then leaves the title empty and clears its description.
            if (viewModel != null) {
                viewModelData = viewModel.data;
            } else {
                viewModelData = null;
            }
            Title titleData;
            if (viewModelData != null) {
                titleData = viewModelData.getTitle();
            } else {
                titleData = null;
            }
            ItemLabel label;
            if (titleData != null) {
                label = titleData.getLabel();
            } else {
                label = null;
            }
            if (label != null) {
                contentDescription = label.getContentDescription();
                title = label.getText();
            } else {
                contentDescription = null;
            }
        } else {
            contentDescription = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(tvTitle, title);
            // The content description is written only when ViewDataBinding.SDK_INT is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                tvTitle.setContentDescription(contentDescription);
            }
        }
    }
}
