/*
 * Abstract data-binding base that holds a touch-aware list and a nested header binding for
 * subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding10 extends ViewDataBinding {

    public final TouchAwareRecyclerView list;

    public final binding.CurationHeaderBinding header;

    public RecyclerBinding10(DataBindingComponent dataBindingComponent, View view, binding.CurationHeaderBinding mtopNetworkInitializer, TouchAwareRecyclerView touchAwareRecyclerView) {
        // Zero observed fields; both references are stored as given, with no null checks.
        super(0, view, dataBindingComponent);
        this.header = mtopNetworkInitializer;
        this.list = touchAwareRecyclerView;
    }
}
