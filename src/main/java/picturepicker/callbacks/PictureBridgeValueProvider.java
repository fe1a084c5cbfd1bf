/*
 * Each invoke returns one of four launchers for the picture bridge activity, chosen by index: 0
 * gallery, 1 camera, 2 multi-gallery, and any other value the permission launcher. Each comes from
 * a static factory that takes the activity.
 */
package picturepicker.callbacks;

import com.ebay.kr.picturepicker.common.PictureBridgeActivity;

import kotlin.jvm.functions.Function0;

/** Supplies a PictureBridgeActivity value; the index selects which initializer is called. */
public final class PictureBridgeValueProvider implements Function0 {
  public final int index;
  public final PictureBridgeActivity activity;

  public PictureBridgeValueProvider(PictureBridgeActivity pictureBridgeActivity, int i) {
    this.index = i;
    this.activity = pictureBridgeActivity;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        return PictureBridgeActivity.createGalleryLauncher(this.activity);
      case 1:
        return PictureBridgeActivity.createCameraLauncher(this.activity);
      case 2:
        return PictureBridgeActivity.createMultiGalleryLauncher(this.activity);
      // Indices of 3 and above, and negative ones, end up here.
      default:
        return PictureBridgeActivity.createPermissionLauncher(this.activity);
    }
  }
}
