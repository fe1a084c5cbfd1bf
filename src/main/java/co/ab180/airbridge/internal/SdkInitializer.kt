/*
 * Contract for initializing the SDK under a name on an Application, flushing, and setting the user
 * agent. Initialize and setUserAgent may throw NoBeanDefFoundException, and flush may throw
 * IOException.
 */
package co.ab180.airbridge.internal

import android.app.Application
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.core.common.di.NoBeanDefFoundException
import java.io.IOException

interface SdkInitializer {
    @Throws(NoBeanDefFoundException::class)
    fun initialize(application: Application, option: AirbridgeOption, name: String)

    @Throws(IOException::class)
    fun flush()

    @Throws(NoBeanDefFoundException::class)
    fun setUserAgent(userAgent: String)
}
