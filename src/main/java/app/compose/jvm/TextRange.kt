// Java-callable bridges to ui-text's TextRange, an inline class over a packed long (start in the
// high 32 bits, end in the low 32) whose getters (getMin-impl, getMax-impl) and TextFieldValue's
// getSelection-d9O1mEE carry names javac cannot write. See README "Compose bridges for Java".
@file:JvmName("TextRangeJvm")

package app.compose.jvm

import androidx.compose.ui.text.input.TextFieldValue

/** The value's selection packed as TextRange packs it: start in the high 32 bits, end in the low 32. */
fun selection(value: TextFieldValue): Long =
    (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

/** TextRange.min of a packed range: the smaller of its start and end. */
fun min(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

/** TextRange.max of a packed range: the larger of its start and end. */
fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
