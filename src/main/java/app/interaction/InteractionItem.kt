package app.interaction

/**
 * actionType, href and itemId default to "", so only text and code are required.
 */
data class InteractionItem(
    @JvmField
    val actionTxt: String, // 텍스트
    @JvmField
    val actionCode: String, // 상호작용 하기위한 코드
    val actionType: String = "",
    val href: String = "",
    val itemId: String = "",
) {
    /** The two-field form the card parsers build (text and code; the rest empty). */
    constructor(actionTxt: String, actionCode: String) : this(actionTxt, actionCode, "", "", "")
}
