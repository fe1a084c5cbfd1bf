package homedata

/** One theme-deal row's data; the name the merged compose dispatcher's kind 17 casts to, which ThemeDealViewHolder.renderContent renders. */
typealias ThemeDealItemData = app.home.model2.ThemeDealRowViewData
