package app.dispatch

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.ralmelix.elbenix.impl.im.accs.ImUtils

/**
 * The activity that shows a holder's row (the dispatch listeners start screens for a result from
 * it, e.g. the address book from a slogan banner); null when the row's context is not inside one.
 */
internal fun RecyclerView.ViewHolder.findActivity(): Activity? = ImUtils.findActivity(itemView.context)
