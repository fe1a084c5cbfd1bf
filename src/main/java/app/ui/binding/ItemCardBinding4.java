/*
 * Fills an item card's icon, count, price and rating texts from the view model's item and price
 * data. Its title and subtitle texts come from two string variables, and each shows only when
 * non-empty. Setters and invalidateAll record bits in dirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the lock and updates only the view
 * groups whose bits are set. Bit 2 marks the subtitle, bit 4 the title and bit 8 a full rebind;
 * the view-model group runs on mask 9.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ItemCardAnswerItem;
import app.listing.CommonItemInfo;
import app.listing.PriceInfo;
import app.listing.TrackedLinkData;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class ItemCardBinding4 extends SectionHeaderBindingBase {
    /**
     * Maps three view ids to slots 9, 10 and 11 of the array mapBindings fills, so views without a
     * binding tag can still be placed.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit 8 set at construction, means a bind pass
            // is still owed.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8, which is part of every mask executeBindings tests
            // (9, 10 and 12), so every view group is rebound.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131362995, 9);
        sViewIds.put(2131363753, 10);
        sViewIds.put(2131364506, 11);
    }

    public ItemCardBinding4(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 12, null, sViewIds));
    }

    private ItemCardBinding4(View view, Object[] objArr) {
        // Slot 0 is the card root and is not passed to the base; slots 1 to 8 and slot 10 become
        // the base class's views.
        super(null, view, (ConstraintLayout)objArr[6], (AppCompatImageView)objArr[1], (RecyclerView)objArr[10], (AppCompatTextView)objArr[3], (AppCompatTextView)objArr[5], (AppCompatTextView)objArr[2], (AppCompatTextView)objArr[7], (AppCompatTextView)objArr[8], (View)objArr[4]);
        // invalidateAll() at the end of this constructor overwrites this, so a new binding holds 8.
        this.dirtyFlags = -1;
        // Clears the tags mapBindings used to locate these views, leaving each view's tag free for
        // other code.
        this.rootLayout.setTag((Object)null);
        this.iconView.setTag((Object)null);
        ((ConstraintLayout)objArr[0]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.countView.setTag((Object)null);
        this.priceView.setTag((Object)null);
        this.ratingView.setTag((Object)null);
        this.dividerView.setTag((Object)null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int position, int fieldValue, Object objectValue) {
        // Returns false for every field: this binding observes nothing, so only setters and
        // invalidateAll trigger rebinds.
        return false;
    }

    @Override
    public final void setTitle(String articleTitle) {
        this.title = articleTitle;
        synchronized (this) {
            // Bit 4 makes the next pass update titleView's text, description and visibility and
            // nothing else.
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(206);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String articleSubtitle) {
        this.subtitle = articleSubtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean showSubtitle;
        boolean showTitle;
        long dirty;
        PriceInfo priceInfo;
        String str2;
        String str3;
        String str4;
        String formattedPrice;
        TrackedLinkData item;
        String price;
        String prefix;
        String title;
        CommonItemInfo commonItemInfo;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemCardAnswerItem viewModel = this.viewModel;
        String subtitle = this.subtitle;
        String title2 = this.title;
        // Example: after only setTitle, dirty is 4. 9 & 4 is 0, so the view-model views keep their
        // values; 12 & 4 is nonzero, so the title group runs; 10 & 4 is 0, so the subtitle group
        // is skipped.
        long dirty2 = 9 & dirty;
        if (dirty2 != 0) {
            // Each step tolerates null, so a missing view model, data, item info, item or price
            // leaves the values null and the views are bound to null.
            ItemCardGeneralViewModelData itemData = viewModel != null ? viewModel.data : null ;
            commonItemInfo = itemData != null ? itemData.getCommonItemInfo() : null;
            item = commonItemInfo != null ? commonItemInfo.getItem() : null;
            priceInfo = commonItemInfo != null ? commonItemInfo.getPrice() : null;
            // The locals' names do not follow their getters. getText() fills countView's text and
            // getAltText() its content description; getImageUrl() feeds the icon, getBinPrice()
            // feeds priceView, and getPrefix1() feeds ratingView and the root's formatted
            // description.
            String altText = item != null ? item.getText() : null;
            String binPrice = item != null ? item.getAltText() : null;
            String accessibility = item != null ? item.getImageUrl() : null;
            String formatVar = priceInfo != null ? priceInfo.getBinPrice() : null;
            String suffix = priceInfo != null ? priceInfo.getPrefix1() : null;
            str3 = accessibility;
            price = binPrice;
            prefix = formatVar;
            str2 = suffix;
            str4 = altText;
            formattedPrice = this.rootLayout.getResources().getString(2131886270, suffix);
            title = title2;
        } else {
            str2 = null;
            str4 = null;
            formattedPrice = null;
            str3 = null;
            prefix = null;
            price = null;
            title = title2;
        }
        // TextUtils.isEmpty counts both null and an empty string as empty, so either one hides the
        // subtitle.
        if ((dirty & 10) != 0) {
            showSubtitle = !TextUtils.isEmpty(subtitle);
        } else {
            showSubtitle = false;
        }
        if ((dirty & 12) != 0) {
            showTitle = !TextUtils.isEmpty(title);
        } else {
            showTitle = false;
        }
        if (dirty2 != 0) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.rootLayout.setContentDescription(formattedPrice);
                this.countView.setContentDescription(price);
            }
            AppUiUtils.loadImageInto(this.iconView, str3, false, 8, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.countView, str4);
            TextViewBindingAdapter.setText(this.priceView, prefix);
            TextViewBindingAdapter.setText(this.ratingView, str2);
        }
        if ((dirty & 12) != 0) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.titleView.setContentDescription(title);
            }
            TextViewBindingAdapter.setText(this.titleView, title);
            AppUiUtils.setVisibleOrGone(this.titleView, showTitle);
        }
        if ((dirty & 10) != 0) {
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.subtitleView.setContentDescription(subtitle);
            }
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            AppUiUtils.setVisibleOrGone(this.subtitleView, showSubtitle);
            // The divider shows and hides together with the subtitle.
            AppUiUtils.setVisibleOrGone(this.dividerView, showSubtitle);
        }
    }
}
