// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// thrown when the container holds no bean of the asked type and qualifier.
package co.ab180.airbridge.core.common.di

class NoBeanDefFoundException(message: String) : Exception(message)
