/*
 * Declares the abstract binding for a row made of a root constraint layout and three text views,
 * with the selected flag, dialog fragment and ContentGroupItemViewModel slots that a concrete
 * subclass fills and writes into those views. Values arrive only through the two abstract setters;
 * the view fields are fixed once the constructor has run.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.main.domain.home.content.section.ui.ContentGroupItemDialogFragment;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentGroupItemViewModel;

public abstract class InnerLayoutBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it can be null before setSelected supplies a value.
   */
  public Boolean mSelected;

  public ContentGroupItemDialogFragment mDialogFragment;

  public final AppCompatTextView mboundView2;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView priceTv;

  public final AppCompatTextView countTv;

  public ContentGroupItemViewModel mViewModel;

  public InnerLayoutBinding(View root0, AppCompatTextView mboundView20, AppCompatTextView priceTv,
      AppCompatTextView countTv, ConstraintLayout rootLayout, DataBindingComponent bindingComponent) {
    super(1, root0, bindingComponent);
    this.mboundView2 = mboundView20;
    this.rootLayout = rootLayout;
    this.priceTv = priceTv;
    this.countTv = countTv;
  }

  public abstract void setSelected(Boolean Selected);

  public abstract void setDialogFragment(ContentGroupItemDialogFragment DialogFragment);
}
