package app.seller

/**
 * 구매자 모드 상태 정보
 */
data class BuyerModeStatus(
    val mode: String = "",
    val currentContextId: String = "",
) {
    /**
     * This is an exact, case-sensitive match, so the default empty mode is not a rule chat.
     */
    fun isRuleChat(): Boolean = mode == "RULE"
}
