/*
 * Abstract data-binding holder that only stores references to a main screen's views: a navigation
 * bar, a frame container, two Lottie views, top and bottom relative layouts, a splash view, and
 * two nested PairLayoutBinding objects. It declares no variables and no binding logic, and the
 * constructor assigns each final field exactly once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.SplashView;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public abstract class MainBaseBinding extends ViewDataBinding {

  // views
  public final GMKTNavigationBar navigationBar;
  public final FrameLayout frameContainer;
  /**
   * The empty view and the toolbar are bindings rather than views, so callers reach their child
   * views through these nested binding objects.
   */
  public final PairLayoutBinding emptyView;
  public final PairLayoutBinding toolbar;
  public final LottieAnimationViewEx lottieLoading;
  public final LottieAnimationViewEx lottieIntro;
  public final RelativeLayout topLayout;
  public final RelativeLayout bottomLayout;
  public final SplashView splashView;

  public MainBaseBinding(DataBindingComponent _bindingComponent, View _root
        , GMKTNavigationBar navigationBar
        , FrameLayout frameContainer
        , PairLayoutBinding emptyView
        , PairLayoutBinding toolbar
        , LottieAnimationViewEx lottieLoading
        , LottieAnimationViewEx lottieIntro
        , RelativeLayout topLayout
        , RelativeLayout bottomLayout
        , SplashView splashView
        ) {
    super(0, _root, _bindingComponent);
    this.navigationBar = navigationBar;
    this.frameContainer = frameContainer;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.lottieLoading = lottieLoading;
    this.lottieIntro = lottieIntro;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.splashView = splashView;
  }
}
