package app.home.section2

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.ralmelix.elbenix.impl.im.accs.ImUtils

/**
 * The activity that shows a holder's row, as the home deal cards read it (for the window the
 * favourites snackbar is shown over); null when the row's context is not inside one.
 */
internal fun RecyclerView.ViewHolder.getActivity(): Activity? = ImUtils.findActivity(itemView.context)
