package themecontext

import android.content.Context
import android.content.res.Resources
import android.view.ContextThemeWrapper

/**
 * A context that looks resources up under a given theme: once [overrideTheme] is set, getTheme
 * hands it out instead of the wrapper's own theme. applyOverrideConfiguration (from
 * ContextThemeWrapper) gives it the theme's resource configuration.
 */
class ThemedContextWrapper(base: Context) : ContextThemeWrapper(base, 0) {
    var overrideTheme: Resources.Theme? = null

    override fun getTheme(): Resources.Theme = overrideTheme ?: super.getTheme()
}
