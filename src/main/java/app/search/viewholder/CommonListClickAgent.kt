package app.search.viewholder

import android.view.View
import android.widget.TextView
import app.base.BaseViewHolder
import app.header.ClickDispatcher
import app.view.setVisibleIf

/**
 * The click agent of the search list's general item card (ItemCardViewHolder3): the card's click
 * runs ClickDispatcher's action 1 (view tracking of the item, its A-tracking click, the ad click
 * log when the card asks for ad tracking, then the click event to the result screen).
 */
object CommonListClickAgent {
    const val ACTION = 1

    /** Runs the click of [card] (its list item), whose item info is [itemInfo], shown by [holder]. */
    fun click(card: Any?, holder: BaseViewHolder<*>, itemInfo: Any?) {
        ClickDispatcher(holder, ACTION, itemInfo, card).onClick(holder.itemView)
    }
}

/**
 * Hands a list card's click to its agent, in the form the item cards call it:
 * `ClickDispatcher().invoke(generalActionValue = card, viewHolder = holder, agent = ..., view = itemInfo)`.
 */
class ListClickDispatcher {
    operator fun invoke(generalActionValue: Any?, viewHolder: BaseViewHolder<*>, agent: CommonListClickAgent, view: Any?) =
        agent.click(generalActionValue, viewHolder, view)
}

/** Shows the view when [isShow] and then runs [listener]; otherwise hides it ([setVisibleIf]). */
fun View.setVisibleWithListener(isShow: Boolean, listener: () -> Unit) = setVisibleIf(isShow, listener)

/**
 * Sets [text] on the view, put into [stringFormat] when one is given, takes [listener] as its click
 * listener (none when null) and then hands the view to [logger], which records it for tracking.
 */
fun TextView.setTextAndTracking(
    text: String,
    logger: ((TextView) -> Unit)?,
    listener: View.OnClickListener?,
    stringFormat: String?,
) {
    this.text = if (stringFormat != null) String.format(stringFormat, text) else text
    setOnClickListener(listener)
    if (listener == null) isClickable = false
    logger?.invoke(this)
}

/** The event tag's text ([ItemCardGeneralViewModelData.EventTagElement.tagText]), as the item cards show it. */
val com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData.EventTagElement.text: String?
    get() = tagText
