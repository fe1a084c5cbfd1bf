/*
 * Binds a detail title section: each pending pass reads a title and an optional full-view entry
 * from the inherited view data, shows or hides the root layout, and fills two text views. Dirty
 * bits are taken and cleared under the object lock. The invalidate-all bit also releases the
 * header layout's image.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.vip.presentation.detail.data.FullView;

import app.shop.viewdata.DetailTitleData;
import app.shop.viewdata.FullViewData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class DetailTitleBinding extends ListLayoutBinding {
    /**
     * Maps two layout ids that carry no binding tag to binding slots 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363725, 4);
        sViewsWithIds.put(2131362873, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailTitleData viewData = this.viewData;
        // Bits 1 and 2 both count as a data change. invalidateAll sets only bit 2, so a full
        // invalidation also rebinds the texts and the visibility.
        long changed = 3L & dirtyFlags;
        boolean rootVisible = false;
        String fullViewText = null;
        String title;
        if (changed != 0L) {
            FullViewData fullView;
            if (viewData != null) {
                title = viewData.getTitle();
                fullView = viewData.getFullView();
            } else {
                fullView = null;
                title = null;
            }
            if (fullView != null) {
                // The cast assumes the full-view entry is a FullView; any other FullViewData type
                // throws ClassCastException here.
                fullViewText = ((FullView) fullView).getText();
            }
            // The root layout shows only when a full-view entry exists. With null view data or no
            // entry it is gone and the title view's text is cleared, while the count view still
            // gets the title, which is null when the view data is null.
            if (fullView != null) {
                rootVisible = true;
            }
        } else {
            title = null;
        }
        if (changed != 0L) {
            AppUiUtils.setVisibleOrGone(rootLayout, rootVisible);
            TextViewBindingAdapter.setText(titleView, fullViewText);
            TextViewBindingAdapter.setText(countView, title);
        }
        // Only a full invalidation releases the header layout's image; a plain data change leaves
        // it in place.
        if ((dirtyFlags & 2L) != 0L) {
            AppUiUtils.releaseViewImage(headerLayout);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object object) {
        // No observable fields are registered, so a field change never schedules a rebind here.
        return false;
    }

    public DetailTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout,
            ConstraintLayout headerLayout, RecyclerViewCompat recyclerView, AppCompatTextView titleView,
            AppCompatTextView countView) {
        super(bindingComponent, view, rootLayout, headerLayout, recyclerView, titleView, countView);
    }
}
