package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_item_card_footer (the result list's item card footer row): the views
 * the mapper reads from its binding slots (constraintLayout1 at 1, textView2 at 2, imageView3 at
 * 3, boundView4 at 4). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpItemCardFooterBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout constraintLayout1;
    public final AppCompatImageView imageView3;
    public final AppCompatTextView textView2;
    public final View boundView4;
    public long dirtyFlags;

    public LpsrpItemCardFooterBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout1, AppCompatImageView imageView3, AppCompatTextView textView2, View boundView4) {
        super(bindingComponent, root, 0);
        this.constraintLayout1 = constraintLayout1;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.boundView4 = boundView4;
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
