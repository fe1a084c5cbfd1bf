/*
 * Data binding that writes a single label: the info title of the item held in clickListener, or
 * null when that item is null. executeBindings clears the flags before reading the item, and the
 * label is written only when bit 1 or 2 is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.gmarket.R;

import app.gnb.FootCompanyInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding extends ListHeaderBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdToIndex = sparseArray;
        // Maps title_view to slot 2 of the binding's view array.
        sparseArray.put(R.id.title_view, 2);
    }

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, linearLayout, appCompatTextView);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String title;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // clickListener holds a FootCompanyInfo.CompanyInfoItem and is the only source of the
        // title text.
        FootCompanyInfo.CompanyInfoItem companyInfoItem = this.clickListener;
        // Mask 3 covers bits 1 and 2. invalidateAll() sets bit 2, so the first pass always writes the title. A
        // null item writes null text, which clears the label.
        if ((dirty & 3) == 0) {
            title = null;
        } else if (companyInfoItem != null) {
            title = companyInfoItem.getInfoTitle();
        } else {
            title = null;
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so nothing schedules a rebind from here.
        return false;
    }
}
