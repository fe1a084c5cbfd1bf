/*
 * Holds the views of a screen with a collapsing app bar, a navigation bar, content and bottom
 * frames, a background image, a loading animation and an overlay. It is an abstract data binding,
 * and its subclass supplies every view through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class MainNavigationBinding extends ViewDataBinding {
    public static final int DEFAULT_TAB = 0;
    public final AppBarLayout appBar;
    public final GMKTNavigationBar navigationBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout contentFrame;
    public final FrameLayout bottomFrame;
    public final AppCompatImageView backgroundImage;
    public final LottieAnimationViewEx loadingAnimation;
    public final View overlay;
    /**
     * Public with no setter in this class, so writing it marks nothing dirty and requests no
     * rebind.
     */
    public SrpViewModel viewModel;

    public MainNavigationBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, GMKTNavigationBar navigationBar, CollapsingToolbarLayout collapsingToolbar, FrameLayout contentFrame, FrameLayout bottomFrame, AppCompatImageView backgroundImage, LottieAnimationViewEx loadingAnimation, View overlay) {
        // Two local observable fields are reserved, so a subclass can watch up to two observables
        // under local field ids 0 and 1.
        super(2, root, bindingComponent);
        this.appBar = appBar;
        this.navigationBar = navigationBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentFrame = contentFrame;
        this.bottomFrame = bottomFrame;
        this.backgroundImage = backgroundImage;
        this.loadingAnimation = loadingAnimation;
        this.overlay = overlay;
    }
}
