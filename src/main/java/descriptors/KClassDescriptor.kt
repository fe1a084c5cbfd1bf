package descriptors

import kotlin.reflect.KClass

/** A descriptor captured for the Kotlin class [kClass]. */
class KClassDescriptor(@JvmField val kClass: KClass<*>) : Descriptor
