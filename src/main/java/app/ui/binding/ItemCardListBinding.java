/*
 * Declares the views of a card made of a description text above a RecyclerView, plus an optional
 * GuidanceItem to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.GuidanceItem;

public abstract class ItemCardListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public GuidanceItem data;


    /**
     * The RecyclerView comes before the description view in the constructor's arguments.
     */
    public ItemCardListBinding(DataBindingComponent component, View view, RecyclerView recyclerView2, AppCompatTextView appCompatTextView) {
        super(component, view, 0);
        this.recyclerView = recyclerView2;
        this.descriptionView = appCompatTextView;
    }
}
