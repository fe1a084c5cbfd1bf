/*
 * Binds a promotion banner header and two item lists to a layout with a catch image, a date line,
 * two section titles and two recycler views. The list setters set their own dirty bits and request
 * a rebind; invalidateAll sets 0x10, which every mask in executeBindings includes. executeBindings
 * takes and clears the flags. It derives texts and visibilities from the header data only when
 * mask 0x11 is dirty, then updates only the views whose masks are set.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.PromotionBannerItem;
import app.listing.PromotionBannerViewModelData;
import app.listing.TrackedLinkData;

import com.ebay.kr.main.domain.search.result.viewholders.PromotionPageType;

import java.util.ArrayList;

public final class PromotionListBinding extends ItemCardListBinding2 {

    public static final SparseIntArray sIncludedViews;
    /**
     * Masks 0x11, 0x12 and 0x14 gate the header, the first list and the second list; bits 0x20 and
     * 0x40 are only added to the local copy during a pass, to record whether the start date is
     * empty.
     */
    public long mDirtyFlags;

    static {
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(2131363060, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PromotionBannerItem header = this.headerViewModel;
        ArrayList firstItems = this.firstItems;
        ArrayList secondItems = this.secondItems;
        // Header work runs on the header bit or a full invalidate.
        long headerDirty = dirtyFlags & 0x11L;
        String title = null;
        String subtitle = null;
        String endDate = null;
        String title1 = null;
        String title2 = null;
        String altText = null;
        boolean isCatchPageVisible = false;
        boolean showFirstTitle = false;
        boolean showSecondTitle = false;
        boolean startDateEmpty = false;

        if (headerDirty != 0L) {
            // A missing header or missing data leaves every text null and the page type at 0.
            PromotionBannerViewModelData data = header != null ? header.data : null;

            String startDate;
            TrackedLinkData banner;
            int pageType;
            if (data != null) {
                pageType = data.pageType();
                title1 = data.title1();
                endDate = data.endDate();
                title2 = data.title2();
                startDate = data.startDate();
                banner = data.banner();
            } else {
                banner = null;
                startDate = null;
                pageType = 0;
            }

            // Compares the number with the ordinal of PromotionPageType.Catch. With no data,
            // pageType is 0, so the catch image still shows if Catch is the first constant.
            isCatchPageVisible = pageType == PromotionPageType.Catch.ordinal();
            showFirstTitle = !TextUtils.isEmpty(title1);
            showSecondTitle = !TextUtils.isEmpty(title2);
            startDateEmpty = TextUtils.isEmpty(startDate);

            // Fills a string resource with the start and end dates as arguments; the line is
            // hidden below only when both dates are empty.
            subtitle = titleText.getResources().getString(2131887246, startDate, endDate);

            if (headerDirty != 0L) {
                // Records the start-date result on the local flags: 0x40 when it is empty, 0x20
                // otherwise. Only 0x40 causes the end date to be checked further down.
                if (startDateEmpty) dirtyFlags |= 0x40L;
                else dirtyFlags |= 0x20L;
            }

            if (banner != null) {
                altText = banner.getAltText();
                // The banner image URL is kept in title and later loaded into moreText; its alt
                // text becomes the content description of firstTitleText.
                title = banner.getImageUrl();
            }
        }

        long firstDirty = dirtyFlags & 0x12L;
        // A null list counts as not empty, so its recycler shows; only an empty list hides it. For
        // example, null gives !false = true, and an empty list gives false.
        boolean showFirstItems = firstDirty != 0L ? !(firstItems != null ? firstItems.isEmpty() : false) : false;
        long secondDirty = dirtyFlags & 0x14L;
        boolean showSecondItems = secondDirty != 0L ? !(secondItems != null ? secondItems.isEmpty() : false) : false;
        // The end date is tested only when 0x40 recorded an empty start date; with 0x20,
        // endDateEmpty stays false and the date line shows.
        boolean endDateEmpty = (dirtyFlags & 0x40L) != 0L ? TextUtils.isEmpty(endDate) : false;
        long bindDirty = dirtyFlags & 0x11L;
        // the date line hides only when both dates are empty
        boolean showDate = bindDirty != 0L ? !(startDateEmpty ? endDateEmpty : false) : false;

        if (bindDirty != 0L) {
            // All header views are written together whenever mask 0x11 is dirty, including after
            // invalidateAll.
            AppUiUtils.setVisibleOrGone(catchImage, isCatchPageVisible);
            AppUiUtils.loadImageInto(moreText, title, false, 8, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(titleText, subtitle);
            AppUiUtils.setVisibleOrGone(titleText, showDate);
            TextViewBindingAdapter.setText(firstTitleText, title1);
            AppUiUtils.setVisibleOrGone(firstTitleText, showFirstTitle);
            TextViewBindingAdapter.setText(secondTitleText, title2);
            AppUiUtils.setVisibleOrGone(secondTitleText, showSecondTitle);
            if (ViewDataBinding.SDK_INT >= 4) {
                firstTitleText.setContentDescription(altText);
            }
        }

        // Each recycler's visibility is applied only under its own mask, so changing one list
        // leaves the other recycler untouched.
        if (firstDirty != 0L) {
            AppUiUtils.setVisibleOrGone(firstRecycler, showFirstItems);
        }
        if (secondDirty != 0L) {
            AppUiUtils.setVisibleOrGone(secondRecycler, showSecondItems);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of all three masks, so a full pass refreshes the header views and both
            // recyclers.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setFirstItems(@Nullable ArrayList firstItems) {
        // Keeps the given list reference and then flags 0x2, so the next pass reads this list.
        this.firstItems = firstItems;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the property id, then schedules the binding pass that applies the
        // change.
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public final void setSecondItems(@Nullable ArrayList secondItems) {
        this.secondItems = secondItems;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        requestRebind();
    }

    public PromotionListBinding(DataBindingComponent component, View view, AppCompatImageView catchImage,
            AppCompatImageView rightIcon, RecyclerView firstRecycler, RecyclerView secondRecycler,
            AppCompatTextView titleText, AppCompatTextView firstTitleText, AppCompatTextView secondTitleText) {
        // Passes the views straight to ItemCardListBinding2, which holds the fields that
        // executeBindings reads.
        super(component, view, catchImage, rightIcon, firstRecycler, secondRecycler, titleText, firstTitleText,
                secondTitleText);
    }

}
