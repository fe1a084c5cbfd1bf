/*
 * Holds the views of a row made of one image and one label inside a ConstraintLayout. getRoot
 * returns that ConstraintLayout, and the binding holds no data of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class BannerItemBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView actionImage;
    public final AppCompatTextView actionLabel;
    /** The row's image and text (actionImage, actionLabel) under the names the cart item row reads: its thumbnail and title. */
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;

    /**
     * Each view is stored under two names, so actionImage and imageView are one object, and so are
     * actionLabel and titleText. A change made through either name shows on the same view.
     */
    public BannerItemBinding2(ConstraintLayout container, AppCompatImageView actionImage2, AppCompatTextView actionLabel2) {
        this.rootView = container;
        this.actionImage = actionImage2;
        this.actionLabel = actionLabel2;
        this.imageView = actionImage2;
        this.titleText = actionLabel2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
