/*
 * Binds the text of a FooterInfoData to a single title view. The constructor maps the layout into
 * two slots, the root and the title, clears their tags and schedules a first pass. executeBindings
 * writes the text whenever bit 1 or 2 is set, and it clears the title when info or its text is
 * null.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.vip.presentation.detail.data.FooterInfoData;

public final class TextOnlyBinding extends ViewDataBinding {

    /**
     * Assigning info marks no bit, so the new text appears only on a pass after invalidateAll.
     */
    public FooterInfoData info;
    public final AppCompatTextView titleView;
    public long mDirtyFlags;

    public TextOnlyBinding(View view) {
        // Two slots and no id map, so both views are found through their binding tags.
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private TextOnlyBinding(View view, Object[] bindings) {
        super(0, view, null);
        titleView = (AppCompatTextView) bindings[1];
        // -1 marks all bits until invalidateAll narrows them to 2.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String text;
        FooterInfoData item;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        item = this.info;
        int dataDirty = ((dirtyFlags & 3) > 0 ? 1 : ((dirtyFlags & 3) == 0 ? 0 : -1));
        if (dataDirty != 0) {
            // A null info gives null text, which empties the title instead of keeping old text.
            text = item != null ? item.getText() : null;
        } else {
            text = null;
        }
        if (dataDirty != 0) {
            TextViewBindingAdapter.setText(titleView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
