package com.ralmelix.gds.compose.arch

import factory.GDSDataFactory

/**
 * Where the design system's components find their data factory.
 */
object ServiceLocator {
    @JvmStatic
    fun get(): GDSDataFactory = GDSDataFactoryImpl
}
