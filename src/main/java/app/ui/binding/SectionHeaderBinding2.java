/*
 * Binds a section header layout that has no bound variables. The constructor maps four slots,
 * builds a view binding for the included header from slot 1, and passes it with the list from slot
 * 3 to the superclass. bindHeader() checks that six child views exist and reports the first absent
 * one by resource name. executeBindings() only clears the flags, so no view is written after
 * construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.IncludedViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionHeaderBinding2 extends ListBinding2 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Three IDs map to slots 1, 2 and 3; slot 0 is the tagged root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363429, 1);
        sparseIntArray.put(2131362445, 2);
        sparseIntArray.put(2131363759, 3);
    }

    public SectionHeaderBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, viewsWithIds));
    }

    private SectionHeaderBinding2(View root, Object[] inner) {
        // bindHeader throws when the header exists but lacks a required child, so construction
        // fails instead of keeping null children.
        super(null, root, bindHeader(inner[1]), (RecyclerView) inner[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) inner[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included header layout; a missing required child view is reported by its resource name.
    private static IncludedViewBinding bindHeader(Object header) {
        if (header != null) {
            View headerView = (View) header;
            // id always holds the view being looked up, so when a lookup fails the error names
            // that exact view.
            int id = 2131363182;
            // The image view and the ConstraintLayout are only checked for presence; the
            // RelativeLayout and the three text views are kept.
            if ((AppCompatImageView) ViewBindings.findChildViewById(headerView, 2131363182) != null) {
                id = 2131363249;
                if ((ConstraintLayout) ViewBindings.findChildViewById(headerView, 2131363249) != null) {
                    id = 2131363658;
                    RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(headerView,
                            2131363658);
                    if (container != null) {
                        id = 2131364452;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(headerView, 2131364452);
                        if (firstText != null) {
                            id = 2131364490;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(headerView, 2131364490);
                            if (secondText != null) {
                                id = 2131364518;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(headerView, 2131364518);
                                if (thirdText != null) {
                                    // The header view itself becomes the binding's root and must
                                    // be a ConstraintLayout, or the cast throws.
                                    return new IncludedViewBinding((ConstraintLayout) headerView, container, firstText, secondText, thirdText, 4);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = headerView.getResources().getResourceName(id);
            // Example: if the second text view is absent, id is 2131364490 here and that view's
            // resource name ends the message.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A null slot gives a null header binding instead of an error.
        return null;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, and executeBindings() ignores which bits are set.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, which is enough to make hasPendingBindings()
            // return false afterwards.
            this.dirtyFlags = 0L;
        }
    }
}
