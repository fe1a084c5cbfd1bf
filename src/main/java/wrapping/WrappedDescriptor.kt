package wrapping

import descriptors.Descriptor

/** A descriptor that wraps [original] (e.g. its nullable form) and describes the same class. */
class WrappedDescriptor(@JvmField val original: Descriptor) : Descriptor
