package com.google.firebase.sessions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2`
import kotlinx.coroutines.flow.G_2
import kotlinx.coroutines.flow.L_2
import kotlinx.coroutines.flow.t0_2
import kotlinx.coroutines.flow.internal.b_2
import kotlinx.coroutines.flow.internal.i_2

/** Flow whose collection behaviour is selected by [variant]. */
internal class w_2(
  private val source: Any?,
  private val variant: Int,
  private val operand: Any?,
) : Flow<Any?> {

  /**
   * Fixes variant 2, so collection goes through t0_2 with the given transform.
   */
  constructor(transform: Function2<Any?, Any?, Any?>, source: Flow<*>) : this(source, 2, transform)

  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Each variant expects its own source and operand types. A mismatched pair fails with
    // ClassCastException only when collected.
    when (variant) {
      0 -> (source as G_2).collect(v_2(collector, operand as x_2))
      1 -> {
        // A fresh flag for every collection, so repeated collections never share it.
        val firstValue = Ref.BooleanRef()
        (source as i_2).collect(L_2(firstValue, collector, operand as Function2<Any?, Any?, Any?>))
      }
      2 -> (source as Flow<Any?>).collect(t0_2(operand as Function2<Any?, Any?, Any?>, collector))
      else ->
        b_2.a(
          collector,
          source as Array<Flow<*>>,
          `FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2`(null, operand as Function4<Any?, Any?, Any?, Any?, Any?>),
        )
    }
  }
}
