package input

import android.view.View
import com.ebay.kr.main.domain.search.search.ui.SearchFragment

/**
 * Click listener of a search screen's text input, by kind: 19 (the search sheet's input) focuses
 * the input again and opens the keyboard on it, so a tap on the input after the keyboard was
 * closed brings it back. Other kinds do nothing.
 */
class InputClickListener(
    private val binding: Any?,
    private val kind: Int,
    private val input: View?,
    private val target: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            19 -> (target as SearchFragment).showKeyboard()
            else -> Unit
        }
    }
}
