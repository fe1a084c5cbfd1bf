package network

/**
 * Holds a Retrofit API [service] for the screen that calls it (the shopping-TV alarm dialog reads
 * its alarm API through the holder its repository keeps).
 */
open class ServiceHolder(@JvmField val service: Any?)
