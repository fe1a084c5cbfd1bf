package handler

import android.content.Context
import action.ActionRegistry

/** Opens a link with the app's default link handlers ([ActionRegistry]). */
class DefaultHandler private constructor(private val url: String?) {

    /** Opens the link in [context]; true when a handler took it. */
    fun handle(context: Context): Boolean = ActionRegistry.create(context, url).execute(context)

    companion object {
        @JvmStatic
        fun create(context: Context, url: String?): DefaultHandler = DefaultHandler(url)
    }
}
