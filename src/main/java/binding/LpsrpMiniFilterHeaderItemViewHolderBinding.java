package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_mini_filter_header_item_view_holder (the result list's mini filter
 * header item view holder row): the views the mapper reads from its binding slots
 * (constraintLayout1 at 1, imageView2 at 2, imageView3 at 3, textView4 at 4, imageView5 at 5,
 * imageView6 at 6). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpMiniFilterHeaderItemViewHolderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout constraintLayout1;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView2;
    public final AppCompatTextView textView4;
    public long dirtyFlags;

    public LpsrpMiniFilterHeaderItemViewHolderBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout1, AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView3, AppCompatImageView imageView2, AppCompatTextView textView4) {
        super(bindingComponent, root, 0);
        this.constraintLayout1 = constraintLayout1;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView3 = imageView3;
        this.imageView2 = imageView2;
        this.textView4 = textView4;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
