/*
 * Returned by single, carrying the module that the bean was added to.
 */
package co.ab180.airbridge.core.common.di

@DebrisDslMarker
data class DebrisModuleDefinition(val module: DebrisModule)
