/*
 * View holder for a row made of a ConstraintLayout root, a title text and a horizontal
 * RecyclerView. It is built by inflate and read through its final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * Inflates the title-over-list row (layout search_horizontal_list_viewholder) and binds its
    * title and list; a missing view throws with its resource name, as the generated bindings do.
    */
   public static RootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(com.ebay.kr.ralmelix.R.layout.search_horizontal_list_viewholder, parent, false);
      // Attaching happens before the lookups, so when attachToParent is true the root stays added
      // even if a view turns out to be missing.
      if (attachToParent) {
         parent.addView(root);
      }
      // id is set before each lookup, so the exception names whichever view was missing first. If
      // the list is absent, the title is never looked up.
      int id = com.ebay.kr.ralmelix.R.id.horizontal_list_recycler;
      RecyclerView recyclerView = root.findViewById(id);
      if (recyclerView != null) {
         id = com.ebay.kr.ralmelix.R.id.horizontal_list_title;
         AppCompatTextView titleView = root.findViewById(id);
         if (titleView != null) {
            // The root is cast to ConstraintLayout; any other root type would throw
            // ClassCastException.
            return new RootBinding((ConstraintLayout) root, recyclerView, titleView);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }
}
