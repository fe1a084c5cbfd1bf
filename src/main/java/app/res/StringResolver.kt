package app.res

import android.content.Context
import androidx.annotation.StringRes

/** Reads the app's string resources for the list rows that format prices with them. */
object StringResolver {

    @JvmStatic
    fun getString(context: Context, @StringRes id: Int): String = context.getString(id)

    @JvmStatic
    fun resolve(context: Context, @StringRes id: Int): String = getString(context, id)
}

/** This context's string [id] (see [StringResolver.getString]). */
fun Context.resolveString(@StringRes id: Int): String = StringResolver.getString(this, id)
