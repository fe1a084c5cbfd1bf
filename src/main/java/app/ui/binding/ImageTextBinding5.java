package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

/**
 * Binds a root constraint layout and a divider, and only the divider changes on updates. Bit 8 is
 * set by invalidateAll().
 */
public final class ImageTextBinding5 extends SingleViewBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags = -1L;
    public final View divider;

    public ImageTextBinding5(View root){
        // Three slots. Slot 0 is the root layout passed on as contentView, and slot 1 is the
        // divider.
        this(root, ViewDataBinding.mapBindings(root, 3, null, viewIds));
    }

    private ImageTextBinding5(View root, Object[] items) {
        super(null, root, ((ConstraintLayout) items[0]));

        ((ConstraintLayout) this.contentView).setTag(null);
        this.divider = (View)items[1];
        this.divider.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    static {
        viewIds.put(2131362782, 2);
    }

    @Override
    public final void executeBindings() {

        long pendingFlags;
        synchronized (this){
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // No variable here can show the divider, so a pass with bit 1 or 8 (invalidateAll()) hides it.
        boolean isDivider = false;

        if ((pendingFlags & 0x9L) != 0L){
            AppUiUtils.setVisibleOrGone(this.divider, isDivider);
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

    @Override
    public final void invalidateAll() {
        // Replaces the pending bits with 8 before requestRebind() is called.
        synchronized (this){
            this.pendingFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
