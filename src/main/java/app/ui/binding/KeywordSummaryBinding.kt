package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The search keyword summary row's views as app.search.viewholder.LazyViewFactory kind 16 looks
 * them up: its content block, the accent text (textViewAccentText), the base text
 * (textViewBaseText) and the current page text (textViewCurrentPage).
 */
class KeywordSummaryBinding(
    private val root: ConstraintLayout,
    @JvmField val content: ConstraintLayout,
    @JvmField val accentText: AppCompatTextView,
    @JvmField val baseText: AppCompatTextView,
    @JvmField val currentPageText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = root

    // The same views under the names KeywordSummaryHolder (which knew this binding as
    // SummaryBinding) and the header's ClickDispatcher (as KeywordSummaryItemBinding) read:
    // the main message is the accent text, the sub message the base text, the action's label
    // the current page text, and the action layout (the clicked, tracked container) the content.

    /** The main message (the accent text). */
    @JvmField val mainText: AppCompatTextView = accentText

    /** The sub message (the base text). */
    @JvmField val subText: AppCompatTextView = baseText

    /** The action's label (the current page text). */
    @JvmField val actionText: AppCompatTextView = currentPageText

    /** The action's clickable layout (the content block). */
    @JvmField val actionLayout: ConstraintLayout = content

    /** The clicked container the click is tracked on (the content block, [actionLayout]). */
    @JvmField val container: ConstraintLayout = content
}
