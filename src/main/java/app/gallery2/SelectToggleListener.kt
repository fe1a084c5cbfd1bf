/*
 * Handles a click on one gallery picture. Unavailable pictures only get an error dialog. Otherwise
 * the click toggles the picture's selection, refusing a new selection with a toast once the limit
 * is reached. It then updates the adapter's ordered index list and selection mode, and notifies
 * the adapter's afterSelectionCompleted callback.
 */
package app.gallery2

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.gallery.model.GalleryPicture

class SelectToggleListener(
    val item: GalleryPicture,
    val adapter: GalleryAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        if (item.isAvailable.not()) {
            val context = adapter.activity
            val builder = AlertDialog.Builder(context)
            builder.setTitle(builder.context.getString(R.string.error))
            builder.setMessage(builder.context.getString(R.string.gpp_photo_fail_tooSmallPic))
            builder.setPositiveButton(R.string.confirm, null)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            return
        }

        // Set before the check below, so the index bookkeeping always runs.
        adapter.setSelectionMode(true)
        val context = view.context
        val item = adapter.items[this.position]
        var isSelect = item.isSelected.not()

        // selecting is refused once the limit is reached
        if (isSelect) {
            // With a limit of 3 and three pictures already chosen, 3 > 3 is false, so a toast
            // shows and the click leaves the item unselected.
            val equals = adapter.getMaxSelectionCount() > adapter.getSelectedItems().size
            if (!equals) {
                Toast.makeText(
                    context,
                    "이미지는 ${adapter.getMaxSelectionCount()}장까지 선택가능합니다.",
                    Toast.LENGTH_SHORT
                ).show()
                isSelect = false
            }
        }

        item.isSelected = isSelect
        adapter.notifyItemChanged(this.position)
        if (adapter.isSelectionMode()) {
            if (adapter.items[this.position].isSelected) {
                adapter.getSelectedIndexList().add(this.position)
            } else {
                // Kotlin's remove on ArrayList<Int> removes by value, not by index. A refused
                // selection also lands here, where removing a position that is not in the list
                // changes nothing.
                adapter.getSelectedIndexList().remove(this.position)
                adapter.setSelectionMode(
                    adapter.getSelectedIndexList().isNotEmpty()
                )
            }
        }
        // Runs on every path except the unavailable-picture dialog, including refused selections.
        adapter.afterSelectionCompleted.invoke()
    }
}
