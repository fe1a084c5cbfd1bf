package com.ralmelix.elbenix.im.message.detail.input;

/** The permission actions' switch table (CameraPermissionMapping's first) under the name CameraLaunchAction reads. */
public abstract class CameraPermissionActionMapping {
    public static final int[] $EnumSwitchMapping$0 = CameraPermissionMapping.$EnumSwitchMapping$0;
}
