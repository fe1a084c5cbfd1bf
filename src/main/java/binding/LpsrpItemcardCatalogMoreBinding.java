package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

/**
 * Binding of layout pelvator_itemcard_catalog_more (the result list's itemcard catalog more row):
 * the views the mapper reads from its binding slots (rootLayout at 0, constraintLayout1 at 1,
 * boundView2 at 2, lottieView3 at 3, textView4 at 4, imageView5 at 5). It binds no values, so
 * executeBindings only clears the flags.
 */
public final class LpsrpItemcardCatalogMoreBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout constraintLayout1;
    public final AppCompatImageView imageView5;
    public final LottieAnimationViewEx lottieView3;
    public final View boundView2;
    public final AppCompatTextView textView4;
    public long dirtyFlags;

    public LpsrpItemcardCatalogMoreBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout constraintLayout1, AppCompatImageView imageView5, LottieAnimationViewEx lottieView3, View boundView2, AppCompatTextView textView4) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.constraintLayout1 = constraintLayout1;
        this.imageView5 = imageView5;
        this.lottieView3 = lottieView3;
        this.boundView2 = boundView2;
        this.textView4 = textView4;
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
