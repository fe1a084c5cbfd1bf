package app.analytics

import o.AppContextHolder

// 对象加载时从应用上下文读取的字符串资源
object MessageStrings {
    /**
     * These are read once, on first access to the object. Later locale changes do not update them.
     */
    @JvmField
    val promptText: String = AppContextHolder.appContext.getString(R.string.app_message_confirm_action)
    @JvmField
    val warningText: String = AppContextHolder.appContext.getString(R.string.app_message_action_irreversible)

    // 读取后不保留
    init {
        AppContextHolder.appContext.getString(R.string.app_message_operation_success)
    }

    val noticeText: String = AppContextHolder.appContext.getString(R.string.app_message_notice)
    val infoText: String = AppContextHolder.appContext.getString(R.string.app_message_info)

    /**
     * The user property names of the two consent flags ([noticeText], [infoText]), under the names
     * EcommerceEvents.setConsent reads them by; the main view model sets the same two properties.
     */
    @JvmField
    val primaryConsentText: String = noticeText
    @JvmField
    val secondaryConsentText: String = infoText
}
