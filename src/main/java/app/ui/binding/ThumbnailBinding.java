/*
 * Binding for an image-and-label layout that binds no data. The constructor maps the view tree
 * once, passes the image and label to the parent and requests a rebind. After that,
 * executeBindings only clears the single dirty bit, and onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ThumbnailBinding extends ImageLabelBinding {
    /**
     * The image id maps to slot 1 and the label id to slot 2; slot 0 is the root LinearLayout,
     * whose tag the constructor clears.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131362966, 1);
        sparseIntArray.put(2131364415, 2);
    }

    public ThumbnailBinding(View view) {
        // Three slots: the root plus the two id-mapped views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, sViewIds));
    }

    // 뷰 매핑 결과를 한 번만 구해 상위 생성자에 넘긴다
    private ThumbnailBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; invalidateAll() below then replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Runs last, after the views are cast and setRootTag(view) has been called.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Once executeBindings clears the bit, this reports false until invalidateAll runs
            // again.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
