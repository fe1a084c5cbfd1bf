/*
 * Abstract binding exposing an image, a recycler list, a title and a subtitle view, each stored by
 * the constructor, with 0 as the first ViewDataBinding argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.CarouselItemAdItem;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatImageView imageView;
   /**
    * Writable field typed CarouselItemAdItem; nothing in this class assigns or reads it.
    */
   public CarouselItemAdItem viewModel;
   public final RecyclerView recyclerView;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView titleView;

   public ListBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
      super(0, root, component);
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
