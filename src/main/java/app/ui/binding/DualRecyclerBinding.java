/*
 * Abstract data binding for a layout with two RecyclerViews, each paired with a title text view,
 * and a ClassifiedItem view model field for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ClassifiedItem;

public abstract class DualRecyclerBinding extends ViewDataBinding {

    /**
     * Stores the views in their final fields and passes 0 to the ViewDataBinding constructor.
     * mViewModel is not set here and stays null until assigned.
     */
    public DualRecyclerBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView firstRecycler, RecyclerView secondRecycler, AppCompatTextView firstTitleView, AppCompatTextView secondTitleView) {
        super(0, _root, _bindingComponent);
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.firstTitleView = firstTitleView;
        this.secondTitleView = secondTitleView;
    }

    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    public final AppCompatTextView firstTitleView;

    public final AppCompatTextView secondTitleView;

    /**
     * No setter is declared for this field here.
     */
    public ClassifiedItem mViewModel;
}
