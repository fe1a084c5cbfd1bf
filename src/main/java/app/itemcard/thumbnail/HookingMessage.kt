package app.itemcard.thumbnail

/**
 * 후킹 메시지.
 *
 * @property text 메시지 지정
 * @property backgroundColor 배경색 지정
 */
data class HookingMessage(val text: List<Any?>?, @JvmField val backgroundColor: String?)
