package serial

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

/** An interface's serializer: the library's polymorphic serializer of the interface. */
class InterfaceSerializer(kClass: KClass<*>) : Serializer(
    @Suppress("UNCHECKED_CAST")
    PolymorphicSerializer(kClass as KClass<Any>)
)
