/*
 * Declares the views of an item card and a subclass fills them once through the constructor: a
 * thumbnail, four icons, title, price and discount texts, a delivery tag view and two dividers.
 * Two mutable fields carry the card's holder and item data for bindings done elsewhere.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.viewholder.ItemCardInfoHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;

public abstract class AbstractItemCardBinding extends ViewDataBinding {
    /**
     * Public and not final, and the constructor leaves it null, so it must be assigned from
     * outside before anything reads it; the same holds for itemData.
     */
    public ItemCardInfoHolder viewModel;
    public final ImageDisplayTextView thumbnailView;
    public final AppCompatImageView iconView1;
    public final AppCompatImageView iconView2;
    public final AppCompatTextView discountText;
    public final AppCompatImageView iconView3;
    public final DeliveryTagsView tagsView;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView4;
    public final View topDivider;
    public final View bottomDivider;
    public ItemCardGeneralViewModelData itemData;

    public AbstractItemCardBinding(DataBindingComponent bindingComponent, View root, DeliveryTagsView tagsView, ImageDisplayTextView thumbnailView, AppCompatImageView iconView1, AppCompatImageView iconView2, AppCompatImageView iconView3, AppCompatImageView iconView4, AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView discountText, View topDivider, View bottomDivider) {
        // Passes 0 and the root view to the base binding, then stores each view exactly as given,
        // with no null checks.
        super(0, root, bindingComponent);
        this.tagsView = tagsView;
        this.thumbnailView = thumbnailView;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.iconView4 = iconView4;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
