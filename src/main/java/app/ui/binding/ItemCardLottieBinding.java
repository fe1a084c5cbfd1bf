/*
 * Declares the views of a card with an icon, a Lottie animation, title, sub and price texts, two
 * divider views and a root ConstraintLayout, plus an optional MenuItem2 to bind. The base
 * ViewDataBinding is given 0 as its last constructor argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

import app.menu.MenuItem2;

public abstract class ItemCardLottieBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView subText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LottieAnimationViewEx animation;


    @NonNull
    public final View divider;

    @NonNull
    public final View bottomDivider;


    @Nullable
    public MenuItem2 data;

    /**
     * Arguments arrive in a different order from the fields: the first view is the binding's root
     * view, the second is divider, the third is bottomDivider, the three text views map to title,
     * sub and price in that order, and the DataBindingComponent comes ninth.
     */
    public ItemCardLottieBinding(View view, View view2, View view3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout, DataBindingComponent component, LottieAnimationViewEx lottieAnimationViewEx) {
        super(component, view, 0);
        this.root = constraintLayout;
        this.divider = view2;
        this.icon = appCompatImageView;
        this.animation = lottieAnimationViewEx;
        this.titleText = appCompatTextView;
        this.subText = appCompatTextView2;
        this.priceText = appCompatTextView3;
        this.bottomDivider = view3;
    }

}
