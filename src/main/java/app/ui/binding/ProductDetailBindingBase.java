package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

/**
 * Product detail views: four containers, a rating bar, option, price, delivery, review and wish
 * texts, and an image ViewPager. No binding variables are declared here.
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {

    public final ConstraintLayout buttonContainer;
    public final ConstraintLayout itemContainer;
    public final ConstraintLayout container;
    public final ConstraintLayout optionContainer;
    public final RatingBar ratingBar;
    public final TextView status;
    public final AppCompatTextView item;
    public final TextView optionCount;
    public final TextView optionValue;
    public final TextView maxPrice;
    public final AppCompatTextView categoryText;
    public final TextView deliveryText;
    public final AppCompatTextView existOption;
    public final AppCompatTextView wishText;
    public final AppCompatTextView reviewText;
    public final AppCompatTextView optionText;
    public final AppCompatTextView subscript;
    public final View v5;
    public final View v6;
    public final ViewPager slider;

    public ProductDetailBindingBase(DataBindingComponent component, View root, ConstraintLayout buttonContainer2, ConstraintLayout itemContainer2, ConstraintLayout container2, ConstraintLayout optionContainer2, RatingBar ratingBar2, TextView status2, AppCompatTextView item2, TextView optionCount2, TextView optionValue2, TextView maxPrice2, AppCompatTextView categoryText2, TextView deliveryText2, AppCompatTextView existOption2, AppCompatTextView wishText2, AppCompatTextView reviewText2, AppCompatTextView optionText2, AppCompatTextView subscript2, View v52, View v62, ViewPager slider2) {
        // Zero observed fields. The constructor only stores views, so the parameter order must
        // match the order in which subclasses pass them.
        super(0, root, component);
        this.buttonContainer = buttonContainer2;
        this.itemContainer = itemContainer2;
        this.container = container2;
        this.optionContainer = optionContainer2;
        this.ratingBar = ratingBar2;
        this.status = status2;
        this.item = item2;
        this.optionCount = optionCount2;
        this.optionValue = optionValue2;
        this.maxPrice = maxPrice2;
        this.categoryText = categoryText2;
        this.deliveryText = deliveryText2;
        this.existOption = existOption2;
        this.wishText = wishText2;
        this.reviewText = reviewText2;
        this.optionText = optionText2;
        this.subscript = subscript2;
        this.v5 = v52;
        this.v6 = v62;
        this.slider = slider2;
    }
}
