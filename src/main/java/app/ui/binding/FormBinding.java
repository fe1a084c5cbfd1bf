/*
 * Holds a form's three text inputs, its submit button and its error text, plus the item it is
 * bound for; it declares no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.TireFinderItem;

public abstract class FormBinding extends ViewDataBinding {
   /**
    * A plain field with no setter here, so assigning it sets no dirty bit and requests no rebind.
    */
   public TireFinderItem viewModel;
   public final AppCompatEditText nameInput;
   public final AppCompatEditText emailInput;
   public final AppCompatEditText phoneInput;
   public final AppCompatButton submitButton;
   public final AppCompatTextView errorText;

   public FormBinding(DataBindingComponent bindingComponent, View view, AppCompatEditText nameInput, AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatButton submitButton, AppCompatTextView errorText) {
      super(0, view, bindingComponent);
      this.nameInput = nameInput;
      this.emailInput = emailInput;
      this.phoneInput = phoneInput;
      this.submitButton = submitButton;
      this.errorText = errorText;
   }
}
