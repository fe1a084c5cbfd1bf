package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ebay.kr.ralmelix.R

/**
 * View binding of layout attach_image_description: the premium review's picture description
 * dialog, with its text field and the close, cancel and confirm buttons.
 */
class AttachImageDescriptionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val closeButton: View,
    @JvmField val cancelButton: View,
    @JvmField val confirmButton: View,
    @JvmField val editText: EditText,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The description field ([editText]), under the name the review screen prefills it by. */
    val textValue: EditText
        get() = editText

    companion object {
        /** Inflated without a parent; the dialog sets the root as its content view. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AttachImageDescriptionBinding =
            bind(inflater.inflate(R.layout.attach_image_description, null, false))

        /** Fails as a generated binding does when a required child is missing. */
        @JvmStatic
        fun bind(root: View): AttachImageDescriptionBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return AttachImageDescriptionBinding(
                root as ConstraintLayout,
                find(R.id.close_button),
                find(R.id.cancel_button),
                find(R.id.confirm_button),
                find(R.id.edit_text),
            )
        }
    }
}
