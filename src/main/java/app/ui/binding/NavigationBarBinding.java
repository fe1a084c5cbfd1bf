/*
 * Holds the views of a navigation bar layout: its tab and badge frames, an icon, a Lottie view and
 * a divider. It also carries an SrpViewModel variable that concrete subclasses set through the
 * abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public abstract class NavigationBarBinding extends ViewDataBinding {
    public static final int NO_ID;
    public SrpViewModel viewModel;
    public final GMKTNavigationBar navigationBar;
    public final FrameLayout tabFrame;
    public final FrameLayout badgeFrame;
    public final AppCompatImageView icon;
    public final LottieAnimationViewEx lottieView;
    public final View dividerView;

    static {
        NO_ID = 0;
    }

    public NavigationBarBinding(DataBindingComponent component, View view, GMKTNavigationBar gMKTNavigationBar, FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, LottieAnimationViewEx lottieAnimationViewEx, View view2) {
        // 2 is passed as the local observed-field count, so a subclass can observe up to two
        // fields.
        super(2, view, component);
        this.navigationBar = gMKTNavigationBar;
        this.tabFrame = frameLayout;
        this.badgeFrame = frameLayout2;
        this.icon = appCompatImageView;
        this.lottieView = lottieAnimationViewEx;
        this.dividerView = view2;
    }

    public abstract void setViewModel(SrpViewModel viewModel);
}
