/*
 * Binds a keyword item to a selectable title text inside a constraint layout and sends clicks on
 * that layout through a ClickRouter aimed at a SingleItemHolder. setItem flags 0x2 and
 * invalidateAll flags 0x4. executeBindings reads and clears the flags, then refreshes text, alt
 * text and selected state under mask 0x6, and the click listener under mask 0x5. Only setItem is
 * defined as a setter, so viewModel is assigned directly and flags nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.ClassifiedKeywordItem;
import app.listing.ClassifiedListData;
import app.listing.TrackedLinkData;
import app.search.viewholder.SingleItemHolder;

public final class SelectableItemBinding2 extends ViewDataBinding {
    /** layout under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Starts at 0 and the constructor never invalidates, so nothing is bound until invalidateAll
     * or setItem runs.
     */
    public long mDirtyFlags;

    @Nullable public ClassifiedKeywordItem item;
    /**
     * Created on the first pass that has a view model and kept afterwards; each such pass points
     * it at the current view model.
     */
    @Nullable public ClickRouter clickHandler;
    @Nullable public SingleItemHolder viewModel;

    public SelectableItemBinding2(
            @NonNull View view,
            @NonNull AppCompatTextView titleText,
            @NonNull ConstraintLayout layout,
            DataBindingComponent _bindingComponent
    ) {
        super(0, view, _bindingComponent);
        this.titleText = titleText;
        this.layout = layout;
        // container is the same object as layout, not a separate view.
        this.container = this.layout;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SingleItemHolder viewModel = this.viewModel;
        ClassifiedKeywordItem item = this.item;
        ClickRouter clickHandler = null;

        // Without a view model, clickHandler stays null, and the listener call below removes any
        // click listener from layout.
        if ((dirtyFlags & 5) != 0 && viewModel != null) {
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickRouter(4);
                this.clickHandler = clickHandler;
            }
            // Reusing the stored router keeps one listener instance across passes; only its target
            // changes.
            clickHandler.target = viewModel;
        }

        String text = null;
        String altText = null;
        boolean selected = false;

        if ((dirtyFlags & 6) != 0) {
            // A null item leaves selected false and the text null, which clears the title and
            // unselects both views.
            if (item != null) selected = item.getSelected();

            ClassifiedListData data = item != null ? item.data : null;
            TrackedLinkData titleData = data != null ? data.getTitle() : null;

            if (titleData != null) {
                text = titleData.getText();
                altText = titleData.getAltText();
            }
        }
        // The title text, its selected state and the layout's selected state are written in the
        // same pass, so they always come from the same item.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
            this.titleText.setSelected(selected);
            this.layout.setSelected(selected);

            if (ViewDataBinding.SDK_INT >= 4) {
                this.titleText.setContentDescription(altText);
            }
        }
        if ((dirtyFlags & 5) != 0) {
            this.layout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks 0x5 and 0x6, so a full pass rebinds the text, the selection
            // and the click wiring.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object field) {
        return false;
    }

    /**
     * 0x2 is only in mask 0x6, so a new item refreshes the text and selection but leaves the click
     * listener as it was.
     */
    public final void setItem(@Nullable ClassifiedKeywordItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(160);
        this.requestRebind();
    }
}
