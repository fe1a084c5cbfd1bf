/*
 * An abstract base that holds final references to the views of an option panel: a header with
 * arrow and text, a body with a loading view and an option list, a footer, an empty-state layout
 * and a button bar. It has no variables or binding logic of its own. The constructor only stores
 * the views its caller passes, in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.search.widget.MaxHeightRecyclerViewCompat;

public abstract class ItemCardOptionBinding extends androidx.databinding.ViewDataBinding {
    public final View dividerView;
    public final AppCompatImageView arrowImage;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView headerText;
    public final View overlayView;
    public final ConstraintLayout bodyLayout;
    public final LottieAnimationViewEx loadingView;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView closeImage;
    /**
     * A MaxHeightRecyclerViewCompat, held as the panel's option list.
     */
    public final MaxHeightRecyclerViewCompat optionList;
    public final AppCompatTextView footerText;
    public final ConstraintLayout emptyLayout;
    public final LinearLayout buttonBar;

    public ItemCardOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View dividerView, AppCompatImageView arrowImage, ConstraintLayout headerLayout, AppCompatTextView headerText, View overlayView, ConstraintLayout bodyLayout, LottieAnimationViewEx loadingView, ConstraintLayout footerLayout, AppCompatImageView closeImage, MaxHeightRecyclerViewCompat optionList, AppCompatTextView footerText, ConstraintLayout emptyLayout, LinearLayout buttonBar) {
        // Passes 0 observable fields, so field changes never trigger a rebind in this class.
        super(0, view, bindingComponent);
        this.dividerView = dividerView;
        this.arrowImage = arrowImage;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.overlayView = overlayView;
        this.bodyLayout = bodyLayout;
        this.loadingView = loadingView;
        this.footerLayout = footerLayout;
        this.closeImage = closeImage;
        this.optionList = optionList;
        this.footerText = footerText;
        this.emptyLayout = emptyLayout;
        this.buttonBar = buttonBar;
    }
}
