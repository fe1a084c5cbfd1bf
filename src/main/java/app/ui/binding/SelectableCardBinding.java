/*
 * Binds a selectable card with a ConstraintLayout root, an icon image and a label. Each setter
 * stores its variable, sets one dirty bit under the lock, notifies and requests a rebind.
 * executeBindings swaps the flags for zero under the same lock and updates only the views whose
 * bits are set. Clicks on the root reach onItemClick through a ClickDispatcher, which forwards
 * them to the current item.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.audio.AppUiUtils;
import androidx.databinding.ViewDataBinding;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.search.viewholder.BaseResultViewHolder;

public final class SelectableCardBinding extends AbstractItemBinding implements OnItemClickHandler {
    public final ClickDispatcher clickListener;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits are 1 item, 2 selected, 4 subtitle, 8 title and 16 full rebind, which is set by invalidateAll().
     * Starting at -1 marks everything dirty.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        SelectableCardBinding.sViewsWithIds.put(2131362444, 3);
    }

    public SelectableCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, SelectableCardBinding.sViewsWithIds));
    }

    private SelectableCardBinding(View root, Object[] views) {
        super(null, root, ((AppCompatImageView)views[1]), ((TextView)views[2]));
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout)views[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1, 0);
        // Sets bit 16, so the first rebind runs every step below: it attaches the click listener
        // and ripple, sets gravity, loads the icon and writes the label.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Reading the field once keeps the null check and the call on the same reference; with no
        // item the click does nothing.
        BaseResultViewHolder item = this.item;
        if(item != null) {
            item.onDetach(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Boolean selected = this.selected;
        String subtitle = this.subtitle;
        String title = this.title;
        // 18 is 16|2, so gravity is recomputed after a selected change or a full rebind.
        long selectedDirty = 18 & dirtyFlags;
        int gravity;
        if(selectedDirty != 0) {
            // safeUnbox turns a null selected into false, so an unset value yields center gravity.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if(selectedDirty != 0) {
                dirtyFlags |= isSelected ? 64 : 32;
            }

            // Gravity.START when selected, Gravity.CENTER otherwise
            gravity = isSelected ? 8388611 : 17;
        }
        else {
            // This 0 is never applied, since setGravity runs under the same mask, 18.
            gravity = 0;
        }

        long subtitleDirty = 20 & dirtyFlags;
        // 0x18 is 16|8, so a new title or a full rebind reloads the icon, using title as the image
        // source.
        if((0x18 & dirtyFlags) != 0L) {
            AppUiUtils.loadImageInto(this.iconView, title, false, 8, null, false, false, null, false, false, 0);
        }

        if((dirtyFlags & 16) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
            AppUiUtils.applyRippleEffect(this.rootLayout, false, true, true);
        }

        if((dirtyFlags & 18) != 0L) {
            this.labelView.setGravity(gravity);
        }

        if(subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.labelView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized(this) {
        if(this.mDirtyFlags != 0) {
        pending = true;
        }

        return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds to the flags. Bit 16 alone reaches every step of
            // executeBindings, so pending single bits are still covered.
            this.mDirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(108);
        this.requestRebind();
    }

    @Override
    public final void setItem(BaseResultViewHolder item) {
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(188);
        // No step in executeBindings tests bit 1; the item is read only when the card is clicked.
        this.requestRebind();
    }

    @Override
    public final void clearItem() {
        // Despite its name, this sets selected to TRUE, not item, and marks bit 2, so the next
        // rebind gives the label start gravity.
        this.selected = Boolean.TRUE;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(254);
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(268);
        this.requestRebind();
    }
}
