/*
 * Binds a deal card's data model to its views. executeBindings reads dealItem and pushes the
 * title, price, subtitle, thumbnail and a content description built from them, and a one-time
 * block styles the root and text colors and installs the click listeners. Bits in mDirtyFlags pick
 * which blocks run, and invalidateAll seeds bit 0x4, which selects every block. The two
 * ClickDispatcher fields are built with this handler and ids 1 and 2. onItemClick does work only
 * for action 2, passing the view to dealViewModel's onViewDetached.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.TitleComponentModel;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselLimitedQuantityDealViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DealSectionBinding extends DealPagerBinding implements OnItemClickHandler {
    /**
     * Maps the IDs of dealPager and subtitleText to slots 6 and 7 of the array mapBindings fills;
     * the constructor reads slot 6 as the ViewPager2.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Set on rootLayout by executeBindings whenever bit 0x1 or 0x4 is pending.
     */
    public final ClickDispatcher mClickListener1;
    /**
     * Set on subtitleText only during a pass with bit 0x4.
     */
    public final ClickDispatcher mClickListener2;
    /**
     * Pending-change bits: 0x2 or 0x4 select the content block, 0x4 the one-time setup, and 0x1 or
     * 0x4 the root listener; it is read and written under synchronized (this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.dealPager, 6);
        sparseIntArray.put(R.id.subtitleText, 7);
    }

    public DealSectionBinding(View view) {
        // The array must have at least 8 slots, because sViewIds maps a view to slot 7.
        this(view, ViewDataBinding.mapBindings(view, 8, null, sViewIds));
    }

    private DealSectionBinding(View view, Object[] bindings) {
        // The parent receives slots 1 to 6 in this order: a ConstraintLayout, the image, three
        // text views taken from slots 3, 5 and 4, then the pager; slot 0 is not passed on and only
        // has its tag cleared below.
        super(null, view, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (ViewPager2) bindings[6]);
        // Every bit starts set, but invalidateAll() at the end of the constructor replaces this with 0x4.
        this.mDirtyFlags = -1L;
        // Tags on the mapped views are cleared once the array is built, before setRootTag attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(view);
        this.mClickListener1 = new ClickDispatcher(this, 1, 0);
        this.mClickListener2 = new ClickDispatcher(this, 2, 0);
        // Runs only after both listeners exist, because the bit 0x4 pass it requests installs them
        // on views.
        invalidateAll();
    }

    @Override // app.core.listener.OnItemClickHandler
    public final void onItemClick(View view, int action) {
        CarouselLimitedQuantityDealViewHolder carouselLimitedQuantityDealViewHolder;
        // Action 1 has an empty branch, and action 2 with a null dealViewModel or any other action
        // also does nothing.
        if (action == 1) {
        } else if (action == 2 && (carouselLimitedQuantityDealViewHolder = this.dealViewModel) != null) {
            carouselLimitedQuantityDealViewHolder.onViewDetached(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String textColor;
        String price;
        String subtitleLink;
        String subtitle;
        String imageUrl;
        boolean priceEmpty;
        boolean priceVisible;
        boolean subtitleVisible;
        // The flags are copied and cleared under the lock, so bits set by another thread during
        // this pass stay pending for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CarouselLimitedQuantityDealViewHolder carouselLimitedQuantityDealViewHolder = this.dealViewModel;
        TitleComponentModel titleComponentModel = this.dealItem;
        // A pending bit 0x2 or 0x4 means the item content must be pushed to the views again.
        long itemChanged = 6 & dirtyFlags;
        if (itemChanged != 0) {
            // A null dealItem leaves every string null, so the views are cleared, priceEmpty is
            // true, and the price and subtitle are hidden.
            if (titleComponentModel != null) {
                textColor = titleComponentModel.getTextColor();
                price = titleComponentModel.getPrice();
                title = titleComponentModel.getTitle();
                subtitleLink = titleComponentModel.getSubtitleLink();
                subtitle = titleComponentModel.getSubtitle();
                imageUrl = titleComponentModel.getImageUrl();
            } else {
                textColor = null;
                price = null;
                title = null;
                subtitleLink = null;
                subtitle = null;
                imageUrl = null;
            }
            priceEmpty = TextUtils.isEmpty(price);
            // The subtitle's visibility follows subtitleLink being non-null, not the subtitle text
            // itself.
            subtitleVisible = subtitleLink != null;
            if (itemChanged != 0) {
                // 0x20 is set only for a non-empty price
                dirtyFlags |= priceEmpty ? 80L : 40L;
            }
            priceVisible = !priceEmpty;
        } else {
            // These defaults never reach the views, because the view block below tests the same
            // 0x2 or 0x4 mask.
            title = null;
            textColor = null;
            price = null;
            subtitle = null;
            imageUrl = null;
            priceVisible = false;
            subtitleVisible = false;
            priceEmpty = false;
        }
        // Example: title "Mug" and price "3,000" give "Mug3,000" with no separator; with an empty
        // price bit 0x20 stays off and this stays null.
        String joinedText = (32 & dirtyFlags) != 0 ? (title + price) : null;
        long contentChanged = 6 & dirtyFlags;
        // With an empty price the description is the title alone, so the example above reads
        // "Mug".
        String description = contentChanged != 0 ? (priceEmpty ? title : joinedText) : null;
        if (contentChanged != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.rootLayout.setContentDescription(description);
            }
            AppUiUtils.loadImageInto(this.thumbnail, imageUrl, false, 0, null, false, true, null, false, false, 0);
            ViewUtilsKt.setTextWithTags(this.titleText, title, textColor, null);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            // Visibility and text are both set on every content pass, so a hidden price view still
            // receives its (empty) text.
            AppUiUtils.setVisibleOrGone(this.subtitleText, subtitleVisible);
            AppUiUtils.setVisibleOrGone(this.priceText, priceVisible);
            ViewUtilsKt.setTextWithTags(this.priceText, price, textColor, null);
        }
        // Bit 0x4 is set only by invalidateAll(), so this one-time styling and listener setup runs on the
        // first bind and on full rebinds.
        if ((4 & dirtyFlags) != 0) {
            AppUiUtils.releaseViewImage(this.rootLayout);
            View view = this.rootLayout;
            // Zero elevation and a null outline provider leave the root with no shadow.
            view.setElevation(0);
            view.setOutlineProvider(null);
            AppCompatTextView appCompatTextView = this.titleText;
            // Title and price take the same color from a color resource on each full rebind, while
            // the content block also hands textColor to setTextWithTags.
            AppUiUtils.bindTextColor(appCompatTextView, null, ViewDataBinding.getColorFromResource(appCompatTextView, 2131099856));
            this.subtitleText.setOnClickListener(this.mClickListener2);
            AppCompatTextView appCompatTextView2 = this.priceText;
            AppUiUtils.bindTextColor(appCompatTextView2, null, ViewDataBinding.getColorFromResource(appCompatTextView2, 2131099856));
        }
        if ((dirtyFlags & 5) != 0) {
            View view2 = this.rootLayout;
            // setOnClickListener makes a view clickable, so setClickable(false) must come after
            // it; swapping the two lines would leave the root clickable.
            view2.setOnClickListener(this.mClickListener1);
            view2.setClickable(false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including right after construction or invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits 0x1 and 0x2 are dropped; they are not
            // needed, because 0x4 alone selects every block of executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }
}
