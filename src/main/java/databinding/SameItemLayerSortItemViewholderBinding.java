package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.listing.SortData;
import app.listing.TrackedLinkData;
import app.search.card.SameItemHolder;
import app.ui.binding.SheetFlagBinding;

/**
 * Data binding of the same-item layer's sort row (layout same_item_layer_sort_item_viewholder, which
 * the app names sheet_flag), the SheetFlagBinding that SameItemHolder inflates and binds: the sort's
 * image in leftIcon, its name in titleText, the ad notice icon (rightIcon, shown for a sort that takes
 * ads into account) whose click shows the sort's tooltip in subtitleText, and the selected state
 * (visible) on the check badge and the row. A click on the row hands the sort to the holder's
 * listener, which reports it and closes the sheet. Views: the row at slot 0, leftIcon 1, titleText 2,
 * rightIcon 3, badgeIcon 4, subtitleText 5, the divider 6 (by id 0x7f0a0ad7).
 * Dirty bits: 1 visible, 2 sheetData, 4 full rebind.
 */
public class SameItemLayerSortItemViewholderBinding extends SheetFlagBinding implements OnItemClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364567, 6);
    }

    public long mDirtyFlags = -1L;
    public final View mboundView0;
    /** The row's click (position 1) and the ad notice icon's click (position 2). */
    public final ClickDispatcher rowClickListener;
    public final ClickDispatcher noticeClickListener;

    public SameItemLayerSortItemViewholderBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds));
    }

    private SameItemLayerSortItemViewholderBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5], (View) bindings[6]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        this.rowClickListener = new ClickDispatcher(this, 1, 0);
        this.noticeClickListener = new ClickDispatcher(this, 2, 0);
        invalidateAll();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** Binds the row's sort ({@link #sheetData}) and schedules a rebind. */
    public void setSheetData(SortData sheetData) {
        this.sheetData = sheetData;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == 1) {
            SameItemHolder holder = this.viewModel;
            SortData sort = this.sheetData;
            if (holder != null && sort != null) {
                holder.getListener().invoke(sort);
            }
        } else if (position == 2) {
            subtitleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // SameItemHolder writes sheetData as a field before it sets visible, so the sort's views are
        // bound whenever either changes.
        if ((dirty & 7L) != 0L) {
            SortData sort = this.sheetData;
            TrackedLinkData name = sort != null ? sort.getName() : null;
            String title = name != null ? name.getText() : null;
            String imageUrl = name != null ? name.getImageUrl() : null;
            boolean includeAd = sort != null && sort.isIncludeAd();
            AppUiUtils.loadImageInto(leftIcon, imageUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(rightIcon, includeAd);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(subtitleText, sort != null ? sort.getTooltip() : null);
            subtitleText.setVisibility(View.GONE);
            rightIcon.setContentDescription(title + " " + rightIcon.getResources().getString(2131887259));
            titleText.setContentDescription(title);
            boolean selected = ViewDataBinding.safeUnbox(this.visible);
            badgeIcon.setSelected(selected);
            mboundView0.setSelected(selected);
        }
        if ((dirty & 4L) != 0L) {
            mboundView0.setOnClickListener(rowClickListener);
            rightIcon.setOnClickListener(noticeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
