/*
 * Holds the views of a card layout as final public fields and offers a static factory that
 * inflates a layout through DataBindingUtil. The fields are four constraint layouts, four images,
 * two Lottie animations, a rolling text, a subtitle and a divider. A concrete subclass supplies
 * the views through the constructor, and this class binds no data itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.ralmelix.R;

public abstract class AbstractCardBinding extends ViewDataBinding {
    /**
     * Has the value 0 and is passed as the first argument to the base binding constructor.
     */
    public static final int DEFAULT_FLAG = 0;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final ConstraintLayout cardLayout;
    public final AppCompatImageView imageView3;
    public final LottieAnimationViewEx lottieView2;
    public final View divider;
    public final LottieAnimationViewEx lottieView1;
    public final AppCompatImageView imageView4;
    public final RollingTextView rollingText;
    public final ConstraintLayout titleLayout;
    public final ConstraintLayout thumbLayout;
    public final TextView subtitleText;
    public final ConstraintLayout badgeLayout;

    /**
     * The parameters run in a different order from the field declarations: layouts first, then
     * images, animations, texts and the divider. Callers must follow this order, because swapping
     * two views of the same type would still compile.
     */
    public AbstractCardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout cardLayout, ConstraintLayout thumbLayout, ConstraintLayout titleLayout, ConstraintLayout badgeLayout, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, LottieAnimationViewEx lottieView1, LottieAnimationViewEx lottieView2, TextView subtitleText, RollingTextView rollingText, View divider) {
        super(DEFAULT_FLAG, root, bindingComponent);
        this.cardLayout = cardLayout;
        this.thumbLayout = thumbLayout;
        this.titleLayout = titleLayout;
        this.badgeLayout = badgeLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.lottieView1 = lottieView1;
        this.lottieView2 = lottieView2;
        this.subtitleText = subtitleText;
        this.rollingText = rollingText;
        this.divider = divider;
    }

    /** Inflates the home search bar (layout home_header_search_bar, bound as CouponBannerBinding). */
    public static AbstractCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding generated for the layout, and the cast succeeds only
        // if that class extends AbstractCardBinding; otherwise a ClassCastException is thrown.
        // With attachToParent false, the parent only supplies layout parameters and the caller
        // must add the root view itself.
        return (AbstractCardBinding) DataBindingUtil.inflate(inflater, R.layout.home_header_search_bar, parent, attachToParent);
    }
}
