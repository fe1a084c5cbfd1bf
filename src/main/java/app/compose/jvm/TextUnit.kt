// Java-callable bridges to ui-unit's TextUnitType, an inline class whose equality (equals-impl0)
// javac cannot call. Types travel as their raw long (0x1_0000_0000 sp, 0x2_0000_0000 em).
// See README "Compose bridges for Java".
@file:JvmName("TextUnitJvm")

package app.compose.jvm

/** a == b for two TextUnitTypes as raw longs (TextUnitType.equals-impl0, which compares the raw values). */
fun typeEquals(a: Long, b: Long): Boolean = a == b
