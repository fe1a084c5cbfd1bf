/*
 * Binds a CarouselItemAdItem held in viewModel into a title, a subtitle and an image.
 * executeBindings() walks from the item to its data, title and tracked link, stopping at the first
 * null. It then sets the title and link texts and the subtitle's content description, and shows
 * the image according to hasTitle().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.CarouselItemAdItem;
import app.listing.ItemCardContainerViewModelData;
import app.listing.TrackedLinkData;

import com.ebay.kr.main.domain.search.result.data.Title;

public final class TitleDescriptionBinding extends ListBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at 0, unlike the bindings that start at -1, so nothing is pending until invalidateAll() sets bit
     * 2.
     */
    public long dirtyFlags;

    public TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // ListBinding stores every view; this class adds the flags and the binding logic.
        super(bindingComponent, root, imageView, recyclerView, titleView, subtitleView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CarouselItemAdItem adItem = this.viewModel;
        // Mask 3 is bits 1 and 2. Bit 2 is the one invalidateAll() sets.
        long dirtyViewModel = dirtyFlags & 3L;
        String titleText = null;
        String subtitleText;
        boolean bindingFlag;
        String accessibilityText;

        if (dirtyViewModel != 0L) {
            ItemCardContainerViewModelData data;
            // A null item gives bindingFlag false, so the image is gone. Example: an item whose
            // data is null still sets visibility from hasTitle(), but title and link are null, so
            // both texts and the description are cleared.
            if (adItem != null) {
                data = adItem.data;
                bindingFlag = adItem.hasTitle();
            }
            else {
                bindingFlag = false;
                data = null;
            }

            Title title;
            if (data != null) {
                title = data.getTitle();
            }
            else {
                title = null;
            }

            TrackedLinkData link;
            // The link supplies both the subtitle text and its content description; with no link
            // both are null even when the title has text.
            if (title != null) {
                titleText = title.getText();
                link = title.getTrackedLink();
            }
            else {
                link = null;
                titleText = null;
            }

            if (link != null) {
                subtitleText = link.getText();
                accessibilityText = link.getContentDescription();
            }
            else {
                subtitleText = null;
                accessibilityText = null;
            }
        }
        else {
            accessibilityText = null;
            bindingFlag = false;
            subtitleText = null;
        }

        // Setters run only when bit 1 or 2 is set, so a pass with no dirty bits leaves the views
        // untouched.
        if (dirtyViewModel != 0L) {
            AppUiUtils.setVisibleOrGone(this.imageView, bindingFlag);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);

            // The content description is set only when ViewDataBinding.SDK_INT is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.subtitleView.setContentDescription(accessibilityText);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean retval;
        synchronized(this) {
            retval = this.dirtyFlags != 0L;
        }
        return retval;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int varIndex, int fieldId, Object object) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    static {
        // Maps two view ids to slots 4 and 5.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362306, 4);
        VIEW_ID_MAP.put(2131363725, 5);
    }
}
