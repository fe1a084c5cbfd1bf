package goodsinfo

/** The review block of a goods item: its title and score text. */
interface ReviewInfo {
    val title: String?
    val score: String?
}
