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

    /*
     * The names KeywordSummaryHolder (app.search.viewholder) binds this row under: the accented
     * main message, the plain sub message below it, and the action text at the row's end, which
     * is also the action's click target (shown or gone on its own).
     */
    @JvmField val mainText: AppCompatTextView = accentText
    @JvmField val subText: AppCompatTextView = baseText
    @JvmField val actionText: AppCompatTextView = currentPageText
    @JvmField val actionLayout: View = currentPageText
}
