/*
 * Calls UtDataTrace().init(context) only when isDebug is true; otherwise setup does nothing.
 */
package com.garsavan.android

import android.content.Context
import com.garsavan.android.debug.UtDataTrace

object ElbeNix {
    fun setup(context: Context, isDebug: Boolean) {
        if (isDebug) {
            UtDataTrace().init(context);
        }
    }
}
