// Java-callable bridge to foundation's TapGestureDetectorKt.detectTapGestures, whose callers use
// its `$default` synthetic. See README "Compose bridges for Java".
@file:JvmName("GesturesJvm")

package app.compose.jvm

import androidx.compose.foundation.gestures.detectTapGestures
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
