// Java-callable bridges to ui-unit's TextUnitType, an inline class whose equality (equals-impl0)
// javac cannot call. Types travel as their raw long (0x1_0000_0000 sp, 0x2_0000_0000 em).
// See README "Compose bridges for Java".
@file:JvmName("TextUnitJvm")

package app.compose.jvm

/** a == b for two TextUnitTypes as raw longs (TextUnitType.equals-impl0, which compares the raw values). */
fun typeEquals(a: Long, b: Long): Boolean = a == b

/**
 * TextUnit's checkArithmetic (the guard its times/div run first; javac cannot call its mangled
 * name): an unspecified unit (type bits 0) cannot take part in arithmetic.
 */
fun checkArithmetic(raw: Long) {
    require(raw and 0xFF_0000_0000L != 0L) { "Cannot perform operation for Unspecified type." }
}
