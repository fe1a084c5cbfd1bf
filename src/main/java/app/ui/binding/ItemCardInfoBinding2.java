package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.view.listener.ViewLifecycleListener;

/**
 * Abstract binding for the item card info row. Only the eight view references are final. The text,
 * flag and config fields are plain public fields that start null.
 */
public abstract class ItemCardInfoBinding2 extends androidx.databinding.ViewDataBinding {
    public Integer sortOrder;
    public String primaryText;
    public String secondaryText;
    public String priceText;
    public String discountText;
    public String shippingText;
    public String badgeText;
    public String couponText;
    public String ratingText;
    public String soldOutText;
    /**
     * These are boxed Booleans, so null is possible as well as true and false. Unboxing without a
     * null check would throw.
     */
    public Boolean freeShipping;
    public app.diff2.GroupedViewHolder displayConfig;
    public Boolean adultFlag;
    public String brandText;
    public String storeText;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView arrowImage;
    public final LinearLayout infoLayout;
    public final RelativeLayout badgeLayout;
    public final AppCompatImageView iconImage;
    public final TextView titleView;
    public final AppCompatTextView countText;
    public final TextView extraView;

    /**
     * The header's root, under the name a bottom bar reads it by: the view the implementation
     * marks as an accessibility heading and describes with the joined header texts.
     */
    public final View descriptionView;

    /**
     * The header's divider, under the name the section holders hide it by: the one view of the
     * layout that carries an id but no binding expression (slot 8, held as thumbnailImage). The
     * binding never drives it, so it shows unless a holder hides it.
     */
    public final View dividerView;

    /**
     * The shortcut text inside infoLayout (countText), under the name the section holders set it
     * by; the include's setTitle slot fills the same view.
     */
    public final AppCompatTextView shortcutTextView;

    /**
     * Each view is stored exactly as passed. The constructor neither checks for null nor tags the
     * views.
     */
    public ItemCardInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView thumbnailImage, AppCompatImageView arrowImage, LinearLayout infoLayout, RelativeLayout badgeLayout, AppCompatImageView iconImage, TextView titleView, AppCompatTextView countText, TextView extraView) {
        super(0, view, bindingComponent);
        this.thumbnailImage = thumbnailImage;
        this.arrowImage = arrowImage;
        this.infoLayout = infoLayout;
        this.badgeLayout = badgeLayout;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.countText = countText;
        this.extraView = extraView;
        this.descriptionView = view;
        this.dividerView = thumbnailImage;
        this.shortcutTextView = countText;
    }

    public abstract void setPrimaryText(String value);

    public abstract void setSecondaryText(String value);

    public abstract void setPriceText(String value);

    public abstract void setDiscountText(String value);

    public abstract void setShippingText(String value);

    public abstract void setBadgeText(String value);

    public abstract void setCouponText(String value);

    public abstract void setRatingText(String value);

    public abstract void setSoldOut(Boolean value);

    public abstract void setFreeShipping(Boolean value);

    public abstract void setImageUrl(String value);

    public abstract void resetState();

    public abstract void setProductInfo(ViewLifecycleListener listener);

    public abstract void setTitle(String value);

    /** The text inside infoLayout (countText), which a module header fills with its shortcut text. */
    public final AppCompatTextView getInfoText() {
        return countText;
    }

    /**
     * Hides the header's optional parts (thumbnail, icon, badge, info text and arrow) before a new
     * title is bound; the holder then shows the ones the title has.
     */
    public final void clearAll() {
        thumbnailImage.setVisibility(View.GONE);
        iconImage.setVisibility(View.GONE);
        badgeLayout.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        arrowImage.setVisibility(View.GONE);
    }

    // The setter names the including bindings call this header by. Each sets the value slot its
    // counterpart fills: the implementation's slots are the ones a module header binding sets
    // (ModuleHeaderRecyclerBinding: shortcut text to title, title1 to coupon, title2 to rating,
    // tag name to secondary text).

    /** The colour of the header's title (titleView and extraView), the slot setPriceText fills. */
    public void setTextColor(String color) {
        setPriceText(color);
    }

    /** The colour of the shortcut text (countText and its arrow tint), the slot setPrimaryText fills. */
    public void setShortcutTextColor(String color) {
        setPrimaryText(color);
    }

    /** The holder whose click state the header's root follows and forwards to (setProductInfo). */
    public void setTouchHandler(ViewLifecycleListener handler) {
        setProductInfo(handler);
    }

    /** The first title text (setCouponText's slot). */
    public void getAmountText(String text) {
        setCouponText(text);
    }

    /** The second title text (setRatingText's slot). */
    public void getCurrencyText(String text) {
        setRatingText(text);
    }

    /** The shortcut text (setTitle's slot). */
    public void getSecondaryText(String text) {
        setTitle(text);
    }

    /** The tag name (setSecondaryText's slot). */
    public void getTitle(String text) {
        setSecondaryText(text);
    }

    // The same slots under the names the coupon section's bar (ButtonBarBinding) sets them by.

    /** The first title text (setCouponText's slot). */
    public void setTitle1(String text) {
        setCouponText(text);
    }

    /** The second title text (setRatingText's slot). */
    public void setTitle2(String text) {
        setRatingText(text);
    }

    /** The shortcut text (setTitle's slot). */
    public void setShortcutText(String text) {
        setTitle(text);
    }

    /** The tag name (setSecondaryText's slot). */
    public void setTagName(String text) {
        setSecondaryText(text);
    }

    /** The section holder the header's root follows and forwards its click to (setProductInfo). */
    public void setItem(ViewLifecycleListener item) {
        setProductInfo(item);
    }

    // The same slots under the names the brand section's binding (BrandTabButtonBinding) sets its
    // header include by.

    /** The brand holder the header's root follows and forwards its click to (setProductInfo). */
    public void setViewHolder(ViewLifecycleListener holder) {
        setProductInfo(holder);
    }

    /** The header's main title text (setCouponText's slot, the title view's text). */
    public void setCountText(String text) {
        setCouponText(text);
    }

    /** The header's info text: the shortcut text countText shows (setTitle's slot, see getInfoText). */
    public void setInfoText(String text) {
        setTitle(text);
    }
}
