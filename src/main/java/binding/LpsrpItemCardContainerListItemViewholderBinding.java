package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_item_card_container_list_item_viewholder (the result list's item card
 * container list item viewholder row): the views the mapper reads from its binding slots
 * (imageView1 at 1, imageView2 at 2, textView3 at 3, textView4 at 4, textView5 at 5, textView6 at
 * 6, textView7 at 7, textView8 at 8, textView9 at 9, textView13 at 13, constraintLayout14 at 14,
 * imageView15 at 15, textView16 at 16, constraintLayout17 at 17, imageView18 at 18, textView19 at
 * 19). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpItemCardContainerListItemViewholderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout constraintLayout14;
    public final ConstraintLayout constraintLayout17;
    public final ImageView imageView15;
    public final ImageView imageView18;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView1;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public long dirtyFlags;

    public LpsrpItemCardContainerListItemViewholderBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout17, ImageView imageView15, ImageView imageView18, AppCompatImageView imageView2, AppCompatImageView imageView1, AppCompatTextView textView16, AppCompatTextView textView19, AppCompatTextView textView13, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9) {
        super(bindingComponent, root, 0);
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout17 = constraintLayout17;
        this.imageView15 = imageView15;
        this.imageView18 = imageView18;
        this.imageView2 = imageView2;
        this.imageView1 = imageView1;
        this.textView16 = textView16;
        this.textView19 = textView19;
        this.textView13 = textView13;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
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
