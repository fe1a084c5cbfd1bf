/*
 * Abstract data binding for a row made of top and bottom constraint layouts, an icon, a
 * RecyclerView, a title, a subtitle and a divider. The constructor stores each passed view in a
 * final field in argument order. It leaves the two data fields, itemViewModel and viewModel, null
 * until something assigns them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ItemCardContainerViewModelData;
import app.search.viewholder.PelvaTorItemViewHolder;

public abstract class ItemBindingBase2 extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout topLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View dividerView;
    public ItemCardContainerViewModelData itemViewModel;
    public PelvaTorItemViewHolder viewModel;

    public ItemBindingBase2(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        // 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(0, view, bindingComponent);
        // The first ConstraintLayout argument becomes bottomLayout and the second topLayout, so
        // call sites must pass them in that order.
        this.bottomLayout = constraintLayout;
        this.topLayout = constraintLayout2;
        this.iconView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.dividerView = view2;
    }
}
