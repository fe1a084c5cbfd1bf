/*
 * Packs many no-argument lambdas over one MutableState into a Function0 class whose kind picks the
 * action. The actions are: building lazy list or grid interval content from a stored Function1,
 * returning a required LayoutCoordinates, flipping a Boolean flag, clearing the state, or
 * advancing a camera permission state. Each invoke reads or writes the shared state at call time,
 * so the result reflects the value current then, not the one present at construction.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.MutableState;

import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionDialogType;
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionDialogTypeMappings;
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionTransition;
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class o_2 implements Function0 {
    // Selects which state update this lambda performs.
    public final int kind;
    /**
     * Holds a Function1, LayoutCoordinates, Boolean, CameraPermissionState or nullable value
     * depending on kind; each kind casts it to what it needs.
     */
    public final MutableState state;

    public o_2(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Each call builds a fresh interval content from the current content lambda, so a
                // lambda replaced in the state is picked up on the next invoke.
                return new LazyListIntervalContent((Function1)this.state.getValue());
            case 1:
                return new androidx.compose.foundation.lazy.grid.LazyGridIntervalContent((Function1)this.state.getValue());
            case 2:
                androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates)this.state.getValue();
                if(value == null) {
                    // A null coordinates value breaks the precondition: the helper raises
                    // IllegalStateException, and the following throw keeps the branch from falling
                    // through.
                    androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            case 3:
                // Kinds 3 and 4 return TRUE after writing, while kinds 5 to 7 and 10 onward return
                // Unit; callers must expect the matching result type.
                this.state.setValue(Boolean.FALSE);
                return Boolean.TRUE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Boolean.TRUE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                MutableState dialogState = this.state;
                // Replaces the permission state with a copy built by copyDefault from a null
                // dialog, false and mask 6; the write to the state is the only effect.
                dialogState.setValue(CameraPermissionState.copyDefault(((CameraPermissionState)dialogState.getValue()), null, false, 6));
                return Unit.INSTANCE;
            case 9:
                MutableState permissionState = this.state;
                CameraPermissionState cameraPermissionState = (CameraPermissionState)permissionState.getValue();
                int dialogMapping;
                // A null dialog maps to -1, so the state passes through unchanged; otherwise the
                // dialog's ordinal indexes the typeIndexes table.
                if(cameraPermissionState.dialog == null) {
                    dialogMapping = -1;
                }
                else {
                    dialogMapping = CameraPermissionDialogTypeMappings.typeIndexes[cameraPermissionState.dialog.ordinal()];
                }
                CameraPermissionTransition result;
                if(dialogMapping == -1) {
                    result = new CameraPermissionTransition(cameraPermissionState, null);
                }
                else if(dialogMapping == 1) {
                    // Mapping 1 moves to a copy with CAMERA_DENIED and true; mapping 2 builds the
                    // same copy as kind 8; any other mapping value throws
                    // NoWhenBranchMatchedException.
                    result = new CameraPermissionTransition(CameraPermissionState.copyDefault(cameraPermissionState, CameraPermissionDialogType.CAMERA_DENIED, true, 2), null);
                }
                else if(dialogMapping == 2) {
                    result = new CameraPermissionTransition(CameraPermissionState.copyDefault(cameraPermissionState, null, false, 6), null);
                }
                else {
                    throw new NoWhenBranchMatchedException();
                }
                // Only the transition's state is kept; its second component is null in every
                // branch here.
                permissionState.setValue(result.state);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Kind 14 and any kind not matched above set TRUE.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
