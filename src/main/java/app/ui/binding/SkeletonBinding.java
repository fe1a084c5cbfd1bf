/*
 * Abstract base for a skeleton page layout. It keeps the root layout and the skeleton view for
 * subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.component.GDSSkeletonView;

public abstract class SkeletonBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final GDSSkeletonView skeletonView;

   /**
    * Both views come from the subclass, and this base binds no data to them.
    */
   public SkeletonBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, GDSSkeletonView skeletonView) {
      super(0, root, bindingComponent);
      this.rootLayout = rootLayout;
      this.skeletonView = skeletonView;
   }

   /** The content root under the skeleton (the page's root layout), whose impressions the page reports. */
   public final ConstraintLayout getContentLayout() {
      return rootLayout;
   }
}
