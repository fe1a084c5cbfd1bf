/*
 * Holds the views of a two-input form: an outer and an inner constraint layout and two edit texts,
 * with an ExposureItem model for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import filter.ExposureItem;

public abstract class SearchEditBinding extends androidx.databinding.ViewDataBinding {

    public static final int sVersion = 0;

    public final ConstraintLayout rootLayout;
    public final AppCompatEditText inputFirst;
    public final AppCompatEditText inputSecond;
    public final ConstraintLayout contentLayout;

    public ExposureItem viewModel;

    /**
     * Arguments map by position: the first layout becomes rootLayout, the second contentLayout,
     * and the edit texts fill inputFirst then inputSecond.
     */
    public SearchEditBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2) {
        super(0, view, dataBindingComponent);
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.inputFirst = appCompatEditText;
        this.inputSecond = appCompatEditText2;
    }

}
