/*
 * Holds a no-argument block with an untyped result together with the ErrorStrategy that goes with
 * it.
 */
package app.belvera

import com.ebay.kr.ralmelix.belvera.ErrorStrategy

internal data class InitTask(
    val strategy: ErrorStrategy,
    val block: Function0<Any?>
)
