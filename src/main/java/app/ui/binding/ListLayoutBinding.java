package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final View contentView;
   public final RecyclerView recyclerView;

   public ListLayoutBinding(View contentView, ConstraintLayout rootView, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.contentView = contentView;
      this.recyclerView = recyclerView;
   }

   /**
    * Returns rootView, not contentView, so the ConstraintLayout is what callers get as this
    * binding's root.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
