/*
 * Abstract base for option-row bindings. The constructor stores the six views that every row
 * layout supplies. The five input-row fields are assigned outside this class. bind(View) always
 * builds an OptionInputBinding for the given view, whatever layout the view holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.vip.presentation.option.viewmodels.OptionGroupItem;

public abstract class OptionItemBinding extends ViewDataBinding {
   /**
    * Callers assign this field. Nothing in this base reads it.
    */
   public OptionGroupItem adapter;
   public final ConstraintLayout rootLayout;
   public final AppCompatImageView imageView;
   public final AppCompatTextView titleView;
   public final TextView textView;
   public final AppCompatTextView subtitleView;
   public final TextView descriptionView;
   /**
    * The calculated-option input row's views (layout option_item_4, bound by {@link #bind(View)}), which
    * OptionInputHolder reads; null in the option rows, whose layouts do not hold them.
    */
   public TextView tvOptionTitle;
   public EditText firstInput;
   public EditText secondInput;
   public EditText firstResult;
   public TextView optionHint;

   public OptionItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatTextView titleView,
         TextView textView, AppCompatTextView subtitleView, TextView descriptionView) {
      super(0, root, bindingComponent);
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.titleView = titleView;
      this.textView = textView;
      this.subtitleView = subtitleView;
      this.descriptionView = descriptionView;
   }

   /** Binds the calculated-option input row (option_item_4) that OptionInputHolder inflates. */
   public static OptionItemBinding bind(View view) {
      // Each call creates a new binding and nothing is cached, so two calls on the same view give
      // two separate bindings.
      return new OptionInputBinding(view);
   }
}
