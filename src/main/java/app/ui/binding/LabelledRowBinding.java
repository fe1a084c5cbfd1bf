/*
 * Binding for a labelled row that reads no variables: each pass resets the row to one fixed state,
 * hiding the icon and the label, clearing the title text and colouring it from a single colour
 * resource. The constructor keeps the base class's views under extra alias fields. invalidateAll
 * marks bit 2, so the next executeBindings applies that state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralmelix.gds.component.Label;

public final class LabelledRowBinding extends LabelItemBinding {
    /** titleView under the name the gmarket data binding mapper clears its tag by. */
    public final View titleText;
    /** labelView under the name the gmarket data binding mapper clears its tag by. */
    public final View label;
    /** iconView under the name the gmarket data binding mapper clears its tag by. */
    public final View iconImage;
    /** containerLayout under the name the gmarket data binding mapper clears its tag by. */
    public final View rootLayout;

    @Nullable
    public static final SparseIntArray childIndexById = new SparseIntArray();
    public long dirtyFlags;

    static {
        childIndexById.put(2131362901, 4);
    }

    public LabelledRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull ConstraintLayout constraintLayout, @Nullable AppCompatImageView iconView, @NonNull Label labelView,
                              @Nullable AppCompatTextView titleView) {
        super(bindingComponent, root, constraintLayout, iconView, labelView, titleView);
        // Each alias refers to the same view object as the base field it copies.
        this.rootLayout = this.containerLayout;
        this.iconImage = this.iconView;
        this.label = this.labelView;
        this.titleText = this.titleView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int titleColor = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 3 holds bits 1 and 2, and bit 2 comes from invalidateAll; the colour is read here
        // so the apply block below can use it.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= 4;
            }
            titleColor = getColorFromResource((AppCompatTextView) this.titleView, 2131099855);
        }

        // The casts narrow the base's fields to their widget types; the same state is applied on
        // every pass, whichever bit triggered it.
        if ((dirtyFlags & 3) != 0) {
            ((AppCompatImageView) this.iconView).setVisibility(View.GONE);
            ((Label) this.labelView).setVisibility(View.GONE);
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleView, null);
            ((AppCompatTextView) this.titleView).setTextColor(titleColor);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
