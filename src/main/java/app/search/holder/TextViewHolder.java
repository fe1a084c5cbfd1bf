/*
 * Binds a "more" row backed by a MoreItem. The layout is inflated once in the constructor. Each
 * bind sets the label text, attaches a fresh ActionClickListener for the row and sets the row's
 * spoken description.
 */
package app.search.holder;

import app.ui.binding.TextViewBinding;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.listing.TrackedLinkData;

import filter.MoreItem;

import app.util.ItemTextUtils;

import app.diff2.DiffableItem;

import app.tracking3.UtExposureTracker;

import app.filter.FilterViewModel;

import app.dispatch.ActionClickListener;

import app.base.BaseViewHolder;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class TextViewHolder extends BaseViewHolder {

    public final FilterViewModel listener;
    public final SrpViewModel viewModel;

    public TextViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SrpViewModel viewModel, FilterViewModel listener, UtExposureTracker utExposureTracker) {
        // The layout resource is inflated against the parent without being attached, and the
        // result is passed straight to the base holder.
        super((TextViewBinding) ItemTextUtils.inflateBinding(parent, 2131558686, parent, false), lifecycleOwner, utExposureTracker);
        this.listener = listener;
        this.viewModel = viewModel;
    }


    /** The filter panel whose selection the "more" row toggles ({@link #listener}). */
    public final FilterViewModel getAdapter() {
        // Gives back the same FilterViewModel stored in listener.
        return this.listener;
    }

    @Override
    public void bindData(DiffableItem item) {
        final MoreItem item2 = (MoreItem) item;
        final TextViewBinding binding = (TextViewBinding) this.binding;
        final TextView label = binding.labelView;
        final TrackedLinkData data = item2.data;
        // If the item's data is null, the label is cleared rather than keeping the previous row's
        // text.
        label.setText(data != null ? data.getText() : null);
        final View root = binding.getRoot();
        // The click listener is given the holder, the root view and the current row, and it
        // replaces any handler from an earlier bind.
        root.setOnClickListener(new ActionClickListener(this, root, item2));
        final Resources resources = root.getContext().getResources();
        // When the context has no Resources, the description is set to null.
        root.setContentDescription(resources != null ? resources.getString(2131886598) : null);
    }

}
