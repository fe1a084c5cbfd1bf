package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.AbstractCardBinding;
import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

/**
 * The home search bar's views (AbstractCardBinding's) in the bar's layout that also lays an overlay
 * over the bar: ActionInvoker kind 3 hides [overlayView] and then lets the bar show its keywords
 * again.
 */
public abstract class HomeHeaderSearchBarBinding extends AbstractCardBinding {
    public final View overlayView;

    /** AbstractCardBinding's views in its order, then the overlay. */
    public HomeHeaderSearchBarBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout cardLayout, ConstraintLayout thumbLayout, ConstraintLayout titleLayout, ConstraintLayout badgeLayout, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, LottieAnimationViewEx lottieView1, LottieAnimationViewEx lottieView2, TextView subtitleText, RollingTextView rollingText, View divider, View overlayView) {
        super(bindingComponent, root, cardLayout, thumbLayout, titleLayout, badgeLayout, imageView1, imageView2, imageView3, imageView4, lottieView1, lottieView2, subtitleText, rollingText, divider);
        this.overlayView = overlayView;
    }
}
