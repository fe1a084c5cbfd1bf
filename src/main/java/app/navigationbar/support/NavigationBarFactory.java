/*
 * Produces a navigation-bar value on demand for the caseId fixed at construction, always working
 * through the bar it was given. Case 0 passes the bar's view model through. Case 1 inflates a
 * layout into the bar and wraps its children in a NavigationBarBinding3, looking up thirty child
 * views in a fixed order and throwing on the first one that is absent. Every other id loads a
 * fresh view Animation from one of two animation resources, with the same ease-in-out curve. Ids
 * 2, 4 and 6 use the first resource, and 3, 5 and the default use the second.
 */
package app.navigationbar.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import app.ui.binding.NavigationBarBinding3;

import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

/**
 * One Function0 for several navigation-bar values, chosen by caseId. Cases 0 and 1 return bar state
 * or the inflated binding, and every other id returns an Animation. Nothing is memoized, so every
 * invoke() call builds or loads its result again.
 */
public final class NavigationBarFactory implements Function0 {
    /**
     * Selects the branch of invoke(). Any value outside 0 to 6 takes the default Animation branch.
     */
    public final int caseId;
    /**
     * Supplies the Context for inflation and animation loading, and is the parent that the
     * inflated view is added to in case 1.
     */
    public final GMKTNavigationBar bar;

    public NavigationBarFactory(GMKTNavigationBar gMKTNavigationBar, int i) {
        this.caseId = i;
        this.bar = gMKTNavigationBar;
    }

