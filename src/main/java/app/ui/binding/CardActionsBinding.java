/*
 * Holds the views of a card's action row (a constraint layout with six images and three text
 * views) and the BroadcastHolder that the row's clicks go to. The constructor stores each view
 * once, except the layout, which it stores under two field names. setStateHolder then asks for a
 * full rebind, and the concrete subclass does that work.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syrotro.corner.BroadcastHolder;

public abstract class CardActionsBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public BroadcastHolder stateHolder;
    public final ConstraintLayout rootLayout;
    /** The row's layout ({@link #rootLayout}) under the name AwayFromBottomFlow clears and clicks it by. */
    public final ConstraintLayout root;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imageSix;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    /**
     * Passes 0 to ViewDataBinding as the count of observable fields, so this binding watches no
     * observables and rebinds only when told to. The same root2 layout fills both rootLayout and
     * root.
     */
    public CardActionsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout root2, AppCompatImageView imageOne2, AppCompatImageView imageTwo2, AppCompatImageView imageThree2, AppCompatImageView imageFour, AppCompatImageView imageFive, AppCompatImageView imageSix, TextView textOne2, TextView textTwo2, TextView textThree2) {
        super(0, root, bindingComponent);
        this.rootLayout = root2;
        this.root = root2;
        this.imageOne = imageOne2;
        this.imageTwo = imageTwo2;
        this.imageThree = imageThree2;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.textOne = textOne2;
        this.textTwo = textTwo2;
        this.textThree = textThree2;
    }

    /** Sets the row's holder (its clicks go to it) and marks the binding for a rebind. */
    public void setStateHolder(BroadcastHolder stateHolder) {
        this.stateHolder = stateHolder;
        // invalidateAll is abstract in ViewDataBinding, so the concrete subclass decides which
        // views get rebound.
        invalidateAll();
    }
}
