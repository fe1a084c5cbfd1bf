package homedata

/** A theme deal's header (its theme text and colour); the name the merged compose dispatcher's kind 16 casts to, which ThemeDealHeaderViewHolder.renderSection renders. */
typealias ThemeDealHeaderData = app.home.model2.ThemeDealInfo