    @Override
    public final Object invoke() {
        GMKTNavigationBar gMKTNavigationBar = this.bar;
        switch (this.caseId) {
            case 0:
                // Returned unchanged, null included. Other code here null-checks the result of
                // getViewModel(), so callers should be ready for null.
                return gMKTNavigationBar.getViewModel();
            case 1:
                // Passing the bar as parent with attachToRoot false lets the inflater build layout
                // params suited to the bar without attaching. addView then attaches the view, so
                // each call of case 1 adds one more inflated child to the bar.
                View inflate = LayoutInflater.from(gMKTNavigationBar.getContext()).inflate(2131558429, gMKTNavigationBar, false);
                // The child is added before any lookup. If a required view is missing, the
                // exception below is thrown with the inflated layout already attached to the bar.
                gMKTNavigationBar.addView(inflate);
                // The id of the view being looked up; reported if it is missing.
                int i2 = 2131361971;
                // Thirty lookups run in this fixed nesting order, each searching only inside the
                // inflated view. The first null ends the chain, so later ids are never checked and
                // at most one missing view is reported per call.
                LottieAnimationViewEx lottieAnimationViewEx = (LottieAnimationViewEx) ViewBindings.findChildViewById(inflate, 2131361971);
                if (lottieAnimationViewEx != null) {
                    i2 = 2131361972;
                    LottieAnimationViewEx lottieAnimationViewEx2 = (LottieAnimationViewEx) ViewBindings.findChildViewById(inflate, 2131361972);
                    if (lottieAnimationViewEx2 != null) {
                        i2 = 2131362002;
                        // Five image buttons follow. The order of these locals is the order in
                        // which they are passed positionally to the binding constructor, so it
                        // must match that constructor's parameters.
                        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131362002);
                        if (appCompatImageButton != null) {
                            i2 = 2131362039;
                            AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131362039);
                            if (appCompatImageButton2 != null) {
                                i2 = 2131362044;
                                AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131362044);
                                if (appCompatImageButton3 != null) {
                                    i2 = 2131362061;
                                    AppCompatImageButton appCompatImageButton4 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131362061);
                                    if (appCompatImageButton4 != null) {
                                        i2 = 2131362063;
                                        AppCompatImageButton appCompatImageButton5 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131362063);
                                        if (appCompatImageButton5 != null) {
                                            i2 = 2131362118;
                                            // This view must exist, but no reference to it is kept
                                            // and the binding never receives it. Two more lookups
                                            // work the same way, so the 30 lookups yield 27 views
                                            // for the binding.
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362118)) != null) {
                                                i2 = 2131362138;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362138);
                                                if (constraintLayout != null) {
                                                    i2 = 2131362139;
                                                    // Another view whose presence is checked but not
                                                    // kept. A layout without this id still fails the
                                                    // whole call.
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362139)) != null) {
                                                        i2 = 2131362143;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362143);
                                                        if (constraintLayout2 != null) {
                                                            i2 = 2131362648;
                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362648);
                                                            if (frameLayout != null) {
                                                                i2 = 2131362654;
                                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362654);
                                                                if (frameLayout2 != null) {
                                                                    i2 = 2131362823;
                                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362823);
                                                                    if (appCompatImageView != null) {
                                                                        i2 = 2131362825;
                                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362825);
                                                                        if (appCompatImageView2 != null) {
                                                                            i2 = 2131362836;
                                                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362836);
                                                                            if (appCompatImageView3 != null) {
                                                                                i2 = 2131362863;
                                                                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362863);
                                                                                if (appCompatImageView4 != null) {
                                                                                    i2 = 2131362888;
                                                                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362888);
                                                                                    if (appCompatImageView5 != null) {
                                                                                        i2 = 2131362889;
                                                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362889);
                                                                                        if (appCompatImageView6 != null) {
                                                                                            i2 = 2131362947;
                                                                                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362947);
                                                                                            if (appCompatImageView7 != null) {
                                                                                                i2 = 2131363180;
                                                                                                // Typed as a plain ImageView. Each cast must match
                                                                                                // the inflated class, or a ClassCastException is
                                                                                                // thrown instead of the missing-view message.
                                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131363180);
                                                                                                if (imageView != null) {
                                                                                                    i2 = 2131363372;
                                                                                                    LottieAnimationViewEx lottieAnimationViewEx3 = (LottieAnimationViewEx) ViewBindings.findChildViewById(inflate, 2131363372);
                                                                                                    if (lottieAnimationViewEx3 != null) {
                                                                                                        i2 = 2131363608;
                                                                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363608);
                                                                                                        if (relativeLayout != null) {
                                                                                                            i2 = 2131363609;
                                                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363609);
                                                                                                            if (relativeLayout2 != null) {
                                                                                                                i2 = 2131363610;
                                                                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363610);
                                                                                                                if (relativeLayout3 != null) {
                                                                                                                    i2 = 2131363622;
                                                                                                                    // This is the third and last view that is checked
                                                                                                                    // only for presence.
                                                                                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363622)) != null) {
                                                                                                                        i2 = 2131363624;
                                                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363624);
                                                                                                                        if (relativeLayout4 != null) {
                                                                                                                            i2 = 2131363863;
                                                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363863);
                                                                                                                            if (constraintLayout3 != null) {
                                                                                                                                i2 = 2131363972;
                                                                                                                                AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131363972);
                                                                                                                                if (appCompatImageView8 != null) {
                                                                                                                                    i2 = 2131364061;
                                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131364061);
                                                                                                                                    if (textView != null) {
                                                                                                                                        // Reached only when all thirty views were found. The
                                                                                                                                        // root, cast to ConstraintLayout, plus the 27 kept
                                                                                                                                        // views form the 28 constructor arguments in lookup
                                                                                                                                        // order. The cast fails with ClassCastException if
                                                                                                                                        // the layout's top element is not a
                                                                                                                                        // ConstraintLayout.
                                                                                                                                        return new NavigationBarBinding3((ConstraintLayout) inflate, lottieAnimationViewEx, lottieAnimationViewEx2, appCompatImageButton, appCompatImageButton2, appCompatImageButton3, appCompatImageButton4, appCompatImageButton5, constraintLayout, constraintLayout2, frameLayout, frameLayout2, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, imageView, lottieAnimationViewEx3, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, constraintLayout3, appCompatImageView8, textView);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only from a null lookup, since the success path returns inside the
                // nesting. getResourceName turns i2 into the resource's full name for the message.
                // The exception type is NullPointerException, though no null was dereferenced.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 2:
                // loadAnimation parses the resource on every call and returns a new Animation, so
                // listeners or settings applied by one caller never reach another caller's
                // instance.
                Animation loadAnimation = AnimationUtils.loadAnimation(gMKTNavigationBar.getContext(), 2130772032);
                // Setting the interpolator here overrides any interpolator the resource declares.
                // PathInterpolator(0.6, 0, 0.4, 1) is a cubic Bezier with flat tangents at both
                // ends, so motion starts and stops slowly. Its control points mirror each other
                // about the center, so half the time maps to half the progress (0.5 gives 0.5).
                loadAnimation.setInterpolator(new PathInterpolator(0.6f, 0.0f, 0.4f, 1.0f));
                return loadAnimation;
            case 3:
                // Case 3 uses the second animation resource with the same curve. Cases 2 and 3
                // differ only in the resource loaded.
                Animation loadAnimation2 = AnimationUtils.loadAnimation(gMKTNavigationBar.getContext(), 2130772033);
                loadAnimation2.setInterpolator(new PathInterpolator(0.6f, 0.0f, 0.4f, 1.0f));
                return loadAnimation2;
            case 4:
                // Uses the same resource and curve as case 2. The separate id still yields a
                // separate Animation object.
                Animation loadAnimation3 = AnimationUtils.loadAnimation(gMKTNavigationBar.getContext(), 2130772032);
                loadAnimation3.setInterpolator(new PathInterpolator(0.6f, 0.0f, 0.4f, 1.0f));
                return loadAnimation3;
            case 5:
                // Same as case 3.
                Animation loadAnimation4 = AnimationUtils.loadAnimation(gMKTNavigationBar.getContext(), 2130772033);
                loadAnimation4.setInterpolator(new PathInterpolator(0.6f, 0.0f, 0.4f, 1.0f));
                return loadAnimation4;
            case 6:
                // Same as cases 2 and 4.
                Animation loadAnimation5 = AnimationUtils.loadAnimation(gMKTNavigationBar.getContext(), 2130772032);
                loadAnimation5.setInterpolator(new PathInterpolator(0.6f, 0.0f, 0.4f, 1.0f));
                return loadAnimation5;
            default:
                // The default covers ids of 7 and up and any negative id, repeating the resource
                // and curve of case 3. An unexpected caseId therefore still returns an Animation
                // rather than failing.
                Animation loadAnimation6 = AnimationUtils.loadAnimation(gMKTNavigationBar.getContext(), 2130772033);
                loadAnimation6.setInterpolator(new PathInterpolator(0.6f, 0.0f, 0.4f, 1.0f));
                return loadAnimation6;
        }
    }
}
