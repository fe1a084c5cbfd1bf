package app.home.keyword

import android.view.View

/** What a popular-keyword row does when it is clicked (CountBadgeBinding2 hands it the row's view). */
fun interface KeywordClickHandler {
    fun onItemClick(view: View)
}
