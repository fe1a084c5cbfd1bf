package serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** The nullable form of a serializer (the library's `nullable` wrapper). */
class NullableAdapter(inner: Serializer) : Serializer(
    @Suppress("UNCHECKED_CAST")
    (inner.serializer as KSerializer<Any>).nullable
)
