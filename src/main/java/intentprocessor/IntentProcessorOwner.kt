package intentprocessor

import plugin.Initializer

/** A screen whose rows hand their tracking events to its intent processor. */
interface IntentProcessorOwner {
    val intentProcessor: Initializer
}
