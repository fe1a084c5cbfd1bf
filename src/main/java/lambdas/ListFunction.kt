package lambdas

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/**
 * The element classifier of a generic type's arguments (the first argument's classifier), which
 * kotlinx.serialization asks for when the class is an array. [kind] is the shrinker's lambda kind
 * (8 at its one use).
 */
class ListFunction(private val typeArguments: List<KType>, private val kind: Int) : () -> KClassifier? {
    override fun invoke(): KClassifier? = typeArguments[0].classifier
}
