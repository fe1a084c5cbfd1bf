/*
 * Reacts to the outcome of a permission request for one of two flows, chosen by mode. Mode 0 opens
 * the image picker. Any other mode reports the camera permission state through the activity's
 * cameraPermission value. A denial in either mode shows a permission dialog listing the denied
 * permissions.
 */
package com.ebay.kr.main.domain.search.search.ui;

import com.ebay.kr.ralmelix.R;

import permission.ui.PermissionDialogHelper;
import permission.ui.PermissionRequester;
import permission.ui.PermissionResultListener;

public final class ImagePermissionCallback implements PermissionResultListener {
    public final SearchImageActivity activity;
    public final int mode;

    public ImagePermissionCallback(SearchImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onRequestCancelled() {
        switch (mode) {
            case 0:
                // A cancelled request still opens the content picker, filtered to image MIME
                // types.
                activity.getContent.launch("image/*");
                break;
            default:
                activity.cameraPermission.setValue(Boolean.TRUE);
                break;
        }
    }

    @Override
    public final void onPermissionsDenied(String[] permissions) {
        switch (mode) {
            case 0: {
                String[] cameraPermissions = PermissionRequester.CAMERA_PERMISSIONS;
                PermissionDialogHelper.showPermissionDialog(activity, activity.getString(R.string.permission_title), permissions, null);
                break;
            }
            default: {
                String[] cameraPermissions = PermissionRequester.CAMERA_PERMISSIONS;
                PermissionDialogHelper.showPermissionDialog(activity, activity.getString(R.string.permission_title), permissions, null);
                // Set after the dialog call, so observers of cameraPermission see false only after
                // the dialog has been requested.
                activity.cameraPermission.setValue(Boolean.FALSE);
                break;
            }
        }
    }
}
