package androidx.recyclerview.widget

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import androidx.core.content.ContextCompat
import com.ebay.kr.ralmelix.common.WebCameraPermissionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import permission.ui.PermissionResultListener

/**
 * The project's own holder (its class was lost under this shrunk name), chosen by [a]. Kind 19 is
 * the item card thumbnail's image frame as ThumbnailView looks it up: the frame layout [b], the
 * text over the image [c], the overlay view [d] and the image view [e].
 */
class D0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField var d: Any?,
    @JvmField var e: Any?,
    @JvmField val a: Int,
) : PermissionResultListener {
    /**
     * Kind 7 is the home screen's tab state (HomeFragment's adapter, HomeFragmentCallback2's
     * tabState): [b] the selected page index and [c] the tab items, each a MutableStateFlow; [d] the
     * home view model, which this form leaves out, and [e] the action run when a page is selected,
     * set once the pager has its tabs.
     */
    constructor(a: Int) : this(MutableStateFlow(0), MutableStateFlow(emptyList<Any?>()), null, null, a)

    /**
     * Kinds 3 and 4 are the web page's permission prompts (CommonWebViewChromeClient). Kind 3, the
     * camera: [b] the activity, [c] the chrome client as [WebCameraPermissionHandler], [d] the
     * video-capture resources, [e] the page's [PermissionRequest]. Kind 4, geolocation: [b] the
     * [GeolocationPermissions.Callback], [c] the origin, [d] the activity, [e] the location
     * permissions. Nothing left ungranted grants; anything left denies.
     */
    override fun onPermissionsDenied(permissions: Array<String>) {
        onPermissionResult(permissions.isEmpty())
    }

    /** Also called when nothing needed requesting: grants only if every permission is held. */
    override fun onRequestCancelled() {
        val context = (if (a == 3) b else d) as? Context
        val asked: Array<String> = if (a == 3) arrayOf(android.Manifest.permission.CAMERA) else (e as? Array<*>)?.filterIsInstance<String>()?.toTypedArray() ?: emptyArray()
        val allHeld = context != null && asked.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        onPermissionResult(allHeld)
    }

    /**
     * The merged compose dispatcher's kind 25 (SwitchingFunction2): [view], an Android view, drawn
     * inside the composition, with the composer and changed flags.
     */
    fun b(view: android.view.View, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.viewinterop.AndroidView(factory = { view })
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    private fun onPermissionResult(granted: Boolean) {
        when (a) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (c as WebCameraPermissionHandler).onWebCameraPermissionResult(
                    e as PermissionRequest, d as Array<String>, granted
                )
            }
            4 -> (b as GeolocationPermissions.Callback).invoke(c as String, granted, false)
        }
    }
}
