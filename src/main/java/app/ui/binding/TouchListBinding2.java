/*
 * Holds the views of a layout with a header binding and two touch-aware lists, as final fields set
 * once in the constructor. It declares no binding variables, and no observable fields are
 * registered with the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public abstract class TouchListBinding2 extends ViewDataBinding {
    public final ListStateHolder headerBinding;
    public final TouchAwareRecyclerView topList;
    public final TouchAwareRecyclerView bottomList;

    public TouchListBinding2(DataBindingComponent component, View rootView, ListStateHolder headerBinding, TouchAwareRecyclerView topList, TouchAwareRecyclerView bottomList) {
        super(0, rootView, component);

        this.headerBinding = headerBinding;
        this.topList = topList;
        this.bottomList = bottomList;
    }
}
