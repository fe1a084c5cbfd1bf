package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout pelvator_itemcard_repeat_item_list (the result list's itemcard repeat item
 * list row): the views the mapper reads from its binding slots (textView1 at 1, viewPager2 at 2).
 * It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpItemcardRepeatItemListBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AppCompatTextView textView1;
    public final ViewPager2 viewPager2;
    public long dirtyFlags;

    public LpsrpItemcardRepeatItemListBinding(Object bindingComponent, View root, AppCompatTextView textView1, ViewPager2 viewPager2) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.viewPager2 = viewPager2;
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
