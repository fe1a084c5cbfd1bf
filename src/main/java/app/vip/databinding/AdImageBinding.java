/*
 * Abstract data-binding base for a layout with two image views: it stores the left and right views
 * passed to its constructor and exposes viewData as the model that a subclass reads when binding.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ImageInfo;

public abstract class AdImageBinding extends ViewDataBinding {
  public ImageInfo viewData;
  
  public final ImageView leftImage;
  
  public final ImageView rightImage;
  
  public AdImageBinding(DataBindingComponent paramBindingComponent, View paramView, ImageView paramImageView1, ImageView paramImageView2) {
    super(0, paramView, paramBindingComponent);
    this.leftImage = paramImageView1;
    this.rightImage = paramImageView2;
  }
}
