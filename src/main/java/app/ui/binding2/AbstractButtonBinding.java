/*
 * Base for the button binding. It keeps the root ConstraintLayout, the left and right icons and
 * the text label, along with the ButtonViewData they display, and leaves the binding passes to
 * ButtonBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.component.model.ButtonViewData;

public abstract class AbstractButtonBinding extends ViewDataBinding {
   public ButtonViewData viewData;
   public final ConstraintLayout rootLayout;
   public final AppCompatImageView leftIcon;
   public final AppCompatImageView rightIcon;
   public final AppCompatTextView label;

   /**
    * Arguments run root, left icon, right icon, label, root layout, component. ButtonBinding fills
    * them from binding slots 2, 4, 3 and 0, so any reordering here must be matched there.
    */
   public AbstractButtonBinding(View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
         AppCompatTextView label, ConstraintLayout rootLayout, DataBindingComponent component) {
      super(4, root, component);
      this.rootLayout = rootLayout;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.label = label;
   }
}
