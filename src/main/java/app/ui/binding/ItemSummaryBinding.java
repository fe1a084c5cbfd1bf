/*
 * Binds an SrpDirectBannerItem into an icon, a title, a subtitle and a divider. executeBindings
 * walks item, data, title and description, accepting null at every step, then sets content
 * descriptions, loads the title's image into iconView, sets both texts and shows the divider only
 * when there is an image URL. The constructor keeps the base class's views under further alias
 * names; dividerView must be assigned there before executeBindings uses it.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.listing.BannerViewModelData;
import app.listing.SrpDirectBannerItem;
import app.listing.TrackedLinkData;

public final class ItemSummaryBinding extends ItemInfoBinding2 {
    /** divider under the name the gmarket data binding mapper clears its tag by. */
    public final View overlayView;
    /** subtitleView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView subtitleText;
    /** titleView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatTextView titleText;
    /** iconView under the name the gmarket data binding mapper clears its tag by. */
    public final AppCompatImageView bannerImage;
    // ItemInfoBinding2's views under the names this binding passes and binds them by (its constructor's
    // parameter names, in the base's order).
    public final View dividerView;

    @Nullable
    public static final SparseIntArray childIndexById = new SparseIntArray();
    public long dirtyFlags;

    static {
        childIndexById.put(2131362116, 5);
        childIndexById.put(2131362979, 6);
    }

    public ItemSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              @Nullable AppCompatImageView iconView, @Nullable AppCompatTextView titleView, @Nullable AppCompatTextView subtitleView, @Nullable View dividerView) {
        super(bindingComponent, root, iconView, titleView, subtitleView, dividerView);
        // dividerView and overlayView both alias the base's divider, so they always name the same
        // view.
        this.dividerView = this.divider;
        this.bannerImage = this.iconView;
        this.titleText = this.titleView;
        this.subtitleText = this.subtitleView;
        this.overlayView = this.divider;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String subtitleText = null;
        String titleText = null;
        String titleDescription = null;
        String thumbnailUrl = null;
        String subtitleDescription = null;
        String iconDescription = null;
        boolean dividerVisible = false;

        synchronized (this) {
            // Copying and zeroing under the lock keeps a bit set during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SrpDirectBannerItem item = model;
        // Mask 3 covers bit 1 and bit 2, the one invalidateAll sets, so a full rebind recomputes
        // every value.
        if ((dirtyFlags & 3) != 0) {
            BannerViewModelData data = item != null ? item.data : null;
            TrackedLinkData title = data != null ? data.getTitle() : null;
            TrackedLinkData description = data != null ? data.getDescription() : null;

            titleText = title != null ? title.getText() : null;
            titleDescription = title != null ? title.getAltText() : null;
            thumbnailUrl = title != null ? title.getImageUrl() : null;
            subtitleText = description != null ? description.getText() : null;
            subtitleDescription = description != null ? description.getAltText() : null;
            // Example: an image URL that is null or "" hides the divider; any non-empty URL shows
            // it.
            dividerVisible = !TextUtils.isEmpty(thumbnailUrl);

            // Null alt texts count as empty: a title alt "Sale" with no description gives "Sale",
            // and both missing give "", never "null".
            iconDescription = ((titleDescription != null ? titleDescription : "") + (subtitleDescription != null ? subtitleDescription : ""));
        }

        if ((dirtyFlags & 3) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                // Three sources: the icon gets both alt texts joined, the title its own visible
                // text, and the subtitle only the description's alt text.
                this.iconView.setContentDescription(iconDescription);
                this.titleView.setContentDescription(titleText);
                this.subtitleView.setContentDescription(subtitleDescription);
            }
            // The URL is null whenever the item, its data or its title is missing.
            AppUiUtils.loadImageInto(this.iconView, thumbnailUrl, false, 0, null,
                    false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            AppUiUtils.setVisibleOrGone(this.dividerView, dividerVisible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which the mask 3 in executeBindings includes.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
