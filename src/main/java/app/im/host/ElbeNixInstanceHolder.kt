package app.im.host

import com.ralmelix.elbenix.impl.ElbeNixServices
import com.ralmelix.elbenix.impl.StartupCoordinator

/**
 * Where the IM suite is kept once ElbeNixServiceManager.assemble() has built it. Both stay null
 * until then, and callers refuse to run without them.
 */
object ElbeNixInstanceHolder {
    @JvmField
    @Volatile
    var instance: StartupCoordinator? = null

    @JvmField
    @Volatile
    var services: ElbeNixServices? = null

    val instanceOrNull: StartupCoordinator?
        get() = instance
}
