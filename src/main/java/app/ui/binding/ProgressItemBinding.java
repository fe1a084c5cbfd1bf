/*
 * Binding for a loading-status layout. Its constraint layout, image, progress bar and four text
 * views are all handed to LoadingStatusBinding, and it binds no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Follows the no-variable pattern: invalidateAll() sets 1, k() reports it, and e() clears it without writing
 * any view.
 */
public final class ProgressItemBinding extends LoadingStatusBinding {
    /**
     * Seven ids are mapped to slots 1 to 7. The shown constructor receives its views directly and
     * does not read this map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Left at 0 by the constructor, which calls neither invalidateAll() nor requestRebind(), so a
     * fresh instance reports no pending bindings.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363549, 1);
        sViewsWithIds.put(2131363046, 2);
        sViewsWithIds.put(2131362319, 3);
        sViewsWithIds.put(2131364228, 4);
        sViewsWithIds.put(2131364392, 5);
        sViewsWithIds.put(2131364446, 6);
        sViewsWithIds.put(2131364281, 7);
    }

    public ProgressItemBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView imageView, ProgressBar progressBar, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, view, constraintLayout, imageView, progressBar, firstText, secondText, thirdText, fourthText);
    }
}
