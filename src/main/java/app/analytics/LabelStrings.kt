package app.analytics

import o.AppContextHolder

// 对象加载时从应用上下文读取的字符串资源
object LabelStrings {
    // 读取后不保留
    init {
        // This runs before the labels below are set, because object members initialise in
        // declaration order. An exception here fails the object's loading and every later access
        // to it.
        AppContextHolder.appContext.getString(R.string.app_nav_home)
        AppContextHolder.appContext.getString(R.string.app_nav_message)
        AppContextHolder.appContext.getString(R.string.app_nav_my_page)
        AppContextHolder.appContext.getString(R.string.app_nav_cart)
        AppContextHolder.appContext.getString(R.string.app_nav_search)
        AppContextHolder.appContext.getString(R.string.app_nav_settings)
        AppContextHolder.appContext.getString(R.string.app_nav_about)
        AppContextHolder.appContext.getString(R.string.app_nav_privacy)
        AppContextHolder.appContext.getString(R.string.app_nav_help)
    }

    val titleLabel: String = AppContextHolder.appContext.getString(R.string.app_label_title)
    @JvmField
    val subtitleLabel: String = AppContextHolder.appContext.getString(R.string.app_label_subtitle)
    val footerLabel: String = AppContextHolder.appContext.getString(R.string.app_label_footer)

    /** The search screen's label (the navigation's search item), as the search log names it. */
    @JvmField
    val SEARCH: String = AppContextHolder.appContext.getString(R.string.app_nav_search)

    /** The prompt value of a search started from a recent keyword, as the search log names it. */
    @JvmField
    val RECENT_KEYWORD: String = AppContextHolder.appContext.getString(R.string.search_prompt_recent_keyword)

    /**
     * The screen an item card's add_to_cart event names (the item-card click listener logs it
     * from the search result list): the search screen's label.
     */
    @JvmField
    val screenLabel: String = SEARCH

    /** The same screen name, as ItemCardBinding20's add_to_cart event reads it. */
    @JvmField
    val screenName: String = SEARCH
}
