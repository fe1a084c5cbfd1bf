/*
 * Index 0 sends the click to the permission-settings handler and any other index to the dismiss
 * handler; each handler gets the activity, the dialog and the clicked button's index.
 */
package picturepicker.callbacks;

import android.content.DialogInterface;

import com.ebay.kr.picturepicker.common.BaseActivity;

/** Forwards dialog clicks to a BaseActivity handler; the index selects which one. */
public final class BaseActivityDialogClickListener implements DialogInterface.OnClickListener {
  public final int index;
  public final BaseActivity activity;

  /**
   * The index is fixed here, so each instance routes every click the same way.
   */
  public BaseActivityDialogClickListener(BaseActivity baseActivity, int i) {
    this.index = i;
    this.activity = baseActivity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.index) {
      case 0:
        BaseActivity.onPermissionSettingsClick(this.activity, dialogInterface, i);
        return;
      default:
        BaseActivity.onPermissionDialogDismiss(this.activity, dialogInterface, i);
        return;
    }
  }
}
