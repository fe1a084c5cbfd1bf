/*
 * Wraps the root view of a category list layout together with its bottom line view and its
 * RecyclerView, all found by id in bind; getRoot returns the root as a ConstraintLayout.
 */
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

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Binds the category grid's views (layout 0x7f0d0119): the bottom line and the category list
    * inside the holder's root, as SwitchSupplier kind 24 does. A missing view throws, naming it.
    */
   public static ListLayoutBinding bind(View view) {
      // The bottom line is looked up first, and the list is never searched when it is absent;
      // missingId always holds the id of the lookup that failed.
      int missingId = com.ebay.kr.ralmelix.R.id.bottomLine;
      View bottomLine = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
      if (bottomLine != null) {
         missingId = com.ebay.kr.ralmelix.R.id.category_list;
         RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
         if (recyclerView != null) {
            // The view passed in must itself be a ConstraintLayout or this cast throws; the bottom
            // line is kept as contentView.
            return new ListLayoutBinding(bottomLine, (ConstraintLayout) view, recyclerView);
         }
      }
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
   }
}
