package viewutil

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.extension.hideKeyboard

/**
 * The option sheet's view helpers: a footer button is hidden and loses its click until the next
 * footer binds it again; the option list drops the keyboard whenever loading starts or ends.
 */
fun resetButton(button: View) {
    button.setOnClickListener(null)
    button.visibility = View.GONE
}

fun refreshRecyclerView(recyclerView: RecyclerView) {
    recyclerView.hideKeyboard()
}
