/*
 * Holds the views of a card layout: a bottom button, an action button, a constraint layout, a
 * nested card-header binding and a touch-aware recycler list, each stored once by the constructor.
 * handler is the one field that stays writable, and nothing in this class assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.model2.TitleComponentModel;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.BottomComponentButton;

public abstract class BottomActionBinding extends androidx.databinding.ViewDataBinding {
   public final ActionComponentButton actionButton;
   public final BottomComponentButton bottomButton;
   public final ConstraintLayout layout;
   public final ItemCardInfoBinding2 headerBinding;
   public TitleComponentModel handler;
   public final TouchAwareRecyclerView recyclerView;

   public BottomActionBinding(androidx.databinding.DataBindingComponent component, View root, BottomComponentButton bottomButton, ActionComponentButton actionButton, ConstraintLayout layout, ItemCardInfoBinding2 headerBinding, TouchAwareRecyclerView recyclerView) {
      // Passes 1 as the first argument, where the other abstract bindings in this package pass 0.
      super(1, root, component);
      this.bottomButton = bottomButton;
      this.actionButton = actionButton;
      this.layout = layout;
      this.headerBinding = headerBinding;
      this.recyclerView = recyclerView;
   }
}
