/*
 * Abstract binding holding a touch-aware recycler list and a divider view; the constructor stores
 * both and passes 0 as the first ViewDataBinding argument.
 */
package app.ui.binding;

import android.view.View;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public abstract class RecyclerDividerBinding extends androidx.databinding.ViewDataBinding {
   public final View divider;
   public final TouchAwareRecyclerView recyclerView;

   public RecyclerDividerBinding(androidx.databinding.DataBindingComponent component, View root, TouchAwareRecyclerView recyclerView, View divider) {
      super(0, root, component);
      this.recyclerView = recyclerView;
      this.divider = divider;
   }
}
