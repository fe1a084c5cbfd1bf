// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// one lookup of a device or install value; null when it could not be read.
package co.ab180.airbridge.core.collecting.common

interface RequestRunner<T> {
    suspend fun request(): T?
}
