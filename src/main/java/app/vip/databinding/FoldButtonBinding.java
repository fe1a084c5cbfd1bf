/*
 * Binds a foldable section header made of a title, a fold toggle and a line shown in its place.
 * The toggle's icon and spoken description follow the selected flag, and the toggle is shown only
 * while highlighted. Setters store their value, OR a bit into mDirtyFlags, notify the property and
 * request a rebind. executeBindings then takes and clears the flags and updates only the views
 * whose inputs carry a set bit: bits 1 and 8 gate the title, 2 the selected state, 4 highlighted
 * and 8 a full rebind. Bits 16 to 128 are added inside a pass to pick a branch.
 */
package app.vip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.ebay.kr.vip.presentation.detail.data.EpinInfoItem;

import app.shop.viewdata.ItemListData;

public final class FoldButtonBinding extends DetailRecyclerBinding {
    // DetailRecyclerBinding's views under the names this binding binds them by: the fold toggle
    // (the left icon, which the item holder makes clickable), the tinted icon and the line shown
    // while folded.
    public final AppCompatImageView foldButton;
    public final AppCompatImageView iconView;
    public final View collapsedView;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks every bit until the constructor's invalidateAll narrows the flags to the
     * full-rebind bit 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363710, 5);
        sViewsWithIds.put(2131362243, 6);
        sViewsWithIds.put(2131363482, 7);
    }

    public FoldButtonBinding(View view) {
        // mapBindings walks the view tree into an array of 8 views, and the private constructor
        // picks them out by slot.
        this(view, ViewDataBinding.mapBindings(view, 8, null, sViewsWithIds));
    }

    private FoldButtonBinding(View view, Object[] bindings) {
        // Slot 2 becomes the left icon, 4 the right icon, 5 the list, 1 the title and 3 the
        // divider. A layout change that moves a slot breaks these casts.
        super(null, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
                (RecyclerView) bindings[5], (AppCompatTextView) bindings[1], (View) bindings[3]);
        this.foldButton = this.leftIconView;
        this.iconView = this.rightIconView;
        this.collapsedView = this.dividerView;
        this.foldButton.setTag("fold");
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.collapsedView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemListData epinInfoItem = this.mItem;
        Boolean selected = this.selected;
        Boolean highlighted = this.mHighlighted;
        String title;
        if ((dirtyFlags & 9L) != 0L && epinInfoItem != null) {
            title = ((EpinInfoItem) epinInfoItem).getTitle();
        } else {
            title = null;
        }
        boolean selectedBool;
        Drawable iconDrawable;
        if ((dirtyFlags & 11L) != 0L) {
            // safeUnbox turns a null selected into false, so an unset flag binds as folded.
            selectedBool = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 10L) != 0L) {
                // These derived bits record which branch applies in this pass: 32 or 16 for the
                // icon, 128 or 64 for the description. Because one of 64 and 128 is always added
                // here, the description block below runs whenever bit 1, 2 or 8 is set.
                dirtyFlags |= selectedBool ? 32L : 16L;
            }
            if ((dirtyFlags & 11L) != 0L) {
                if (selectedBool) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                // The drawable resource is chosen by the selected state. It is reloaded only when
                // the selected bit or the full-rebind bit is set.
                iconDrawable = ImUtilsKt.loadDrawable(this.foldButton.getContext(), selectedBool ? 2131231278 : 2131231284);
            } else {
                iconDrawable = null;
            }
        } else {
            selectedBool = false;
            iconDrawable = null;
        }
        long highlightedDirty = dirtyFlags & 12L;
        boolean highlightedBool;
        boolean collapsedVisible;
        if (highlightedDirty != 0L) {
            highlightedBool = ViewDataBinding.safeUnbox(highlighted);
            // True shows the toggle and hides the collapsed view. False or null does the reverse,
            // which is the state after the first pass.
            collapsedVisible = !highlightedBool;
        } else {
            highlightedBool = false;
            collapsedVisible = false;
        }
        String contentDescription;
        String expandedDescription;
        // The title is read again so that a pass triggered by selected alone can still format the
        // description with it. The title text view itself is left untouched on such a pass.
        if ((dirtyFlags & 192L) != 0L) {
            if (epinInfoItem != null) {
                title = ((EpinInfoItem) epinInfoItem).getTitle();
            }
            contentDescription = (dirtyFlags & 64L) != 0L ? this.foldButton.getResources().getString(2131887560, title) : null;
            if ((dirtyFlags & 128L) != 0L) {
                expandedDescription = this.foldButton.getResources().getString(2131887577, title);
            } else {
                expandedDescription = null;
            }
        } else {
            contentDescription = null;
            expandedDescription = null;
        }
        // Example: selected becomes true with only bit 2 set. Bits 32 and 128 are added, the
        // selected icon loads, and expandedDescription is formatted with the title and replaces
        // contentDescription. The title view is skipped because bits 1 and 8 are clear.
        long selectedDirty = dirtyFlags & 11L;
        if (selectedDirty != 0L) {
            if (selectedBool) {
                contentDescription = expandedDescription;
            }
        } else {
            contentDescription = null;
        }
        if (selectedDirty != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.foldButton.setContentDescription(contentDescription);
        }
        if (highlightedDirty != 0L) {
            AppUiUtils.setVisibleOrGone(this.foldButton, highlightedBool);
            AppUiUtils.setVisibleOrGone(this.collapsedView, collapsedVisible);
        }
        if ((dirtyFlags & 10L) != 0L) {
            AppUiUtils.setImageDrawableSafe(this.foldButton, iconDrawable);
        }
        if ((8L & dirtyFlags) != 0L) {
            // Runs only on a full rebind, since the ripple and the icon tint depend on no
            // variable.
            AppUiUtils.applyRippleEffect(this.foldButton, true, false, true);
            AppCompatImageView icon = this.iconView;
            AppUiUtils.bindImageTint(icon, ViewDataBinding.getColorFromResource(icon, 2131099850));
        }
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setHighlighted(Boolean Highlighted) {
        // Bit 4 limits the next pass to the two visibility calls.
        this.mHighlighted = Highlighted;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean Selected) {
        // Bit 2 refreshes the icon and the content description but not the title.
        this.selected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }
}
