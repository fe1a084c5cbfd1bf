package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RecyclerBinding10;

import binding.CurationHeaderBinding;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout section_banner_curation: the included header at slot 1, the barrier below it
 * at 2 and the banner list at 3, all by id. It binds no values, so executeBindings only clears
 * the flag.
 */
public final class SectionBannerCurationBinding extends RecyclerBinding10 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.curationHeader, 1);
        sViewsWithIds.put(R.id.curationBarrier, 2);
        sViewsWithIds.put(R.id.curationList, 3);
    }

    public long dirtyFlags;

    public SectionBannerCurationBinding(DataBindingComponent bindingComponent, View root, CurationHeaderBinding header, TouchAwareRecyclerView list) {
        super(bindingComponent, root, header, list);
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
