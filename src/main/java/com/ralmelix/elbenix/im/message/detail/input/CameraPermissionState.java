package com.ralmelix.elbenix.im.message.detail.input;

import app.util.ItemTextUtils;

/**
 * Immutable camera-permission UI state. Equality covers all three fields.
 */
public final class CameraPermissionState {
    public final CameraPermissionDialogType dialog;
    public final boolean systemPermissionRequested;
    public final boolean customRequestDenied;
    /** The dialog shown ({@link #dialog}), under the name the camera launch reads it by. */
    public final CameraPermissionDialogType dialogType;
    /** Whether the buyer denied the camera for good ({@link #customRequestDenied}), as the camera launch names it. */
    public final boolean permanentlyDenied;
    /** Whether the system permission was asked for ({@link #systemPermissionRequested}), as the camera button's action (DetailDispatchAction mode 4) reads it. */
    public final boolean permissionRequested;
    /** {@link #customRequestDenied}, as the camera button's action reads it. */
    public final boolean permissionDenied;

    public CameraPermissionState(CameraPermissionDialogType dialog, boolean systemPermissionRequested, boolean customRequestDenied) {
        this.dialog = dialog;
        this.systemPermissionRequested = systemPermissionRequested;
        this.customRequestDenied = customRequestDenied;
        this.dialogType = dialog;
        this.permanentlyDenied = customRequestDenied;
        this.permissionRequested = systemPermissionRequested;
        this.permissionDenied = customRequestDenied;
    }

    /** {@link #copy$default} under the name the camera button's action calls. */
    public static CameraPermissionState copy(CameraPermissionState state, CameraPermissionDialogType dialog, boolean customRequestDenied, int mask) {
        return copy$default(state, dialog, customRequestDenied, mask);
    }

    /** {@link #copy$default} under the name the camera launch calls. */
    public static CameraPermissionState copyDefault(CameraPermissionState state, CameraPermissionDialogType dialog, boolean customRequestDenied, int mask) {
        return copy$default(state, dialog, customRequestDenied, mask);
    }

    /**
     * A set mask bit keeps the field from state, and a clear bit takes the argument.
     * systemPermissionRequested has no argument: when bit 2 is clear it always becomes true. For
     * example, mask 2 with (X, false) gives dialog X, the old systemPermissionRequested and
     * customRequestDenied false. Mask 0 gives (X, true, false).
     */
    public static CameraPermissionState copy$default(CameraPermissionState state, CameraPermissionDialogType dialog, boolean customRequestDenied, int mask) {
        return new CameraPermissionState(
                (mask & 1) != 0 ? state.dialog : dialog,
                (mask & 2) != 0 ? state.systemPermissionRequested : true,
                (mask & 4) != 0 ? state.customRequestDenied : customRequestDenied
        );
    }

    public final int hashCode() {
        CameraPermissionDialogType cameraPermissionDialogType = this.dialog;
        // A null dialog hashes as 0. 1231 and 1237 match Boolean.hashCode for true and false, so
        // equal states hash equally.
        return ((((cameraPermissionDialogType == null ? 0 : cameraPermissionDialogType.hashCode()) * 31) + (this.systemPermissionRequested ? 1231 : 1237)) * 31) + (this.customRequestDenied ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraPermissionState(dialog=");
        sb.append(this.dialog);
        sb.append(", systemPermissionRequested=");
        sb.append(this.systemPermissionRequested);
        sb.append(", customRequestDenied=");
        return ItemTextUtils.appendBooleanAndString(sb, this.customRequestDenied, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraPermissionState)) {
            return false;
        }
        CameraPermissionState cameraPermissionState = (CameraPermissionState) obj;
        // dialog is an enum, so comparing with == is enough and also handles null on either side.
        return this.dialog == cameraPermissionState.dialog && this.systemPermissionRequested == cameraPermissionState.systemPermissionRequested && this.customRequestDenied == cameraPermissionState.customRequestDenied;
    }
}
