package app.im.host

import android.content.Context
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.im.ImLoginProvider
import com.ralmelix.elbenix.base.config.NetworkEnv
import navigation.ActiveEventCache

/**
 * What the host app hands the IM suite when it starts it: the application, the server
 * environment, the login provider and the navigation cache the services read.
 */
data class ElbeNixHostContext(
    @JvmField val application: RalmelixApplication,
    @JvmField val networkEnv: NetworkEnv,
    @JvmField val loginProvider: ImLoginProvider,
    @JvmField val navigationProvider: ActiveEventCache
) {
    /** The application, as the Context that the services' SDK calls take. */
    val context: Context
        get() = application
}
