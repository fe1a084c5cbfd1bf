/*
 * Binds two TimeSlots banners to a card with a top and a bottom link area and opens a banner's
 * landing URL when its card is tapped. The constructor maps eleven view slots, exposes the
 * superclass views under link names, tags the two cards and calls invalidateAll. executeBindings
 * refreshes the top area from primaryBanner and the bottom from secondaryBanner, each behind its
 * own dirty mask, and attaches the card listeners once.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.TimeSlots;
import fresh.ServiceReserveViewHolder;
import app.shared.ClickTracker;

public final class SplitCardBindingImpl extends CardItemBinding3 implements OnItemClickHandler {
    // CardItemBinding3's views under the names this binding binds them by: the top and bottom link
    // cards, each with its icon, subject and text (the layout's order).
    public final CardView topLayout;
    public final CardView bottomLayout;
    public final AppCompatImageView topCenterLinkIcon;
    public final AppCompatImageView bottomCenterLinkIcon;
    public final AppCompatTextView topCenterLinkSubject;
    public final AppCompatTextView topCenterLinkText;
    public final AppCompatTextView bottomCenterLinkSubject;
    public final AppCompatTextView bottomCenterLinkText;
    public static final SparseIntArray sViewIds;
    @Nullable
    public final ClickDispatcher mCallback12;
    @Nullable
    public final ClickDispatcher mCallback13;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 16.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.top_center_link_content, 9);
        sparseIntArray.put(R.id.bottom_center_link_content, 10);
    }

    public SplitCardBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 11, null, sViewIds));
    }

    private SplitCardBindingImpl(View root, Object[] bindings) {
        // Slots: 1 and 5 are the top and bottom cards, 4 and 8 their icons, 2 and 3 the top
        // subject and text, 6 and 7 the bottom ones; 9 and 10 come from sViewIds and 0 is the
        // outer layout.
        super(null, root, (CardView) bindings[1], (CardView) bindings[5], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        this.topLayout = this.topCard;
        this.bottomLayout = this.bottomCard;
        this.topCenterLinkIcon = this.leftImage;
        this.bottomCenterLinkIcon = this.rightImage;
        this.topCenterLinkSubject = this.titleText;
        this.topCenterLinkText = this.subtitleText;
        this.bottomCenterLinkSubject = this.priceText;
        this.bottomCenterLinkText = this.badgeText;
        // The cards keep the string tags "left" and "right" instead of having them cleared like
        // the other views.
        this.topLayout.setTag("left");
        this.bottomLayout.setTag("right");
        this.topCenterLinkIcon.setTag(null);
        this.bottomCenterLinkIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.topCenterLinkSubject.setTag(null);
        this.topCenterLinkText.setTag(null);
        this.bottomCenterLinkSubject.setTag(null);
        this.bottomCenterLinkText.setTag(null);
        setRootTag(root);
        // Id 2 goes to the bottom card and id 1 to the top one, matching the branches of
        // onItemClick; both exist before invalidateAll asks for the first pass.
        this.mCallback12 = new ClickDispatcher(this, 2, 0);
        this.mCallback13 = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    /**
     * Opens the banner's landing URL through the item's urlLoader, then records the click. Nothing
     * happens when item or the clicked row's banner is null, or the id is neither 1 nor 2.
     */
    @Override
    public final void onItemClick(View view, int i) {
        if (i == 1) {
            ServiceReserveViewHolder item2 = this.item;
            TimeSlots primaryBanner = this.primaryBanner;
            if (item2 != null && primaryBanner != null) {
                String loadUrl = primaryBanner.getLandingUrl();
                item2.urlLoader.loadUrl(loadUrl);
                // Tracking runs after loadUrl, so an exception thrown inside loadUrl skips the
                // record of the click.
                ClickTracker.trackClick(view, primaryBanner.getTrackingData(), null, null, null, null, 60);
            }
        } else if (i == 2) {
            TimeSlots secondaryBanner = this.secondaryBanner;
            ServiceReserveViewHolder item = this.item;
            if (item != null && secondaryBanner != null) {
                String loadUrl2 = secondaryBanner.getLandingUrl();
                item.urlLoader.loadUrl(loadUrl2);
                ClickTracker.trackClick(view, secondaryBanner.getTrackingData(), null, null, null, null, 60);
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean z;
        boolean z2;
        String iconUrl;
        String str2;
        String str3;
        String str4;
        String str5;
        long flags2;
        // Snapshot and clear under the lock, so a setBanner call during this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized (this) {
            flags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TimeSlots secondaryBanner = this.secondaryBanner;
        TimeSlots primaryBanner = this.primaryBanner;
        // 17: secondary banner changed or first bind; 20: primary banner changed or first bind
        long flags = 17 & flags2;
        String timeText = null;
        if (flags != 0) {
            if (secondaryBanner != null) {
                timeText = secondaryBanner.getTimeText();
                iconUrl = secondaryBanner.getIconUrl();
                str3 = secondaryBanner.getDateText();
            } else {
                str3 = null;
                iconUrl = null;
            }
            // TextUtils.isEmpty is true for null or an empty string, so a null banner or an empty
            // icon URL gives z2 false, the value setVisibleOrGone receives for the bottom icon.
            z2 = !TextUtils.isEmpty(iconUrl);
        } else {
            str3 = null;
            iconUrl = null;
            z2 = false;
        }
        // Trace: the constructor leaves 16, so 16 & 17 and 16 & 20 both bind and 16 & 16 sets the
        // listeners; a later setBanner leaves 1, so 1 & 17 refreshes only the bottom area while 1
        // & 20 and 1 & 16 are zero.
        long flags3 = 20 & flags2;
        if (flags3 != 0) {
            if (primaryBanner != null) {
                String iconUrl2 = primaryBanner.getIconUrl();
                str4 = primaryBanner.getTimeText();
                str2 = iconUrl2;
                str5 = primaryBanner.getDateText();
                z = !TextUtils.isEmpty(iconUrl2);
            } else {
                str4 = null;
                str5 = null;
                z = false;
                str2 = null;
            }
        } else {
            z = false;
            str2 = null;
            str4 = null;
            str5 = null;
        }
        // Listeners go on only with bit 16, set just by invalidateAll; onItemClick reads the
        // banners when it runs, so a new banner needs no new listener.
        if ((flags2 & 16) != 0) {
            this.topLayout.setOnClickListener(this.mCallback13);
            this.bottomLayout.setOnClickListener(this.mCallback12);
        }
        if (flags3 != 0) {
            // The top area shows primaryBanner's date text as the subject and its time text below,
            // as the bottom area does for secondaryBanner.
            AppUiUtils.setVisibleOrGone(this.topCenterLinkIcon, z);
            AppUiUtils.loadImageInto(this.topCenterLinkIcon, str2, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.topCenterLinkSubject, str5);
            TextViewBindingAdapter.setText(this.topCenterLinkText, str4);
            // Content descriptions are set only when ViewDataBinding.SDK_INT is at least 4. Otherwise only the text
            // changes.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.topCenterLinkSubject.setContentDescription(str5);
                this.topCenterLinkText.setContentDescription(str4);
            }
        }
        if (flags != 0) {
            AppUiUtils.setVisibleOrGone(this.bottomCenterLinkIcon, z2);
            AppUiUtils.loadImageInto(this.bottomCenterLinkIcon, iconUrl, false, 0, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(this.bottomCenterLinkSubject, str3);
            TextViewBindingAdapter.setText(this.bottomCenterLinkText, timeText);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.bottomCenterLinkSubject.setContentDescription(str3);
                this.bottomCenterLinkText.setContentDescription(timeText);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bit 1 or 4; bit 16 is in both masks,
            // so both areas are rebound anyway.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void setBanner(@Nullable TimeSlots secondaryBanner) {
        // Only the secondary banner, shown in the bottom area, is set here; bit 1 is in mask 17
        // but not 20, so the top area is left as it is.
        this.secondaryBanner = secondaryBanner;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(273);
        requestRebind();
    }
}
