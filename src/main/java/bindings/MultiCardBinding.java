package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

/**
 * Binding base for the two-card motion layout; every field is a plain view reference set once
 * here.
 */
public abstract class MultiCardBinding extends ViewDataBinding {

  public final CardView cardFirst;

  public final CardView cardSecond;

  public final ConstraintLayout container;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconFour;

  public final LottieAnimationViewEx iconImageAni;

  public final LottieAnimationViewEx iconImageAniOut;

  public final MotionLayout multi;

  /** The banner's motion layout, whose progress the expand animation drives (0 to 1). */
  public final MotionLayout getProgressView() {
    return multi;
  }

  /** The banner's motion layout (the multi view) under the name the banner views read. */
  public MotionLayout getMotionLayout() {
    return multi;
  }

  /*
   * The layout's views under their ids' names (view_advertisement_banner), as the Kotlin banner
   * views read them: the content and cover cards, the content box, the chevron, content, close and
   * cover images, the two tooltip animations and the root motion layout.
   */
  public CardView getCdContentBanner() {
    return cardFirst;
  }

  public CardView getCdCoverBanner() {
    return cardSecond;
  }

  public ConstraintLayout getClContent() {
    return container;
  }

  public AppCompatImageView getIvBannerChevron() {
    return iconOne;
  }

  public AppCompatImageView getIvContentBanner() {
    return iconTwo;
  }

  public AppCompatImageView getIvClose() {
    return iconThree;
  }

  public AppCompatImageView getIvCoverBanner() {
    return iconFour;
  }

  public LottieAnimationViewEx getLottieToolTipA() {
    return iconImageAni;
  }

  public LottieAnimationViewEx getLottieToolTipB() {
    return iconImageAniOut;
  }

  public MotionLayout getMlRootLayout() {
    return multi;
  }

  /*
   * The content box and the motion layout under the names the image and video banner views read:
   * the video banner attaches its player layout into flBannerContainer, the image banner its image
   * into layoutContent (both the content box), and motionLayoutExpandBanner is the root motion
   * layout.
   */
  public ConstraintLayout getFlBannerContainer() {
    return container;
  }

  public ConstraintLayout getLayoutContent() {
    return container;
  }

  public MotionLayout getMotionLayoutExpandBanner() {
    return multi;
  }

  /*
   * The two tooltip animations under the names the width choice reads (app.home.model2
   * .DispatchingSupplier kind 23, as ExpandableAdBannerView's toolTipView picks them): screens
   * under 360dp show tooltip A, the compact one; wider screens tooltip B, the wide one.
   */
  public LottieAnimationViewEx getCompactBanner() {
    return iconImageAni;
  }

  public LottieAnimationViewEx getWideBanner() {
    return iconImageAniOut;
  }

  public MultiCardBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardFirst, CardView cardSecond, ConstraintLayout container,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, LottieAnimationViewEx animationOne,
      LottieAnimationViewEx animationTwo, MotionLayout motionLayout) {
    // With zero local fields nothing is observed, so these views change only through direct calls.
    super(0, _root, _bindingComponent);
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.container = container;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    // The two animation views are stored under other names: animationOne becomes iconImageAni and
    // animationTwo becomes iconImageAniOut.
    this.iconImageAni = animationOne;
    this.iconImageAniOut = animationTwo;
    this.multi = motionLayout;
  }
}
