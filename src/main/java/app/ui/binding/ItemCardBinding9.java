/*
 * Binds a card with two clickable rows, each a layout with an image and a text, to two item states
 * and one click target. Setters record which input changed as a bit: 1 for model and 2 for detail.
 * Bit 8 stands for a full rebind set by invalidateAll, and bit 4 is read for secondModel.
 * executeBindings copies and clears the bits under a lock, computes the view values, then writes
 * only the views whose input bits are set. secondModel feeds the first row and model feeds the
 * second row.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.ItemLabel;
import app.listing.ItemState;
import app.search.view.ClickTarget;

public final class ItemCardBinding9 extends ViewDataBinding {
    public static final int NONE = 0;
    public final ConstraintLayout firstLayout;
    /**
     * Reused across passes: it is created on the first pass that has a non-null detail and after
     * that only retargeted.
     */
    public ClickRouter clickHandler;
    public ClickTarget detail;
    public ItemState secondModel;
    public final AppCompatImageView firstImage;
    public ItemState model;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatImageView secondImage;
    public long dirtyFlags;
    public final ConstraintLayout secondLayout;

    public ItemCardBinding9(View rootView) {
        // Seven slots: 0 is the outer layout and 1 to 6 are the two rows' layouts, images and
        // texts. No includes or id table are used.
        this(rootView, ViewDataBinding.mapBindings(rootView, 7, null, null));
    }

    private ItemCardBinding9(View rootView, Object[] bindings) {
        super(0, rootView, null);

        ConstraintLayout firstLayoutLocal = (ConstraintLayout) bindings[1];
        ConstraintLayout secondLayoutLocal = (ConstraintLayout) bindings[4];
        AppCompatImageView firstImageLocal = (AppCompatImageView) bindings[2];
        AppCompatImageView secondImageLocal = (AppCompatImageView) bindings[5];
        AppCompatTextView firstTextLocal = (AppCompatTextView) bindings[3];
        AppCompatTextView secondTextLocal = (AppCompatTextView) bindings[6];

        this.firstLayout = firstLayoutLocal;
        this.secondLayout = secondLayoutLocal;
        this.firstImage = firstImageLocal;
        this.secondImage = secondImageLocal;
        this.firstText = firstTextLocal;
        this.secondText = secondTextLocal;

        // All bits start set. invalidateAll() below then replaces them with the single full-rebind bit 8.
        this.dirtyFlags = -1L;

        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);

        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[0];
        bottomLayout.setTag(null);

        this.firstText.setTag(null);
        this.secondText.setTag(null);

        setRootTag(rootView);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;

        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemState modelValue = this.model;
        ClickTarget detailValue = this.detail;
        ItemState secondModelValue = this.secondModel;

        // Bits 1 and 8: model changed or full rebind.
        long modelFlags = 9L & localDirtyFlags;
        boolean modelVisible;
        boolean modelSelected;
        String modelLabelText;

        if (modelFlags != 0L) {
            ItemLabel label;
            if (modelValue != null) {
                label = modelValue.getLabel();
                modelSelected = modelValue.isSelected();
            } else {
                label = null;
                modelSelected = false;
            }

            // A null model hides its row through setVisibleOrGone, leaves the image unselected and
            // sets the text to null.
            modelVisible = modelValue != null;
            modelLabelText = label != null ? label.getText() : null;
        } else {
            modelLabelText = null;
            modelVisible = false;
            modelSelected = false;
        }

        // Bits 2 and 8: detail changed or full rebind.
        long detailFlags = 0xaL & localDirtyFlags;
        ClickRouter clickListener;

        // A null detail leaves clickListener null. The later step then removes the click listener
        // from both rows instead of keeping the old one.
        if (detailFlags != 0L && detailValue != null) {
            clickListener = this.clickHandler;
            if (clickListener == null) {
                clickListener = new ClickRouter(17);
                this.clickHandler = clickListener;
            }
            // The shared router always points at the latest detail, so both rows dispatch to the
            // same target.
            clickListener.target = detailValue;
        } else {
            clickListener = null;
        }

        // Bits 4 and 8: second model changed or full rebind.
        long secondModelFlags = localDirtyFlags & 0xcL;
        boolean secondVisible = false;
        boolean secondSelected;
        String secondLabelText = null;

        if (secondModelFlags != 0L) {
            ItemLabel secondLabel;
            if (secondModelValue != null) {
                secondSelected = secondModelValue.isSelected();
                secondLabel = secondModelValue.getLabel();
            } else {
                secondLabel = null;
                secondSelected = false;
            }

            secondVisible = secondModelValue != null;

            if (secondLabel != null) {
                secondLabelText = secondLabel.getText();
            }
        } else {
            secondSelected = false;
        }

        if (detailFlags != 0L) {
            this.firstLayout.setOnClickListener(clickListener);
            this.secondLayout.setOnClickListener(clickListener);
        }

        if (secondModelFlags != 0L) {
            // The first row is driven by secondModel here, and the second row by model in the next
            // block.
            AppUiUtils.setVisibleOrGone(this.firstLayout, secondVisible);
            this.firstImage.setSelected(secondSelected);
            TextViewBindingAdapter.setText(this.firstText, secondLabelText);
        }

        if (modelFlags != 0L) {
            AppUiUtils.setVisibleOrGone(this.secondLayout, modelVisible);
            this.secondImage.setSelected(modelSelected);
            TextViewBindingAdapter.setText(this.secondText, modelLabelText);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setDetail(ClickTarget detail) {
        this.detail = detail;
        synchronized (this) {
            // Sets bit 2 under the lock so that a pass copying and clearing the flags at the same
            // moment cannot drop it. notifyPropertyChanged tells observers, and requestRebind
            // schedules the pass.
            this.dirtyFlags = dirtyFlags | 2;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }
    public final void setModel(ItemState model) {
        this.model = model;
        synchronized (this) {
            // Sets bit 1 only, so the next pass rewrites the second row and leaves the click
            // listeners as they are.
            this.dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(199);
        requestRebind();
    }

}
