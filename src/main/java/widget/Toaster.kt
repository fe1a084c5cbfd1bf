package widget

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows a short message as a [Toast] (the login screens' error messages).
 */
object Toaster {

    @JvmStatic
    fun show(context: Context, duration: Int, @StringRes resId: Int) {
        Toast.makeText(context, resId, duration).show()
    }
}
