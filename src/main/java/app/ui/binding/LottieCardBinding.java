/*
 * Declares the abstract data binding for a card layout with an image container, a thumbnail,
 * lottieView, a divider and a title text. The constructor stores those six views and registers no
 * observable fields. viewData and badgeCount are plain public fields with no setters here, so
 * writing them directly sets no dirty bit and requests no rebind.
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

import app.search.viewholder.BadgeViewHolder;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

public abstract class LottieCardBinding extends ViewDataBinding {

    @Nullable public BadgeViewHolder viewData;
    /**
     * Boxed Integer, so it may be null; code that reads it has to handle null before unboxing.
     */
    @Nullable public Integer badgeCount;
    @NonNull public final ConstraintLayout cardLayout;
    @NonNull public final View divider;
    @NonNull public final ConstraintLayout imageContainer;
    @NonNull public final LottieAnimationViewEx lottieView;
    @NonNull public final AppCompatImageView thumbnail;
    @NonNull public final AppCompatTextView titleText;

    public LottieCardBinding(
            DataBindingComponent component,
            @NonNull View view,
            @NonNull ConstraintLayout cardLayout,
            @NonNull ConstraintLayout imageContainer,
            @NonNull AppCompatImageView thumbnail,
            @NonNull LottieAnimationViewEx lottieView,
            @NonNull View divider,
            @NonNull AppCompatTextView titleText
    ) {
        super(0, view, component);
        this.cardLayout = cardLayout;
        this.imageContainer = imageContainer;
        this.thumbnail = thumbnail;
        this.lottieView = lottieView;
        this.divider = divider;
        this.titleText = titleText;
    }
}
