/*
 * Abstract data-binding base that holds one RecyclerView supplied by its subclass; it declares no
 * variables or setters of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public ListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView rv) {
        super(0, view, bindingComponent);
        this.recyclerView = rv;
    }
}
