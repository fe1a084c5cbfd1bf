package appcommon

/**
 * How a text handed to [app.compose.support.AppHelper.handleText] is taken: [PLAIN] copies it to the
 * clipboard as plain text (app.annotations.ClickDispatcher 10, a shortcut row's value).
 */
enum class TextAction {
    PLAIN,
}
