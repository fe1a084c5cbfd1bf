package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatTextView titleView;
   /** The row's horizontal list. */
   public final RecyclerView recyclerView;

   public RootBinding(ConstraintLayout root, RecyclerView recyclerView, AppCompatTextView titleView) {
      this.root = root;
      this.titleView = titleView;
      this.recyclerView = recyclerView;
   }

   /**
    * Returns the ConstraintLayout passed to the constructor as root.
    */
   @Override
   public final View getRoot() {
      return this.root;
   }
}
