package actions

import app.dispatch.DetailBindingFunction

/**
 * The item holders' shared binding function under the name the VIP's header and compose holders
 * (app/vip HeaderViewHolder, ComposeItemView) build it by: the same [owner], [kind], [arg] form as
 * [DetailBindingFunction], whose kind bodies it runs (13 binds the price-area header, 15 opens a
 * banner's landing).
 */
class SharedAction(
    val owner: Any?,
    val kind: Int,
    val arg: Any?,
) : (Any?) -> Any? by DetailBindingFunction(owner, kind, arg), functions.ValueCallback
