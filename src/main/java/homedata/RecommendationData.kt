package homedata

/** A home recommendation section's data; the name the merged compose dispatcher's kind 23 casts to, which RecommendationComposeViewHolder.ItemComposable renders. */
typealias RecommendationData = app.home.model2.HomeRecommendedBaseData
