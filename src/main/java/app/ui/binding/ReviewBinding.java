/*
 * Holds a review row's views and several bound values; the four setters are abstract for
 * subclasses, and reviewData is a plain field with no setter.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.section2.ReviewData;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;

public abstract class ReviewBinding extends ViewDataBinding {
    public final DeliveryTagsView deliveryTags;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public String productName;
    public SpannableStringBuilder priceText;
    public String badgeLabel;
    public String shippingText;
    public ReviewData reviewData;
    public final AppCompatImageView icon;
    public final AppCompatTextView countText;

    /**
     * The icon parameter comes second and countText fourth, so callers follow this order rather
     * than the order of the field declarations.
     */
    public ReviewBinding(DataBindingComponent bindingComponent, View view,
                             DeliveryTagsView deliveryTags, AppCompatImageView icon, AppCompatTextView titleText,
                             AppCompatTextView countText, AppCompatTextView dateText) {
        super(0, view, bindingComponent);
        this.deliveryTags = deliveryTags;
        this.icon = icon;
        this.titleText = titleText;
        this.countText = countText;
        this.dateText = dateText;
    }

    public abstract void setProductName(String name);
    /**
     * These argument types cannot be assigned directly to priceText, a SpannableStringBuilder, or
     * to shippingText, a String.
     */
    public abstract void setPriceLabel(String priceLabel);
    public abstract void setShippingText(CharSequence shippingText);
    public abstract void setBadgeLabel(String badgeLabel);
}
