/*
 * Holds UI strings read once from AppContextHolder.appContext when the object is first accessed,
 * so that context must already be set. The compile-time constant SECTION_FOLDER_VIEW is inlined at
 * call sites and can be read without triggering that initialization.
 */
package app.analytics

import o.AppContextHolder

// 对象加载时从应用上下文读取的字符串资源
object AppStrings {
    /** The analytics event of a home page opened on the folder view section. */
    const val SECTION_FOLDER_VIEW = "section_folder_view"

    @JvmField
    val confirmText: String = AppContextHolder.appContext.getString(R.string.app_action_yes)
    val cancelText: String = AppContextHolder.appContext.getString(R.string.app_action_no)
    val retryText: String = AppContextHolder.appContext.getString(R.string.app_action_retry)
    val closeText: String = AppContextHolder.appContext.getString(R.string.app_action_close)
    val loginText: String = AppContextHolder.appContext.getString(R.string.app_action_login)
    val errorText: String = AppContextHolder.appContext.getString(R.string.app_state_error)
    val emptyText: String = AppContextHolder.appContext.getString(R.string.app_state_empty)

    // 读取后不保留
    init {
        // Property initializers and init blocks run top to bottom, so this lookup runs after
        // emptyText and before deleteText.
        AppContextHolder.appContext.getString(R.string.app_state_offline)
    }

    val deleteText: String = AppContextHolder.appContext.getString(R.string.app_action_delete)

    // 读取后不保留
    init {
        AppContextHolder.appContext.getString(R.string.app_action_cancel)
    }
}
