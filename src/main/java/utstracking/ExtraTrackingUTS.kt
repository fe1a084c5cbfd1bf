package utstracking

/** A UTS click tracking that carries extra origin fields to merge into the sent origin JSON. */
interface ExtraTrackingUTS {
    val extras: Map<*, *>?
}
