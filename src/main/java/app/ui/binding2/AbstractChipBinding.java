/*
 * Base for the chip binding: holds the chip's icon and text label and the ChipViewData shown in
 * them, while ChipBinding adds the root layout and the binding passes and calls this with a null
 * component.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewdata.ChipViewData;

public abstract class AbstractChipBinding extends ViewDataBinding {
   public ChipViewData viewData;
   public final AppCompatImageView icon;
   public final AppCompatTextView label;

   public AbstractChipBinding(DataBindingComponent component, View root, AppCompatImageView icon,
         AppCompatTextView label) {
      super(3, root, component);
      this.icon = icon;
      this.label = label;
   }
}
