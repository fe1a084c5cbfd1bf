/*
 * One callback class serves several Compose hooks, and each hook writes into a single
 * MutableState. The type chosen at construction decides how the argument is read. Types 0 and 6
 * store a text layout result, 1 stores layout coordinates, 5 stores a bounding box relative to the
 * root, and 3 stores an image's width-to-height ratio. Type 4 and the default case keep only the
 * first accepted value, and type 2 sets accessibility semantics from a boolean state.
 */
package app.compose.text;

import androidx.compose.foundation.lazy.o_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.text.TextLayoutResult;

import coil3.compose.AsyncImagePainter.State.Success;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import app.compose.jvm.SemanticsJvm;

public final class StateUpdateLambda implements Function1 {
    public final int type;
    public final MutableState state;

    public StateUpdateLambda(MutableState mutableState, int i) {
        this.type = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue((TextLayoutResult) obj);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 2:
                SemanticsJvm.setRole((SemanticsPropertyReceiver) obj, 0);
                // Only one action is exposed: collapse while the state is true, expand otherwise.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    ((SemanticsPropertyReceiver) obj).set(SemanticsActions.INSTANCE.getCollapse(), new AccessibilityAction((String) null, new o_2(mutableState, 3)));
                } else {
                    ((SemanticsPropertyReceiver) obj).set(SemanticsActions.INSTANCE.getExpand(), new AccessibilityAction((String) null, new o_2(mutableState, 4)));
                }
                return Unit.INSTANCE;
            case 3:
                long packedSize = app.compose.jvm.CoilJvm.intrinsicSize((Success) obj);
                // 9205357640488583168L is the packed value of an unspecified size
                if (packedSize != 9205357640488583168L) {
                    // The low 32 bits hold the height and the high 32 bits hold the width, both as
                    // float bits.
                    int heightBits = (int) (packedSize & 4294967295L);
                    // A zero or negative height is skipped, which avoids dividing by it; a 800 by
                    // 400 image stores 2.0.
                    if (Float.intBitsToFloat(heightBits) > 0.0f) {
                        mutableState.setValue(Float.valueOf(Float.intBitsToFloat((int) (packedSize >> 32)) / Float.intBitsToFloat(heightBits)));
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Function0 supplier = (Function0) obj;
                // Only the first supplier is kept, and later calls leave it in place.
                if (mutableState.getValue() == null) {
                    mutableState.setValue(supplier);
                }
                return Unit.INSTANCE;
            case 5:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                // The bounds are taken relative to the root coordinates, with clipping by
                // ancestors enabled.
                mutableState.setValue(androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true));
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue((TextLayoutResult) obj);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.unit.IntSize pixelSize = (androidx.compose.ui.unit.IntSize) obj;
                // The size is stored once, and only when both width and height are positive, so a
                // zero-size first measurement leaves the state empty.
                if (mutableState.getValue() == null) {
                    long j = app.compose.jvm.LayoutJvm.packedSize(pixelSize);
                    if (((int) (j >> 32)) > 0 && ((int) (j & 4294967295L)) > 0) {
                        mutableState.setValue(pixelSize);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
