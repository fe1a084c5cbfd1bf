/*
 * Abstract binding base that holds a TouchAwareRecyclerView and a GDSSkeletonView, both handed in
 * through the constructor and kept in final fields for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ralmelix.gds.component.GDSSkeletonView;

public abstract class SkeletonListBinding extends ViewDataBinding {

    public final TouchAwareRecyclerView recyclerView;
    public final GDSSkeletonView skeletonView;

    public SkeletonListBinding(DataBindingComponent component, View view, TouchAwareRecyclerView recyclerView, GDSSkeletonView skeletonView) {
        super(0, view, component);
        this.recyclerView = recyclerView;
        this.skeletonView = skeletonView;
    }
}
