/*
 * Binds a cart list item layout that embeds an included header layout. The constructor maps the
 * view tree once, hands the typed views to the parent binding, links the header binding back to
 * this one and requests a full rebind. Pending work is a bit set in mDirtyFlags, guarded by this
 * object's monitor, which onFieldChange, invalidateAll and executeBindings set or clear. Each of
 * these except onFieldChange also acts on the header binding, and a header with pending bindings
 * makes this binding report pending too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public final class CartItemBinding extends ContentListBinding {
    /**
     * Records one included layout under root index 0 whose binding fills slot 1 of the mapped
     * array, so that slot holds a binding rather than a plain view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps eight view ids to slots 2 through 9 of the array mapBindings returns; the constructor
     * casts those slots to its typed views.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Bit 1 means the header binding reported a change, bit 2 means a full rebind, and zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"module_header_text_size_20"}, new int[]{1}, new int[]{2131558785});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131363626, 2);
        sparseIntArray.put(2131363096, 3);
        sparseIntArray.put(2131362438, 4);
        sparseIntArray.put(2131362867, 5);
        sparseIntArray.put(2131363382, 6);
        sparseIntArray.put(2131364380, 7);
        sparseIntArray.put(2131363759, 8);
        sparseIntArray.put(2131363145, 9);
    }

    public CartItemBinding(View view) {
        // Ten slots: the root at 0, the header binding at 1 and the id-mapped views at 2 to 9.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 10, sIncludes, sViewIds));
    }

    // 뷰 매핑 결과를 한 번만 구해 상위 생성자에 넘긴다
    private CartItemBinding(View view, Object[] bindings) {
        super(null, view, (ItemCardInfoBinding2) bindings[1], (CardView) bindings[4], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (LottieAnimationViewEx) bindings[6], (RelativeLayout) bindings[2], (RecyclerView) bindings[8], (TextView) bindings[7]);
        // Every bit starts set; invalidateAll at the end of the constructor replaces the value
        // with 2.
        this.mDirtyFlags = -1;

        ItemCardInfoBinding2 itemCardInfoBinding2 = this.headerLayout;
        if (itemCardInfoBinding2 != null) {
            // Links the included header binding to this binding as its containing binding; skipped
            // if the slot held no header.
            itemCardInfoBinding2.mContainingBinding = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Runs last, after the header is linked and the root tag is set; it also invalidates the
        // header binding.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object obj) {
        // Local field 0 is the header binding; any other local field id is ignored and reports no
        // change.
        if (i == 0) {
            return onChangeHeaderLayout(i, (ItemCardInfoBinding2) obj, i1);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(int index, ItemCardInfoBinding2 binding, int fieldId) {
        // Only field id 0 from the header sets bit 1; any other field id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released: with no local bits set, work may still be pending in
        // the header binding.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 from a header change is replaced by the
            // full-rebind bit.
            this.mDirtyFlags = 2;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears all bits without reading them; the only binding work is running the header's
            // own bindings.
            this.mDirtyFlags = 0;
        }
        this.headerLayout.executeBindingsInternal();
    }
}
