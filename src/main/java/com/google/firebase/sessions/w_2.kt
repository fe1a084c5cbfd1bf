// Its variant 0 names firebase-sessions' internal SessionDatastoreImpl; hence the suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.google.firebase.sessions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onEach

/** Flow whose collection behaviour is selected by [variant]. */
internal class w_2(
  private val source: Any?,
  private val variant: Int,
  private val operand: Any?,
) : Flow<Any?> {

  /**
   * Builds variant 2, so the transform is run through onEach on every value of source.
   */
  constructor(transform: Function2<Any?, Any?, Any?>, source: Flow<*>) : this(source, 2, transform)

  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // The variant picks the operator: 0 maps Preferences through v_2, 1 drops leading values while
    // operand returns true, 2 runs operand on each value, and any other number combines the first
    // three flows of a source array.
    when (variant) {
      // Casts happen only when collection starts, so a source or operand of the wrong type fails
      // then with ClassCastException.
      0 -> (source as Flow<Any?>).collect(v_2(collector, operand as SessionDatastoreImpl))
      1 -> {
        val firstValue = Ref.BooleanRef()
        (source as Flow<Any?>).dropWhile(operand as suspend (Any?) -> Boolean).collect(collector)
      }
      2 -> (source as Flow<Any?>).onEach(operand as suspend (Any?) -> Unit).collect(collector)
      else ->
        combine(
          (source as Array<Flow<Any?>>)[0], source[1], source[2],
          operand as suspend (Any?, Any?, Any?) -> Any?,
        ).collect(collector)
    }
  }
}
