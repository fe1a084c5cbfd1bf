/*
 * Binds a row to a visibility flag and a sheet component model, and routes taps on the row and on
 * its right icon to a SameItemHolder. The flag sets the selected state of the badge icon and of
 * the root. The model fills the left image, the title, the subtitle, the right icon's visibility
 * and the content descriptions. Two click dispatchers, with ids 1 and 2, lead to onItemClick,
 * which branches on that id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.listing.ItemInfoShortModel;
import app.listing.SheetComponentModel;
import app.search.card.SameItemHolder;
import app.util.SheetAnimator;

import com.ebay.kr.main.domain.search.result.viewmodel.SearchResultTracking;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class FavoriteToggleBinding extends SheetFlagBinding implements OnItemClickHandler {

    /**
     * Maps one view id to slot 6 of the seven-slot array; that view is passed to the base as a
     * plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 2 visibility flag, 4 sheet data, 8 full refresh. The constructor's invalidateAll sets
     * the field to 8.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public final ClickDispatcher primaryClickListener;

    public final ClickDispatcher secondaryClickListener;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j6;
        synchronized (this) {
            j6 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mIsVisible;
        SheetComponentModel sheetComponentModel = this.mSheetData;
        long j7 = j6 & 10;
        boolean isNew = false;
        boolean s6;
        if (j7 != 0) {
            // A null flag unboxes to false, leaving the badge and the root unselected.
            s6 = ViewDataBinding.safeUnbox(bool);
        } else {
            s6 = false;
        }
        long j8 = j6 & 12;
        String str = null;
        String sddUrl;
        String title;
        String description;
        if (j8 != 0) {
            String iconColor;
            ItemInfoShortModel item;
            // A null model leaves isNew false, so the right icon is gone and the image URL and the
            // subtitle stay null.
            if (sheetComponentModel != null) {
                iconColor = sheetComponentModel.getIconColor();
                isNew = sheetComponentModel.isNew();
                item = sheetComponentModel.getItem();
            } else {
                isNew = false;
                item = null;
                iconColor = null;
            }
            if (item != null) {
                sddUrl = item.getSddUrl();
                str = item.getTitle();
            } else {
                sddUrl = null;
            }
            // The right icon's description is the item title, a space, then a fixed string
            // resource. For example, title "Shoes" gives "Shoes " followed by that string.
            description = new StringBuilder().append(str + " ")
                    .append(this.rightIcon.getResources().getString(2131887259)).toString();
            title = str;
            // From here on, str holds the model's icon color value, which is what the subtitle
            // text shows.
            str = iconColor;
        } else {
            title = null;
            sddUrl = null;
            description = null;
        }
        if (j8 != 0) {
            AppUiUtils.loadImageInto(this.leftIcon, sddUrl, false, 0, null, false, false, null, false, false, 0);
            AppUiUtils.setVisibleOrGone(this.rightIcon, isNew);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, str);
            // The two content descriptions are only applied when SDK_INT is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.rightIcon.setContentDescription(description);
                this.titleText.setContentDescription(title);
            }
        }
        // Listeners are attached only on a full refresh and stay in place for later passes.
        if ((j6 & 8) != 0) {
            this.rightIcon.setOnClickListener(this.secondaryClickListener);
            this.mboundView0.setOnClickListener(this.primaryClickListener);
        }
        if (j7 != 0) {
            this.badgeIcon.setSelected(s6);
            this.mboundView0.setSelected(s6);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.mDirtyFlags == 0) {
                    return false;
                }
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // app.core.listener.OnItemClickHandler
    public final void onItemClick(View view, int i6) {
        // Id 2 comes from the right icon and id 1 from the root; any other id does nothing.
        if (i6 != 1) {
            if (i6 == 2) {
                SameItemHolder holder = this.mHolder;
                if (holder != null) {
                    SheetFlagBinding binding = holder.binding;
                    // Makes the holder binding's subtitle visible (0 is View.VISIBLE) before its
                    // sheet view is animated; with no holder nothing happens.
                    binding.subtitleText.setVisibility(0);
                    SheetAnimator.play(binding.sheetView);
                    return;
                }
            }
        } else {
            // With a holder set, the item is first sent to SearchResultTracking, and then the
            // holder's onItemClick callback receives the whole sheet model.
            SameItemHolder holder = this.mHolder;
            SheetComponentModel sheetComponentModel = this.mSheetData;
            if (holder != null) {
                ItemInfoShortModel item = sheetComponentModel.getItem();
                SearchResultTracking.sendItemClick(holder.viewModel, holder.trackingData, item, null, null, null, 28);
                holder.onItemClick.invoke(sheetComponentModel);
            }
        }
    }

    @Override // app.ui.binding.SheetFlagBinding
    public final void setIsVisible(Boolean bool) {
        // Marks bit 2, so the next pass only updates the two selected states.
        this.mIsVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    static {
        sViewsWithIds.put(2131364567, 6);
    }

    public FavoriteToggleBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds));
    }

    private FavoriteToggleBinding(View view, Object[] objArr) {
        // Slots 1, 3 and 4 are image views and slots 2 and 5 are text views, in the order the base
        // constructor takes them, followed by the slot 6 view.
        super(null, view, (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[3], (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5], (View) objArr[6]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.badgeIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        this.primaryClickListener = new ClickDispatcher(this, 1, 0);
        // Ids 1 and 2 match the two branches of onItemClick.
        this.secondaryClickListener = new ClickDispatcher(this, 2, 0);
        invalidateAll();
    }
}
