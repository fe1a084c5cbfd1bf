package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_itemcard_catalog_footer (the result list's itemcard catalog footer
 * row): the views the mapper reads from its binding slots (boundView1 at 1, imageView2 at 2,
 * boundView3 at 3, imageView4 at 4, boundView5 at 5). It binds no values, so executeBindings only
 * clears the flags.
 */
public final class LpsrpItemcardCatalogFooterBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView4;
    public final View boundView5;
    public final View boundView1;
    public final View boundView3;
    public long dirtyFlags;

    public LpsrpItemcardCatalogFooterBinding(Object bindingComponent, View root, AppCompatImageView imageView2, AppCompatImageView imageView4, View boundView5, View boundView1, View boundView3) {
        super(bindingComponent, root, 0);
        this.imageView2 = imageView2;
        this.imageView4 = imageView4;
        this.boundView5 = boundView5;
        this.boundView1 = boundView1;
        this.boundView3 = boundView3;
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
