/*
 * Base binding for a popover: it keeps four view references and the view data for its subclass,
 * and passes no observable fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewdata.PopoverViewData;

/**
 * Holds the popover's content, body, close button and title views, plus the PopoverViewData the
 * subclass binds to them.
 */
public abstract class PopoverBindingBase extends ViewDataBinding {

    /**
     * The subclass reads this on each binding pass; assigning it marks no dirty bits, so a new
     * value takes effect only on the next rebind.
     */
    public PopoverViewData viewModel;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bodyLayout;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView titleText;

    public PopoverBindingBase(DataBindingComponent dataBindingComponent,
                              View view,
                              ConstraintLayout contentLayout,
                              ConstraintLayout bodyLayout,
                              AppCompatImageView closeButton,
                              AppCompatTextView titleText) {

        // The 0 is the count of observable local fields, so no LiveData registrations exist here.
        super(0, view, dataBindingComponent);

        this.contentLayout = contentLayout;
        this.bodyLayout = bodyLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }
}
