/*
 * Builds two ordinal-indexed int tables when the class loads. One maps the three camera permission
 * actions to 1, 2 and 3, and the other maps the two dialog types to 1 and 2.
 */
package com.ralmelix.elbenix.im.message.detail.input;

// Ordinal-to-branch tables for switches over the camera permission enums.
public abstract class CameraPermissionMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each array is sized by the enum's current length, so any constant not listed stays 0.
        // Each NoSuchFieldError catch lets loading go on if a listed constant is absent at
        // runtime.
        int[] actionMapping = new int[CameraPermissionAction.values().length];
        try {
            actionMapping[CameraPermissionAction.LAUNCH_CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[CameraPermissionAction.REQUEST_PERMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[CameraPermissionAction.OPEN_SETTINGS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = actionMapping;
        int[] dialogTypeMapping = new int[CameraPermissionDialogType.values().length];
        try {
            dialogTypeMapping[CameraPermissionDialogType.CAMERA_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dialogTypeMapping[CameraPermissionDialogType.CAMERA_DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = dialogTypeMapping;
    }
}
