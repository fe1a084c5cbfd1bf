package appcore

/**
 * The app's tracker holder as HomeWidgetLambda kind 3 reaches it (getSharedInstance()):
 * app.compose.support.AppUtils' shared instance.
 */
object AppUtils {
    @JvmStatic
    fun getSharedInstance(): app.compose.support.AppUtils = app.compose.support.AppUtils.sharedInstance
}
