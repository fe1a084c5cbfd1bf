/*
 * Holds the views of a badge layout (an image icon, a text label and a divider) and the
 * LabelViewData they show. Subclasses supply the binding passes, and the constructor hands 2, the
 * root view and the component to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.component.model.LabelViewData;

public abstract class AbstractBadgeBinding extends ViewDataBinding {
   public LabelViewData viewData;
   public final AppCompatImageView icon;
   public final AppCompatTextView label;
   public final View divider;

   public AbstractBadgeBinding(DataBindingComponent component, View root, AppCompatImageView icon,
         AppCompatTextView label, View divider) {
      super(2, root, component);
      this.icon = icon;
      this.label = label;
      this.divider = divider;
   }
}
