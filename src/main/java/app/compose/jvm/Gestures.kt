// Java-callable bridge to foundation's TapGestureDetectorKt.detectTapGestures, whose callers use
// its `$default` synthetic. See README "Compose bridges for Java".
@file:JvmName("GesturesJvm")

package app.compose.jvm

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * TapGestureDetectorKt.detectTapGestures$default with onPress and onTap always left to their
 * defaults: bit 0 onDoubleTap, bit 1 onLongPress (both default null).
 */
suspend fun detectTapGestures(scope: PointerInputScope, onDoubleTap: Function1<Offset, Unit>?, onLongPress: Function1<Offset, Unit>?, mask: Int) =
    scope.detectTapGestures(
        onDoubleTap = if (mask and 1 != 0) null else onDoubleTap,
        onLongPress = if (mask and 2 != 0) null else onLongPress,
    )

/**
 * modifier.draggable(state, orientation, onDragStopped = ...) (DraggableKt.draggable$default with
 * mask 188: enabled, interactionSource, startDragImmediately, onDragStarted and reverseDirection
 * at their defaults).
 */
fun draggable(
    modifier: Modifier,
    state: DraggableState,
    orientation: Orientation,
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
): Modifier = modifier.draggable(state, orientation, onDragStopped = onDragStopped)
