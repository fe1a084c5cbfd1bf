/*
 * Each invoke returns the result of a static factory that takes the activity: index 0 gives the
 * permission dialog and any other index the progress dialog.
 */
package picturepicker.callbacks;

import com.ebay.kr.picturepicker.common.BaseActivity;

import kotlin.jvm.functions.Function0;

/** Supplies a BaseActivity value; the index selects which factory is called. */
public final class BaseActivityValueProvider implements Function0 {
  public final int index;
  public final BaseActivity activity;

  public BaseActivityValueProvider(BaseActivity baseActivity, int i) {
    this.index = i;
    this.activity = baseActivity;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        return BaseActivity.createPermissionDialog(this.activity);
      default:
        return BaseActivity.createProgressDialog(this.activity);
    }
  }
}
