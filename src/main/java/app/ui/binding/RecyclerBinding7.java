/*
 * Abstract data binding base that keeps one RecyclerView for its subclasses; the constructor
 * passes 0, the root view and the binding component to ViewDataBinding and stores the RecyclerView
 * as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding7 extends ViewDataBinding {
    public static final int sNoTagId = 0;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding7(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
