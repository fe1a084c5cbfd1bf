package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.ui.binding.ItemCardGeneralBinding2;

/**
 * Binding of layout pelvator_item_card_container_list_item_viewholder (the result list's item card
 * container list item row), under the name the app's mapper builds it by: the general item card
 * ItemCardGeneralBinding2, which ItemCardGeneralViewHolder inflates and binds, with the views also
 * under the names the mapper reads them by (imageView1 at slot 1, imageView2 at 2, textView3 to
 * textView9 at 3 to 9, the rest at 10 to 19).
 */
public final class LpsrpItemCardContainerListItemViewholderBinding extends ItemCardGeneralBinding2 {
    /** The card's views found by id, with their slots. */
    public static final SparseIntArray viewsWithIds = ItemCardGeneralBinding2.VIEW_IDS;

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
    /**
     * The generated binding's flags field, which the mapper sets before invalidateAll; the card's
     * own flags (mDirtyFlags) are the ones its bindings read, and invalidateAll sets them.
     */
    public long dirtyFlags;

    public LpsrpItemCardContainerListItemViewholderBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout17, ImageView imageView15, ImageView imageView18, AppCompatImageView imageView2, AppCompatImageView imageView1, AppCompatTextView textView16, AppCompatTextView textView19, AppCompatTextView textView13, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9) {
        super(bindingComponent, root, constraintLayout14, constraintLayout17, imageView15, imageView18, imageView2, imageView1, textView16, textView19, textView13, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
}
