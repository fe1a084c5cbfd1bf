/*
 * Base for the dialog binding. It keeps the close, confirm and cancel buttons, the row holding the
 * buttons, and the title and message texts. It carries no view-data field, and DialogBinding
 * supplies the binding pass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.component.Button;

public abstract class AbstractDialogBinding extends ViewDataBinding {
   public final Button closeButton;
   public final Button confirmButton;
   public final Button cancelButton;
   public final LinearLayout buttonRow;
   public final AppCompatTextView titleText;
   public final AppCompatTextView messageText;

   public AbstractDialogBinding(DataBindingComponent component, View root, Button closeButton,
         Button confirmButton, Button cancelButton, LinearLayout buttonRow, AppCompatTextView titleText,
         AppCompatTextView messageText) {
      // Zero here matches DialogBinding, which registers no LiveData and whose onFieldChange
      // always returns false.
      super(0, root, component);
      this.closeButton = closeButton;
      this.confirmButton = confirmButton;
      this.cancelButton = cancelButton;
      this.buttonRow = buttonRow;
      this.titleText = titleText;
      this.messageText = messageText;
   }
}
