/*
 * Binds a SelectableTextItem to a row. Its name goes to textView, and its selected flag chooses
 * the text colour resource and whether the divider shows. The constructor maps three views, clears
 * their tags and calls invalidateAll(), so the next flush applies whatever data is set then.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listing.SelectableTextItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class TextItemBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public long mDirtyFlags;
    /**
     * Public, with no setter here, so assigning it does not mark the binding dirty; a caller must
     * call invalidateAll() to apply a new item.
     */
    public SelectableTextItem data;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelectableTextItem rollingResultData = this.data;
        int colorValue = 0;
        boolean isSelected = false;
        String nameValue = null;
        // invalidateAll() writes 2, which is inside mask 3, so every full refresh recomputes all
        // three view values.
        if ((dirtyFlags & 3) != 0) {
            // Null data leaves isSelected false and the name null, so the text clears, the divider
            // hides and the unselected colour applies.
            if (rollingResultData != null) {
                isSelected = rollingResultData.isSelected();
                nameValue = rollingResultData.getNameText();
            }
            long dirtyFlags2 = dirtyFlags;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags2 = dirtyFlags | (isSelected ? 8L : 4L);
            }
            // Example: a selected item takes the first colour resource and shows the divider; an
            // unselected item takes the second and hides it.
            colorValue = ViewDataBinding.getColorFromResource(this.textView, isSelected ? 2131099862 : 2131099854);

            dirtyFlags = dirtyFlags2;
        }
        if ((dirtyFlags & 3) != 0) {
            AppUiUtils.setVisibleOrGone(this.divider, isSelected);
            TextViewBindingAdapter.setText(this.textView, nameValue);
            this.textView.setTextColor(colorValue);
        }
    }

    public TextItemBinding(View view) {
        // 3 slots with no id map: the root, the text view and the divider are found by their
        // layout tags.
        this(view, ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private TextItemBinding(View view, Object[] views) {
        super(0, view, null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.textView = (AppCompatTextView) views[1];
        // Starting at -1 sets every bit, and invalidateAll() then narrows it to 2, inside mask 3.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.divider = (View) views[2];
        this.divider.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
