package cartrecommend

/** A search result's cart-recommender item; the name the merged compose dispatcher's last kind casts to, which CartRecommenderComposeViewHolder.composeContent renders. */
typealias CartRecommenderData = app.listing.CartRecommenderSubItem
