package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the item page's banner row: the banner image, whose clicks are tracked; it
 * declares no bindable variables.
 */
public abstract class DetailBannerBinding extends ViewDataBinding {

  public final AppCompatImageView bannerView;

  public DetailBannerBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView bannerView) {
    super(0, _root, _bindingComponent);
    this.bannerView = bannerView;
  }
}
