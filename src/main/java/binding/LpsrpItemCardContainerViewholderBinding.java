package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout pelvator_item_card_container_viewholder (the result list's item card container
 * viewholder row): the views the mapper reads from its binding slots (textView1 at 1, imageView3
 * at 3, recyclerView4 at 4). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpItemCardContainerViewholderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ImageView imageView3;
    public final RecyclerView recyclerView4;
    public final AppCompatTextView textView1;
    public long dirtyFlags;

    public LpsrpItemCardContainerViewholderBinding(Object bindingComponent, View root, ImageView imageView3, RecyclerView recyclerView4, AppCompatTextView textView1) {
        super(bindingComponent, root, 0);
        this.imageView3 = imageView3;
        this.recyclerView4 = recyclerView4;
        this.textView1 = textView1;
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
