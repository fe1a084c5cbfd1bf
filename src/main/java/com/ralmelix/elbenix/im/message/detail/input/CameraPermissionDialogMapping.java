package com.ralmelix.elbenix.im.message.detail.input;

/** The dialog types' switch table (CameraPermissionMapping's second) under the name CameraLaunchAction reads. */
public abstract class CameraPermissionDialogMapping {
    public static final int[] $EnumSwitchMapping$0 = CameraPermissionMapping.$EnumSwitchMapping$1;
}
