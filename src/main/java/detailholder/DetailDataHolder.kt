package detailholder

import android.view.View

/**
 * A detail row that holds its data and handles a click on one of its views itself (ClickRouter
 * kind 22 hands it the clicked view).
 */
fun interface DetailDataHolder {
    fun handleClick(view: View)
}
