package app.device2

import action.ActionRegistry
import com.ebay.kr.ralmelix.apps.BaseApplication

/**
 * Link steps that need the app's URL routing: they run only once the application has set up its
 * URL executor factory ([BaseApplication.config]), the same guard as [AppUtils.checkGlobalFlag].
 */
object DeviceUtils {

    /**
     * Runs [selector] with the link registry (which resolves links through that factory) and gives
     * back whether it reported the link as handled. Before the factory is set nothing runs and the
     * answer is false.
     */
    @JvmStatic
    fun checkGlobalFlag(selector: (ActionRegistry) -> Any?): Boolean {
        if (BaseApplication.config == null) return false
        return selector(ActionRegistry) == true
    }
}
