/*
 * Abstract data-binding holder whose only content is a TouchAwareRecyclerView reference, assigned
 * once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public abstract class TouchRecyclerBaseBinding extends ViewDataBinding {

  // views
  public final TouchAwareRecyclerView recyclerView;

  public TouchRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root
        , TouchAwareRecyclerView recyclerView
        ) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
