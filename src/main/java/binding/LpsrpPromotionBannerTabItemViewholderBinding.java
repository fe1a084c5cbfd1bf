package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_promotion_banner_tab_item_viewholder (the result list's promotion
 * banner tab item viewholder row): the views the mapper reads from its binding slots
 * (constraintLayout1 at 1, textView2 at 2). It binds no values, so executeBindings only clears the
 * flags.
 */
public final class LpsrpPromotionBannerTabItemViewholderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AppCompatTextView textView2;
    public final ConstraintLayout constraintLayout1;
    public long dirtyFlags;

    public LpsrpPromotionBannerTabItemViewholderBinding(View root, AppCompatTextView textView2, ConstraintLayout constraintLayout1, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.textView2 = textView2;
        this.constraintLayout1 = constraintLayout1;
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
