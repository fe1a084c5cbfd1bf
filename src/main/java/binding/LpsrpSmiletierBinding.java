package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout pelvator_smiletier (the result list's smiletier row): the views the mapper
 * reads from its binding slots (rootLayout at 0, boundView1 at 1, imageView2 at 2, textView3 at 3,
 * constraintLayout4 at 4, textView5 at 5, recyclerView6 at 6). It binds no values, so
 * executeBindings only clears the flags.
 */
public final class LpsrpSmiletierBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout constraintLayout4;
    public final AppCompatImageView imageView2;
    public final RecyclerView recyclerView6;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView3;
    public final View boundView1;
    public long dirtyFlags;

    public LpsrpSmiletierBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout constraintLayout4, AppCompatImageView imageView2, RecyclerView recyclerView6, AppCompatTextView textView5, AppCompatTextView textView3, View boundView1) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.constraintLayout4 = constraintLayout4;
        this.imageView2 = imageView2;
        this.recyclerView6 = recyclerView6;
        this.textView5 = textView5;
        this.textView3 = textView3;
        this.boundView1 = boundView1;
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
