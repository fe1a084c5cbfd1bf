/*
 * Binds one condition item to a rounded container and its text view, and sends container clicks to
 * the card section holder. The constructor maps the two views, builds a ClickDispatcher with id 1
 * that calls back into onItemClick, and calls invalidateAll so the first executeBindings pass
 * writes every value. executeBindings takes and clears dirtyFlags under the instance lock. It
 * picks background and text colours from the item's selected state, then sets the description,
 * background, text and colour. The click listener is attached only on a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.listing.FilterTag;
import app.listing.TourFinderConditionItem;
import app.search.viewholder.CardSectionViewHolder;

public final class ClickableTextBinding4 extends ViewDataBinding implements OnItemClickHandler {
    /** Read by the holders before inflating, so the binding class is initialised first. */
    public static final int CLASS_INIT = 0;
    /**
     * Pending-work bit set; 0x4 is the full-rebind bit. Outside the constructor it is read and
     * written only under synchronized(this).
     */
    public long dirtyFlags;
    public TourFinderConditionItem item;
    /**
     * Read by onItemClick; while it is null, clicks do nothing.
     */
    public CardSectionViewHolder clickHandler;
    public final TextView textView;
    public final ConstraintLayout container;
    public final ClickDispatcher clickListener;
    public static final int defaultFlags = 0;

    public ClickableTextBinding4(View root) {
        // mapBindings with 2 slots yields slot 0 for the container and slot 1 for the text view,
        // the order the private constructor casts them in.
        this(root, ViewDataBinding.mapBindings(root, 2, null, null));
    }

    private ClickableTextBinding4(View root, Object[] _ignore) {
        super(0, root, null);
        this.textView = (TextView) _ignore[1];
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 4.
        this.dirtyFlags = -1L;
        this.container = (ConstraintLayout) _ignore[0];
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Id 1 comes back as viewId in onItemClick, which does not read it because this layout has
        // only one clickable view.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int viewId) {
        CardSectionViewHolder handler = this.clickHandler;
        if (handler != null) {
            // The index comes from the holder's current item, not from this.item, so a click
            // reports whatever item the holder shows at click time.
            Integer index = ((TourFinderConditionItem) handler.getItem()).index;
            handler.listener.invoke(index);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing the flags in one locked step means bits set by another thread during
        // binding survive for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TourFinderConditionItem item = this.item;
        // Mask 6 is bit 0x2 plus the full-rebind bit 0x4 set by invalidateAll().
        long itemDirty = flags & 6L;
        int backgroundColor = 0;
        String title;
        String subtitle;
        int textColor;
        if (itemDirty != 0L) {
            FilterTag data;
            if (item != null) {
                title = item.title;
                data = item.data;
                subtitle = item.subtitle;
            } else {
                subtitle = null;
                title = null;
                data = null;
            }
            boolean selected = false;
            if (data != null) {
                selected = data.isSelected();
            }
            if (itemDirty != 0L) {
                flags |= selected ? 80L : 40L;
            }
            // A selected item takes the first colour resource of each pair for background and
            // text; an unselected or null item takes the second.
            backgroundColor = ViewDataBinding.getColorFromResource(this.container, selected ? 2131099706 : 2131099849);
            textColor = ViewDataBinding.getColorFromResource(this.textView, selected ? 2131099856 : 2131099852);
        } else {
            subtitle = null;
            title = null;
            textColor = 0;
        }
        if ((6L & flags) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.container.setContentDescription(title);
            }
            ViewUtilsKt.setRoundedBackground(this.container, null, 6, backgroundColor);
            TextViewBindingAdapter.setText(this.textView, subtitle);
            this.textView.setTextColor(textColor);
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached once after construction
        // and again on each later invalidateAll.
        if ((flags & 4L) != 0L) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves bit 4 set.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits; bit 4 alone suffices because
            // the item mask 6 includes it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
