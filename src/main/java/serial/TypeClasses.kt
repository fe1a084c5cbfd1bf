/*
 * Turns a KType into the KClass it names for serializer lookups, and refuses any type whose
 * classifier is not a class.
 */
package serial

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

/** The class a type names, as kotlinx.serialization's own lookup takes it. */
object TypeClasses {
    /**
     * A class classifier is returned as is. A type parameter, such as T inside a non-reified
     * generic function, is erased at runtime, so it throws IllegalArgumentException, as does any
     * other classifier.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun classOf(type: KType): KClass<Any> = when (val t = type.classifier) {
        is KClass<*> -> t
        is KTypeParameter -> throw IllegalArgumentException(
            "Captured type parameter $t from generic non-reified function. " +
                "Such functionality cannot be supported because $t is erased, either specify serializer explicitly or make " +
                "calling function inline with reified $t."
        )
        else -> throw IllegalArgumentException("Only KClass supported as classifier, got $t")
    } as KClass<Any>
}
