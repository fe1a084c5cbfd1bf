package descriptors

/** A descriptor of a serializable type; some describe a Kotlin class, some wrap another. */
interface Descriptor
