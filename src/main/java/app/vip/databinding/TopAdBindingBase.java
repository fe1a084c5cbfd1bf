/*
 * Holds the views of a top-ad row in two parts: an item part (item group, item image, discount
 * image, rating bar, two texts) and a summary part (summary group, summary image). The two models
 * are public fields, but subclasses implement setTopAdItem and setTopAdSummary, and in
 * TopAdItemBinding those setters are what mark bits and schedule a rebind. The constructor only
 * assigns views.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shop.viewdata.TopAdItemModel;
import app.shop.viewdata.TopAdSummaryModel;

public abstract class TopAdBindingBase extends ViewDataBinding {

    public final Group itemGroup;

    public final Group summaryGroup;

    public final AppCompatImageView itemImage;

    public final AppCompatImageView summaryImage;

    public final AppCompatImageView discountImage;

    public final RatingBar ratingBar;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public final View extraView;

    /**
     * Writing this field directly sets no dirty bit; in TopAdItemBinding only setTopAdItem marks
     * bit 1 and requests a rebind.
     */
    public TopAdItemModel topAdItem;

    public TopAdSummaryModel topAdSummary;

    public final ConstraintLayout rootLayout;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Note the image order: itemImage comes before summaryImage, then discountImage, so callers
     * must match by position.
     */
    public TopAdBindingBase(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, Group itemGroup, Group summaryGroup, AppCompatImageView itemImage, AppCompatImageView summaryImage, AppCompatImageView discountImage, RatingBar ratingBar, AppCompatTextView primaryText, AppCompatTextView secondaryText, View extraView) {
        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.itemGroup = itemGroup;
        this.summaryGroup = summaryGroup;
        this.itemImage = itemImage;
        this.summaryImage = summaryImage;
        this.discountImage = discountImage;
        this.ratingBar = ratingBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extraView = extraView;
    }

    /**
     * TopAdItemBinding's version stores the model, sets bit 2 so only the summary views refresh,
     * and notifies property id 56.
     */
    public abstract void setTopAdSummary(TopAdSummaryModel item);

    public abstract void setTopAdItem(TopAdItemModel item);
}
