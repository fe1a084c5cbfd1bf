package databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The views of a keyword section: its title and the list of its keyword chips. */
class KeywordSectionBinding(
    private val rootView: View,
    @JvmField val titleText: TextView,
    @JvmField val keywordList: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
