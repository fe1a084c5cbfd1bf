package serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A kotlinx.serialization serializer as the type lookup of `CommonUtils.createKTypeProjection`
 * hands it out; [serializer] is the library's serializer itself.
 */
open class Serializer(@JvmField val serializer: KSerializer<*>) {
    val descriptor: Descriptor
        get() = Descriptor(serializer.descriptor)

    /** The serializer's descriptor; [isNullable] as the library's descriptor says. */
    class Descriptor(@JvmField val descriptor: SerialDescriptor) {
        fun isNullable(): Boolean = descriptor.isNullable
    }
}
