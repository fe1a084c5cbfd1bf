/*
 * Abstract data binding base that keeps a ConstraintLayout container and its recycler view for
 * subclasses, passing zero observable fields to ViewDataBinding and adding no binding logic of its
 * own.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class RecyclerContainerBinding2 extends ViewDataBinding {
    public final ConstraintLayout root;
    public final RecyclerViewCompat recyclerView;

    public RecyclerContainerBinding2(DataBindingComponent bindingComponent, View view, ConstraintLayout root, RecyclerViewCompat recyclerView) {
        super(0, view, bindingComponent);
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
