package app.interaction

/**
 * actionSize is a String set apart from interactionList, and nothing here keeps the two in step.
 */
data class InteractionContent(
    @JvmField
    val title: String, // 제목
    val txt: String, // 내용
    @JvmField
    val sellerId: String, // 판매자 아이디
    val sellerMasterUserId: String, // 판매자 고유 아이디
    val buyerUserId: String, // 구매자 아이디
    val actionSize: String, // 액션 리스트 사이즈
    val version: String = "", // 버전
    val layoutType: String, // 레이아웃
    val interactionList: ArrayList<InteractionItem>, // 상호작용 리스트
    val interactionGroupList: List<Any?> = listOf(),
    val buttonTxt: String, // 버튼 텍스트
    val buttonActionCode: String, // 버튼 액션코드
    val sid: String,
) {
    /**
     * The form the card parsers build from a card's JSON: no version and no interaction groups.
     */
    constructor(
        title: String,
        txt: String,
        sellerId: String,
        sellerMasterUserId: String,
        buyerUserId: String,
        actionSize: String,
        layoutType: String,
        interactionList: ArrayList<InteractionItem>,
        buttonTxt: String,
        buttonActionCode: String,
        sid: String,
    ) : this(
        title, txt, sellerId, sellerMasterUserId, buyerUserId, actionSize, "", layoutType,
        interactionList, listOf(), buttonTxt, buttonActionCode, sid,
    )

    /**
     * The card's content text ([txt]), under the name the card's layout (RecentKeywordContentLayout)
     * reads it by: the line shown under the title.
     */
    @JvmField
    val items: String = txt

    /**
     * The card's session id ([sid]): the room a reply to one of the card's buttons is sent in,
     * and the conversation a hand-over to a person is asked for.
     */
    @JvmField
    val payload: String = sid
}
