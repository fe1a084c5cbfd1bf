package serial

import com.ebay.kr.vip.utils.SerializerModule
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

/** The library's serializer lookups, without caches. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SerializerLookup {
    /** The class's compiled or built-in serializer, or null. */
    @JvmStatic
    fun find(kClass: KClass<*>): Serializer? = kClass.serializerOrNull()?.let { Serializer(it) }

    /** One serializer per type argument, from the module; null when one of them has none. */
    @JvmStatic
    fun argumentSerializers(context: SerializerModule, typeArguments: List<KType>, isNullable: Boolean): List<Serializer>? =
        typeArguments.map { type ->
            val found = context.module.serializerOrNull(type) ?: return null
            Serializer(found)
        }

    /**
     * The serializer of the generic class over its arguments' serializers, or null when the library
     * has none. An array's element class is the classifier [elementClassifier] gives.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun parametrized(kClass: KClass<*>, arguments: List<Serializer>, elementClassifier: () -> KClassifier?): Serializer? {
        if (kClass.java.isArray) {
            val element = elementClassifier() as? KClass<Any> ?: return null
            return Serializer(ArraySerializer(element, arguments[0].serializer as KSerializer<Any>))
        }
        return runCatching { serializer(kClass, arguments.map { it.serializer }, false) }.getOrNull()?.let { Serializer(it) }
    }
}
