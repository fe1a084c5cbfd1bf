package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.model.ImageInfo;

/**
 * Binds the right image's url and alt text from viewData. The left image is never bound here.
 */
public final class ImageCaptionBinding extends AdImageBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long dirtyFlags;
  
  static {
    sViewsWithIds.put(2131362841, 2);
  }
  
  /**
   * This does not call invalidateAll(), so dirtyFlags stays 0 and e() binds nothing until a bit is set.
   */
  public ImageCaptionBinding(DataBindingComponent paramBindingComponent, View paramView, ImageView paramImageView1, ImageView paramImageView2) {
    super(paramBindingComponent, paramView, paramImageView1, paramImageView2);
  }
  
  @Override
  public final void executeBindings() {
    long l2;
    synchronized (this) {
      l2 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ImageInfo imageInfo = this.viewData;
    long l = l2 & 0x3L;
    String str1;
    String str2;
    if (l != 0L && imageInfo != null) {
      str1 = imageInfo.getUrl();
      str2 = imageInfo.getAltText();
    } else {
      str2 = null;
      str1 = null;
    } 
    if (l != 0L) {
      // The content description depends on ViewDataBinding.SDK_INT being at least 4. The image call runs either way,
      // with a null url when viewData is null.
      if (ViewDataBinding.SDK_INT >= 4)
        this.rightImage.setContentDescription(str2); 
      AppUiUtils.loadImageInto(this.rightImage, str1, false, 0, null, false, false, null, false, false, 0);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
