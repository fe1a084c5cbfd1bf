package serial

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The serializer caches of the type lookup, one per kind as kotlinx.serialization keeps them:
 * by class (plain and nullable) and by class with type arguments (plain and nullable).
 */
object SerializerCaches {
    @JvmField
    val cache = ClassCache(false)

    @JvmField
    val nullableCache = ClassCache(true)

    @JvmField
    val parametrizedCache = ParametrizedCache(false)

    @JvmField
    val nullableParametrizedCache = ParametrizedCache(true)

    /** A class's serializer (its own, else the polymorphic one of an interface), kept once found. */
    class ClassCache(private val nullable: Boolean) {
        private val map = ConcurrentHashMap<KClass<*>, Holder>()

        fun get(kClass: KClass<*>): Serializer? = map.getOrPut(kClass) {
            val found = SerializerLookup.find(kClass)
                ?: if (kClass.java.isInterface) InterfaceSerializer(kClass) else null
            Holder(if (nullable && found != null) NullableAdapter(found) else found)
        }.serializer
    }

    /** A generic class's serializer over the default module's argument serializers, kept once found. */
    class ParametrizedCache(private val nullable: Boolean) {
        private val map = ConcurrentHashMap<Pair<KClass<*>, List<KType>>, Result<Serializer?>>()

        fun getParametrized(kClass: KClass<*>, types: List<KType>): Result<Serializer?> =
            map.getOrPut(kClass to types) {
                runCatching {
                    val arguments = SerializerLookup.argumentSerializers(com.ebay.kr.vip.utils.SerializerModule.DEFAULT, types, true)!!
                    val found = SerializerLookup.parametrized(kClass, arguments) { types[0].classifier }
                    if (nullable && found != null) NullableAdapter(found) else found
                }
            }
    }

    private class Holder(@JvmField val serializer: Serializer?)
}
