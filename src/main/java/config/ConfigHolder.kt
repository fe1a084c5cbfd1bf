package config

import app.navigation.UrlExecutorFactory
import com.ebay.kr.ralmelix.apps.BaseApplication

/**
 * The app's configuration holder: [lazyInstance] is the URL executor factory the application set
 * up at start (BaseApplication.config), the same one every landing goes through.
 */
object ConfigHolder {
    @JvmStatic
    val lazyInstance: UrlExecutorFactory?
        get() = BaseApplication.config
}
