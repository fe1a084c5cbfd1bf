// Whole-dp forms of the Size bridges, for callers that hold a dp amount as an Int.
@file:JvmName("SizeIntJvm")

package app.compose.jvm

import androidx.compose.ui.Modifier

/** modifier.height(Dp) for a whole number of dp. */
fun height(modifier: Modifier, height: Int): Modifier = height(modifier, height.toFloat())
