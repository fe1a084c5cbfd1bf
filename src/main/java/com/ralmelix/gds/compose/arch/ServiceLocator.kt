package com.ralmelix.gds.compose.arch

import factory.GDSDataFactory
import javax.inject.Provider

/**
 * Where the design system's components find their data factory.
 */
object ServiceLocator {
    @JvmStatic
    fun get(): GDSDataFactory = GDSDataFactoryImpl

    /** The data factory as a provider, for callers that take it through one. */
    @JvmStatic
    val provider: Provider<GDSDataFactory> = Provider { get() }
}
