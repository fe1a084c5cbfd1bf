/*
 * Serves two layouts through one binding type. The first constructor takes the product detail
 * views, such as containers, rating bar, texts and an image slider, as the generated binding hands
 * them over. The second looks up the review row's views by id and leaves the detail-only views
 * null. The rating bar and the image pager are filled by both paths, and slider and imagePager
 * always point at the same ViewPager. The review-row fields are plain, non-final fields, so code
 * reading them must expect null when the binding came from the product detail layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.ralmelix.R;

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

    // The views under the names the review row (app.review.ui.ReviewViewHolder, layout
    // item_imediish_review) and its page listener read them by.
    public View layoutRoot;
    /**
     * Like the other review-row fields below, this one is left null by the first constructor and
     * found by id in the second; it is also null there if the layout lacks that id.
     */
    public TextView writerView;
    public TextView brandView;
    public TextView discountView;
    public TextView dateView;
    public TextView titleView;
    public View replyLayout;
    public TextView replyDateView;
    public TextView replyContentView;
    public TextView reviewCountView;
    public View imageContainer;
    public ViewPager imagePager;
    public View countLayout;
    public View infoLayout;
    public TextView countView;
    public TextView priceView;
    public TextView wishCountView;
    public View reportView;

    /**
     * Aliases the product slider as imagePager, so the review row's page listener can work with
     * this layout too; all the other review-row fields stay null here.
     */
    public ProductDetailBindingBase(DataBindingComponent component, View root, ConstraintLayout buttonContainer2, ConstraintLayout itemContainer2, ConstraintLayout container2, ConstraintLayout optionContainer2, RatingBar ratingBar2, TextView status2, AppCompatTextView item2, TextView optionCount2, TextView optionValue2, TextView maxPrice2, AppCompatTextView categoryText2, TextView deliveryText2, AppCompatTextView existOption2, AppCompatTextView wishText2, AppCompatTextView reviewText2, AppCompatTextView optionText2, AppCompatTextView subscript2, View v52, View v62, ViewPager slider2) {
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
        this.imagePager = slider2;
    }

    /**
     * The binding of layout item_imediish_review (the review row), whose views carry the names the
     * row reads (ids of the same names); the product detail views stay null but the rating bar and
     * the image pager.
     */
    protected ProductDetailBindingBase(DataBindingComponent component, View root) {
        // Zero observable local fields; the binding never watches model objects for changes.
        super(0, root, component);
        this.buttonContainer = null;
        this.itemContainer = null;
        this.container = null;
        this.optionContainer = null;
        // The same rating bar field serves both layouts; here it is found by id instead of being
        // passed in, and it is null if the id is absent.
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.status = null;
        this.item = null;
        this.optionCount = null;
        this.optionValue = null;
        this.maxPrice = null;
        this.categoryText = null;
        this.deliveryText = null;
        this.existOption = null;
        this.wishText = null;
        this.reviewText = null;
        this.optionText = null;
        this.subscript = null;
        this.v5 = null;
        this.v6 = null;
        // Assigns the final slider field from the review row's image pager id, so both names refer
        // to one ViewPager.
        this.slider = root.findViewById(R.id.imagePager);
        this.layoutRoot = root.findViewById(R.id.layoutRoot);
        this.writerView = root.findViewById(R.id.writerView);
        this.brandView = root.findViewById(R.id.brandView);
        this.discountView = root.findViewById(R.id.discountView);
        this.dateView = root.findViewById(R.id.dateView);
        this.titleView = root.findViewById(R.id.titleView);
        this.replyLayout = root.findViewById(R.id.replyLayout);
        this.replyDateView = root.findViewById(R.id.replyDateView);
        this.replyContentView = root.findViewById(R.id.replyContentView);
        this.reviewCountView = root.findViewById(R.id.reviewCountView);
        this.imageContainer = root.findViewById(R.id.imageContainer);
        // This must stay after the slider lookup: it copies the field already assigned, and moving
        // it earlier would leave imagePager null.
        this.imagePager = slider;
        this.countLayout = root.findViewById(R.id.countLayout);
        // Both names point at the same count layout view, so showing or hiding infoLayout also
        // changes countLayout; the assignment depends on countLayout being found first.
        this.infoLayout = countLayout;
        this.countView = root.findViewById(R.id.countView);
        this.priceView = root.findViewById(R.id.priceView);
        this.wishCountView = root.findViewById(R.id.wishCountView);
        this.reportView = root.findViewById(R.id.reportView);
    }
}
