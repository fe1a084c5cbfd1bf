package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ImageRelativeTextBinding extends ImageLayoutTextBindingBase  {
    /** layout under the name the gmarket data binding mapper clears its tag by. */
    public final RelativeLayout rootLayout;

    /**
     * Two keys mapped to indices 1 and 2, filled once when the class loads.
     */
    public static final SparseIntArray viewIds;
    public long pendingFlags;

    public ImageRelativeTextBinding(DataBindingComponent component, View root, AppCompatImageView imageView,
                                    RelativeLayout layout, TextView textView) {
        super(component, root, imageView, layout, textView);
        this.rootLayout = this.layout;
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(2131364248, 1);
        ids.put(2131362967, 2);
    }

    /**
     * Only clears the pending bits; the inherited views are not touched here.
     */
    @Override
    public final void executeBindings() {
        synchronized (this){
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (this.pendingFlags != 0L){
                return true;
            }
        }

        return false;
    }

    /**
     * Assigns bit 1 and drops any other pending bits before requestRebind() is called.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this){
            this.pendingFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** viewIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = viewIds;
}
