package co.ab180.dependencies.org.koin.core

import co.ab180.dependencies.org.koin.core.context.KoinContextHandler

/**
 * KoinComponent - point access to current Koin container
 */
interface KoinComponent {

    /**
     * Koin access point to check runtime instances, etc.
     */
    fun getKoin(): Koin {
        // Looked up on every call, never cached here.
        return KoinContextHandler.get()
    }
}
