package inputcontent

import android.content.ClipDescription
import android.net.Uri

/**
 * The content a keyboard commits (as core's InputContentInfoCompat describes it): its content URI,
 * its MIME description, an optional link URI, the platform's InputContentInfo where there is one
 * (null below API 25), and the request for read permission on the URI. The merged holder
 * com.google.common.reflect.w_2 implements it over the three values it keeps.
 */
interface ContentInfoSource {
    fun getContentUri(): Uri?

    fun getDescription(): ClipDescription?

    fun getLinkUri(): Uri?

    fun getInputContentInfo(): Any?

    fun requestPermission()
}
