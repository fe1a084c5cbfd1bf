package rentevan;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.listing.MiniFilterViewModelData;
import app.ui.binding.SearchFilterBindingBase;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

/**
 * Binding of layout item_lp_srp_sericat_mini_filter, the search result's mini filter row
 * ({@link SrpFilterViewHolder}): the views the row reads, found by their ids. The row sets every
 * view itself in its bind, so the layout binds no values; the variables are only kept.
 */
public final class MiniFilterRowBinding extends SearchFilterBindingBase {
    private long mDirtyFlags;

    public MiniFilterRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText6(SrpViewModel srpViewModel) {
        this.text6 = srpViewModel;
    }

    @Override
    public void setText(Boolean bool) {
        this.mText = bool;
    }

    @Override
    public void setBtnLeft(MiniFilterViewModelData miniFilterViewModelData) {
        this.btnLeft = miniFilterViewModelData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (headerBinding != null) {
            headerBinding.executePendingBindings();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return headerBinding != null && headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        if (headerBinding != null) {
            headerBinding.invalidateAll();
        }
        requestRebind();
    }
}
