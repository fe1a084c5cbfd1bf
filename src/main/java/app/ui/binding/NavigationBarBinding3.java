/*
 * Holds twenty-eight view references in final fields, each set from the constructor argument in
 * the same position; nothing here inflates a layout or looks a view up. No argument is checked, so
 * a null passed in stays null in its field. With every field fixed at construction there is no
 * shared mutable state and no required order of calls. Only rootLayout is exposed through the
 * ViewBinding contract, via getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

/**
 * View binding of the bottom navigation bar layout that app.navigationbar.support.NavigationBarFactory
 * (case 1) inflates into the bar: its root and the views it looks up, kept in the factory's
 * lookup (view id) order. Plain view holder with no binding logic; getRoot returns the root.
 */
public final class NavigationBarBinding3 implements ViewBinding {
    /**
     * The one field getRoot returns, so whoever attaches this binding's views to a parent works
     * with this view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The numbered names give no role; which view each numbered field holds depends only on the
     * position of the argument the caller passes.
     */
    public final LottieAnimationViewEx lottieView1;
    public final LottieAnimationViewEx lottieView2;
    public final AppCompatImageButton imageButton1;
    public final AppCompatImageButton imageButton2;
    public final AppCompatImageButton imageButton3;
    public final AppCompatImageButton imageButton4;
    public final AppCompatImageButton imageButton5;
    public final ConstraintLayout container1;
    public final ConstraintLayout container2;
    public final FrameLayout frameLayout1;
    public final FrameLayout frameLayout2;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageView imageView7;
    /**
     * Typed as a plain ImageView, unlike the AppCompat image views around it, so only the base
     * ImageView API is available through this field.
     */
    public final ImageView iconView;
    /**
     * The third animation view sits apart from the first two in the argument list, so it is passed
     * late in the call rather than beside them.
     */
    public final LottieAnimationViewEx lottieView3;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    /**
     * The third ConstraintLayout container also comes late in the argument list, after the
     * relative layouts, not next to container1 and container2.
     */
    public final ConstraintLayout container3;
    public final AppCompatImageView imageView8;
    public final TextView textView;

    /**
     * Views are stored in argument order. Many arguments share a type, so the caller's order
     * decides which view each field holds.
     */
    public NavigationBarBinding3(ConstraintLayout rootLayout, LottieAnimationViewEx lottieView1, LottieAnimationViewEx lottieView2,
            AppCompatImageButton imageButton1, AppCompatImageButton imageButton2, AppCompatImageButton imageButton3,
            AppCompatImageButton imageButton4, AppCompatImageButton imageButton5, ConstraintLayout container1,
            ConstraintLayout container2, FrameLayout frameLayout1, FrameLayout frameLayout2, AppCompatImageView imageView1,
            AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4,
            AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView7, ImageView iconView,
            LottieAnimationViewEx lottieView3, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
            RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, ConstraintLayout container3,
            AppCompatImageView imageView8, TextView textView) {
        // Plain field stores in declaration order; swapping two same-typed arguments at the call
        // site would still compile but bind the wrong view to each field.
        this.rootLayout = rootLayout;
        this.lottieView1 = lottieView1;
        this.lottieView2 = lottieView2;
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.imageButton3 = imageButton3;
        this.imageButton4 = imageButton4;
        this.imageButton5 = imageButton5;
        this.container1 = container1;
        this.container2 = container2;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.iconView = iconView;
        this.lottieView3 = lottieView3;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.container3 = container3;
        this.imageView8 = imageView8;
        this.textView = textView;
    }

    /**
     * Marked final, though the class itself is final, so it cannot be overridden either way; it
     * hands back the same rootLayout reference on every call.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
