/*
 * Declares a concrete binding for a layout whose fifteen views are held by ItemCardOptionBinding,
 * and it binds no data. executeBindings only clears the dirty flags. invalidateAll therefore makes
 * hasPendingBindings true just until the next bind, and onFieldChange never asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.search.widget.MaxHeightRecyclerViewCompat;

public final class SearchLayoutBinding extends ItemCardOptionBinding {

    public long mDirtyFlags;

    /**
     * Each of the fifteen view ids gets its own slot, 1 through 15, and no id maps to slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363663, 1);
        sViewsWithIds.put(2131363961, 2);
        sViewsWithIds.put(2131363425, 3);
        sViewsWithIds.put(2131363422, 4);
        sViewsWithIds.put(2131363260, 5);
        sViewsWithIds.put(2131363423, 6);
        sViewsWithIds.put(2131363421, 7);
        sViewsWithIds.put(2131361978, 8);
        sViewsWithIds.put(2131363594, 9);
        sViewsWithIds.put(2131363424, 10);
        sViewsWithIds.put(2131362592, 11);
        sViewsWithIds.put(2131362593, 12);
        sViewsWithIds.put(2131362591, 13);
        sViewsWithIds.put(2131363369, 14);
        sViewsWithIds.put(2131363373, 15);
    }

    /**
     * Every view is forwarded to the superclass in the order received. Names such as titleText and
     * titleText2 repeat, so only the position decides which view the superclass receives.
     */
    public SearchLayoutBinding(DataBindingComponent bindingComponent, View rootView,
            View innerContainer, AppCompatImageView buttonShowMore2, ConstraintLayout innerContainer2,
            AppCompatTextView titleText2, View bgImage2, ConstraintLayout fadeContainer,
            LottieAnimationViewEx loadingAnimation, ConstraintLayout dimContainer, AppCompatImageView buttonShowMore,
            MaxHeightRecyclerViewCompat itemRecyclerView, AppCompatTextView titleText,
            ConstraintLayout primaryContainer,
            LinearLayout dimContainer2) {
        super(bindingComponent, rootView, innerContainer, buttonShowMore2, innerContainer2,
                titleText2, bgImage2,
                fadeContainer, loadingAnimation, dimContainer, buttonShowMore, itemRecyclerView,
                titleText,
                primaryContainer, dimContainer2);
    }

    @Override
    public final void executeBindings() {
        // Nothing is read or applied here; clearing the flags is the whole bind.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and setting it is enough to mark the
            // binding pending.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
