package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pelvator_itemcard_mobile_airticket_finder (the result list's itemcard mobile
 * airticket finder row): the views the mapper reads from its binding slots (rootLayout at 0,
 * textView1 at 1, imageView2 at 2, textView3 at 3, textView4 at 4, textView5 at 5,
 * constraintLayout6 at 6, textView7 at 7, textView8 at 8, constraintLayout9 at 9, textView10 at
 * 10, textView11 at 11, constraintLayout12 at 12, textView13 at 13, group14 at 14, group15 at 15,
 * imageView16 at 16, constraintLayout17 at 17, textView18 at 18, group19 at 19, group20 at 20,
 * frameLayout21 at 21, textView22 at 22, checkedTextView23 at 23, textView24 at 24, boundView26 at
 * 26, boundView36 at 36). It binds no values, so executeBindings only clears the flags.
 */
public final class LpsrpItemcardMobileAirticketFinderBinding extends ViewDataBinding {
    /** The slots are found by their binding tags, so no view is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final AppCompatImageView imageView2;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView24;
    public final ConstraintLayout constraintLayout9;
    public final ConstraintLayout constraintLayout17;
    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout constraintLayout12;
    public final ConstraintLayout rootLayout;
    public final AppCompatCheckedTextView checkedTextView23;
    public final View boundView36;
    public final View boundView26;
    public final FrameLayout frameLayout21;
    public final Group group20;
    public final Group group19;
    public final Group group15;
    public final Group group14;
    public final AppCompatImageView imageView16;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView22;
    public final AppCompatTextView textView1;
    public long dirtyFlags;

    public LpsrpItemcardMobileAirticketFinderBinding(Object bindingComponent, View root, AppCompatImageView imageView2, AppCompatTextView textView5, AppCompatTextView textView4, AppCompatTextView textView3, AppCompatTextView textView24, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout17, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout12, ConstraintLayout rootLayout, AppCompatCheckedTextView checkedTextView23, View boundView36, View boundView26, FrameLayout frameLayout21, Group group20, Group group19, Group group15, Group group14, AppCompatImageView imageView16, AppCompatTextView textView10, AppCompatTextView textView18, AppCompatTextView textView11, AppCompatTextView textView7, AppCompatTextView textView13, AppCompatTextView textView8, AppCompatTextView textView22, AppCompatTextView textView1) {
        super(bindingComponent, root, 0);
        this.imageView2 = imageView2;
        this.textView5 = textView5;
        this.textView4 = textView4;
        this.textView3 = textView3;
        this.textView24 = textView24;
        this.constraintLayout9 = constraintLayout9;
        this.constraintLayout17 = constraintLayout17;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout12 = constraintLayout12;
        this.rootLayout = rootLayout;
        this.checkedTextView23 = checkedTextView23;
        this.boundView36 = boundView36;
        this.boundView26 = boundView26;
        this.frameLayout21 = frameLayout21;
        this.group20 = group20;
        this.group19 = group19;
        this.group15 = group15;
        this.group14 = group14;
        this.imageView16 = imageView16;
        this.textView10 = textView10;
        this.textView18 = textView18;
        this.textView11 = textView11;
        this.textView7 = textView7;
        this.textView13 = textView13;
        this.textView8 = textView8;
        this.textView22 = textView22;
        this.textView1 = textView1;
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
