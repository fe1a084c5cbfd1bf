/*
 * Declares the views of an item card that has four image slots, a text label and a root
 * ConstraintLayout, plus an optional MiniFilterData value to bind. The base ViewDataBinding is
 * given 0 as its last constructor argument.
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

import app.listing.MiniFilterData;

public abstract class ItemCardActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatImageView imageFour;


    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView label;


    @Nullable
    public MiniFilterData data;

    /**
     * Views arrive root first, then the four images in slot order, then the label; each field
     * keeps the view passed in its matching position.
     */
    public ItemCardActionBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView) {
        super(component, view, 0);
        this.root = constraintLayout;
        this.imageOne = appCompatImageView;
        this.imageTwo = appCompatImageView2;
        this.imageThree = appCompatImageView3;
        this.imageFour = appCompatImageView4;
        this.label = appCompatTextView;
    }

    public static final int DEFAULT_INDEX0 = 0;
}
