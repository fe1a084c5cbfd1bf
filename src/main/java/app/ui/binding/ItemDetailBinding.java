/*
 * Holds typed references to the views of an item detail layout for data binding. These cover
 * section containers, header and separator views, title, price, discount, brand, review, rating
 * and count texts, a product image and thumbnail, an image container, a list, a tag row, an action
 * button, a notification view and four label and value pairs. The constructor stores each of its
 * 30 view arguments in one final field, and no bindings or variables are declared here.
 * contentLayout is the only view the constructor does not fill, so it stays null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ralmelix.gds.component.Thumbnail;

public abstract class ItemDetailBinding extends ViewDataBinding {
    /**
     * Public constant of zero; the constructor passes a literal 0 to the superclass rather than
     * this constant.
     */
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatButton actionButton;
    public final ConstraintLayout actionLayout;
    public final TextView brandText;
    public final TextView countText;
    public final TextView discountText;
    public final ConstraintLayout footerLayout;
    public final View headerView;
    public final FrameLayout imageContainer;
    public final ConstraintLayout infoLayout;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final ConstraintLayout middleLayout;
    public final com.google.firebase.messaging.n_2 notificationView;
    public final ConstraintLayout bottomLayout;
    public final TextView priceText;
    public final AppCompatImageView productImage;
    public final TextView ratingText;
    public final RecyclerViewCompat recyclerView;
    public final TextView reviewText;
    public final View separatorView;
    public final Thumbnail thumbnail;
    public final AppCompatTextView titleText;
    public final ConstraintLayout topLayout;
    public final LinearLayout tagLayout;
    /**
     * The selected option row's price container (its total price and title), which the row hides
     * while a status message stands in its place. The layout's slot 4; the binder sets it after
     * construction.
     */
    public ConstraintLayout contentLayout;
    public final TextView valueFour;
    public final TextView valueOne;
    public final TextView valueThree;
    public final TextView valueTwo;

    /**
     * Takes the binding component, a view passed on to the superclass, and 30 views in layout
     * order. Each view is stored in the field of the same name, except loadingLayout.
     */
    public ItemDetailBinding(DataBindingComponent mainDataBinding, View inflater, View headerView, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ConstraintLayout loadingLayout, AppCompatTextView titleText, TextView priceText, TextView discountText, FrameLayout imageContainer, RecyclerViewCompat recyclerView, TextView brandText, AppCompatImageView productImage, Thumbnail thumbnail, ConstraintLayout infoLayout, ConstraintLayout footerLayout, LinearLayout tagLayout, TextView reviewText, TextView ratingText, TextView countText, AppCompatButton actionButton, com.google.firebase.messaging.n_2 notificationView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour, View separatorView) {
        super(0, inflater, mainDataBinding);
        this.headerView = headerView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        // The parameter named loadingLayout is kept as actionLayout; no field is named
        // loadingLayout.
        this.actionLayout = loadingLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.imageContainer = imageContainer;
        this.recyclerView = recyclerView;
        this.brandText = brandText;
        this.productImage = productImage;
        this.thumbnail = thumbnail;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.tagLayout = tagLayout;
        this.reviewText = reviewText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.actionButton = actionButton;
        this.notificationView = notificationView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        // separatorView is the last argument. Adding a view means adding a parameter and a
        // matching final field, and the class will not compile unless every final field is
        // assigned here.
        this.separatorView = separatorView;
    }
}
