package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.MiniFilterHeaderItemBinding;

/**
 * Binding of layout pelvator_mini_filter_header_item_view_holder (the result list's mini filter
 * header item view holder row), under the name the app's mapper builds it by: the mini filter
 * header item binding MiniFilterHeaderItemBinding, which PelvaTorCardViewHolder inflates and binds,
 * with the views also under the names the mapper reads them by (constraintLayout1 at slot 1,
 * imageView2 at 2, imageView3 at 3, textView4 at 4, imageView5 at 5, imageView6 at 6 by id).
 */
public final class LpsrpMiniFilterHeaderItemViewHolderBinding extends MiniFilterHeaderItemBinding {
    /** The view found by id, with its slot. */
    public static final SparseIntArray viewsWithIds = MiniFilterHeaderItemBinding.sViewsWithIds;

    public final ConstraintLayout constraintLayout1;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView2;
    public final AppCompatTextView textView4;
    /**
     * The generated binding's flags field, which the mapper sets before invalidateAll; the item's
     * own flags (mDirtyFlags) are the ones its bindings read, and invalidateAll sets them.
     */
    public long dirtyFlags;

    public LpsrpMiniFilterHeaderItemViewHolderBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout1, AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView3, AppCompatImageView imageView2, AppCompatTextView textView4) {
        super(bindingComponent, root, constraintLayout1, imageView5, imageView6, imageView3, imageView2, textView4);
        this.constraintLayout1 = constraintLayout1;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView3 = imageView3;
        this.imageView2 = imageView2;
        this.textView4 = textView4;
    }
}
