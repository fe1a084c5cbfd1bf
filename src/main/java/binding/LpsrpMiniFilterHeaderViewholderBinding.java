package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout pelvator_mini_filter_header_viewholder (the result list's mini filter header
 * viewholder row): the views the mapper reads from its binding slots (constraintLayout1 at 1,
 * recyclerView2 at 2, imageView3 at 3, imageView4 at 4, textView5 at 5, boundView6 at 6,
 * boundView7 at 7, textView8 at 8, boundView9 at 9, textView10 at 10, textView11 at 11,
 * switchCompat12 at 12, imageView13 at 13, textView14 at 14, switchCompat15 at 15, textView16 at
 * 16, imageView17 at 17, includedBinding18 at 18, group19 at 19, constraintLayout20 at 20,
 * constraintLayout22 at 22, constraintLayout24 at 24, boundView25 at 25). It binds no values, so
 * executeBindings only clears the flags.
 */
public final class LpsrpMiniFilterHeaderViewholderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** The layouts the root includes: none are bound by slot here. */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(26);

    public final ConstraintLayout constraintLayout20;
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout24;
    public final ConstraintLayout constraintLayout22;
    public final Group group19;
    public final LpsrpMiniFilterHeaderIncludeBinding includedBinding18;
    public final AppCompatImageView imageView17;
    public final AppCompatImageView imageView13;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final RecyclerView recyclerView2;
    public final SwitchCompat switchCompat12;
    public final SwitchCompat switchCompat15;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView10;
    public final View boundView25;
    public final View boundView9;
    public final View boundView7;
    public final View boundView6;
    public long dirtyFlags;

    public LpsrpMiniFilterHeaderViewholderBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout20, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout24, ConstraintLayout constraintLayout22, Group group19, LpsrpMiniFilterHeaderIncludeBinding includedBinding18, AppCompatImageView imageView17, AppCompatImageView imageView13, AppCompatImageView imageView3, AppCompatImageView imageView4, RecyclerView recyclerView2, SwitchCompat switchCompat12, SwitchCompat switchCompat15, AppCompatTextView textView11, AppCompatTextView textView5, AppCompatTextView textView14, AppCompatTextView textView16, AppCompatTextView textView8, AppCompatTextView textView10, View boundView25, View boundView9, View boundView7, View boundView6) {
        super(bindingComponent, root, 0);
        this.constraintLayout20 = constraintLayout20;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout24 = constraintLayout24;
        this.constraintLayout22 = constraintLayout22;
        this.group19 = group19;
        this.includedBinding18 = includedBinding18;
        this.imageView17 = imageView17;
        this.imageView13 = imageView13;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.recyclerView2 = recyclerView2;
        this.switchCompat12 = switchCompat12;
        this.switchCompat15 = switchCompat15;
        this.textView11 = textView11;
        this.textView5 = textView5;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.textView8 = textView8;
        this.textView10 = textView10;
        this.boundView25 = boundView25;
        this.boundView9 = boundView9;
        this.boundView7 = boundView7;
        this.boundView6 = boundView6;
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
