package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_star_delivery_filter_viewholder (the result list's star delivery
 * filter viewholder row): the views the mapper reads from its binding slots (switchCompat1 at 1,
 * imageView2 at 2, textView3 at 3, imageView4 at 4, boundView5 at 5). It binds no values, so
 * executeBindings only clears the flags.
 */
public final class LpsrpStarDeliveryFilterViewholderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView2;
    public final SwitchCompat switchCompat1;
    public final AppCompatTextView textView3;
    public final View boundView5;
    public long dirtyFlags;

    public LpsrpStarDeliveryFilterViewholderBinding(Object bindingComponent, View root, AppCompatImageView imageView4, AppCompatImageView imageView2, SwitchCompat switchCompat1, AppCompatTextView textView3, View boundView5) {
        super(bindingComponent, root, 0);
        this.imageView4 = imageView4;
        this.imageView2 = imageView2;
        this.switchCompat1 = switchCompat1;
        this.textView3 = textView3;
        this.boundView5 = boundView5;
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
