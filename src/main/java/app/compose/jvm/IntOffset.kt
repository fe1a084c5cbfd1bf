// Java-callable bridge to IntOffset's boxing (an inline class whose box-impl javac cannot write).
// See README "Compose bridges for Java".
@file:JvmName("IntOffsetJvm")

package app.compose.jvm

import androidx.compose.ui.unit.IntOffset

/** IntOffset(x, y), boxed (as an offset lambda returns it). */
fun box(x: Int, y: Int): Any = IntOffset(x, y)
