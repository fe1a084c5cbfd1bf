/*
 * Base binding for a title image row with left and right image views, their two LinearLayouts and
 * a ViewFlipper. It also carries four bindable strings for the images' text and content
 * descriptions. The implementing class supplies the three setters declared here; mLeftText has no
 * setter in this class.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VipTitleImageBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatImageView ivLeft1;

    @NonNull
    public final AppCompatImageView ivRight1;

    @NonNull
    public final LinearLayout llImageLeft;

    @NonNull
    public final LinearLayout llImageRight;

    @Bindable
    public String mLeftDescription;

    /**
     * The implementation loads this string into ivLeft1 as an image URL; no setter for it is
     * declared here.
     */
    @Bindable
    public String mLeftText;

    /**
     * Applied as ivRight1's content description.
     */
    @Bindable
    public String mRightDescription;

    /**
     * The implementation loads this string into ivRight1 as an image URL.
     */
    @Bindable
    public String mRightText;

    @NonNull
    public final ViewFlipper viewFlipper;

    /** The same flipper, under the name the title image holder (AnimatedViewHolder) reads it by. */
    @NonNull
    public final ViewFlipper flipper;

    public VipTitleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ViewFlipper viewFlipper) {
        // Registers no observable local fields; the strings are plain fields tracked by the
        // subclass's dirty bits.
        super(0, view, bindingComponent);
        this.ivLeft1 = appCompatImageView;
        this.ivRight1 = appCompatImageView2;
        this.llImageLeft = linearLayout;
        this.llImageRight = linearLayout2;
        this.viewFlipper = viewFlipper;
        this.flipper = viewFlipper;
    }

    public abstract void setLeftDescription(@Nullable String str);

    public abstract void setRightDescription(@Nullable String str);

    public abstract void setRightText(@Nullable String str);
}
