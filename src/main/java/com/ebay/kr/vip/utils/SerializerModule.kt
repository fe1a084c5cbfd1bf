package com.ebay.kr.vip.utils

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * A kotlinx.serialization module as the type lookup reads it: [contextual] answers the contextual
 * serializer registered for a class (null when none is).
 */
class SerializerModule(@JvmField val module: SerializersModule) {
    @JvmField
    val contextual: Contextual = Contextual(module)

    class Contextual(private val module: SerializersModule) {
        operator fun get(kClass: KClass<*>): KSerializer<*>? = module.getContextual(kClass)
    }

    companion object {
        /** The module with no registrations. */
        @JvmField
        val DEFAULT = SerializerModule(EmptySerializersModule())
    }
}
