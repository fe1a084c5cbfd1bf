/*
 * Maps each CameraPermissionDialogType ordinal to a fixed branch number, 1 or 2, for switches over
 * that enum.
 */
package com.ralmelix.elbenix.im.message.detail.input;

public abstract class CameraPermissionDialogTypeMappings {
    public static final /* synthetic */ int[] typeIndexes;

    static {
        int[] iArr = new int[CameraPermissionDialogType.values().length];
        // A constant missing at run time leaves its slot at 0.
        try {
            iArr[CameraPermissionDialogType.CAMERA_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CameraPermissionDialogType.CAMERA_DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        typeIndexes = iArr;
    }
}
