/*
 * Binds an item holder and a filter selection state to a thumbnail and a name label. setItemEntity
 * sets a dirty bit and requests a rebind. executeBindings() then snapshots and clears the bits and
 * updates only the views whose masks match. Mask 5 (bit 1 or bit 4) routes thumbnail clicks
 * through a lazily created ClickRouter, and mask 6 (bit 2 or bit 4) sets the name text from the
 * state's sub-sort alt text.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.CommonHeaderViewModelData;
import app.listing.TrackedLinkData;
import app.search.holder2.ItemHolder;
import filter.FilterSelectItem;

public final class ImageTextBinding6 extends ViewDataBinding {
    /**
     * Created on first need and then reused; each pass only swaps its target to the current
     * entity.
     */
    public ClickRouter clickHandler;
    public long dirtyFlags;
    public final AppCompatImageView thumbView;
    public FilterSelectItem itemState;
    public final AppCompatTextView nameView;
    public ItemHolder itemEntity;

    public ImageTextBinding6(View root) {
        super(0, root, (DataBindingComponent) null);
        // The array has three slots: 0 is the root ConstraintLayout, 1 the name text and 2 the
        // thumbnail.
        Object[] views = mapBindings(root, 3, null, null);
        AppCompatImageView imageView = (AppCompatImageView) views[2];
        this.thumbView = imageView;
        imageView.setTag((Object) null);
        AppCompatTextView textView = (AppCompatTextView) views[1];
        this.nameView = textView;
        textView.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        // All bits are set so hasPendingBindings() is true right away. invalidateAll() then
        // narrows the flags to 4 and schedules the first bind.
        this.dirtyFlags = -1L;
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemHolder entity = this.itemEntity;
        FilterSelectItem state = this.itemState;
        long clickFlags = flags & 5L;
        String altText = null;
        ClickRouter router;
        // With a null entity the router stays null, so the thumbnail's click listener is cleared
        // even though the click bits are dirty.
        if (clickFlags != 0L && entity != null) {
            router = this.clickHandler;
            if (router == null) {
                router = new ClickRouter(15);
                this.clickHandler = router;
            }

            router.target = entity;
        } else {
            router = null;
        }

        long textFlags = flags & 6L;
        if (textFlags != 0L) {
            CommonHeaderViewModelData data;
            // Every step of the chain state, data, subSort, altText tolerates null. A missing link
            // leaves altText null, which clears the name text.
            if (state != null) {
                data = state.data;
            } else {
                data = null;
            }

            TrackedLinkData subSort;
            if (data != null) {
                subSort = data.getSubSort();
            } else {
                subSort = null;
            }

            if (subSort != null) {
                altText = subSort.getAltText();
            }
        }

        if (clickFlags != 0L) {
            this.thumbView.setOnClickListener(router);
        }

        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameView, altText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits. Bit 4 matches both mask 5 and mask 6, so
            // every view is rebound.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setItemEntity(ItemHolder itemEntity) {
        this.itemEntity = itemEntity;
        synchronized (this) {
            // Bit 1 matches only mask 5. For example, flags 1 gives 1 & 5 = 1 and 1 & 6 = 0, so a
            // new entity rebinds the click listener and leaves the name text alone.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(188);
        this.requestRebind();
    }
}
