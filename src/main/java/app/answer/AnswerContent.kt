/*
 * Holds one answer's text, seller id, layout type, sid and nullable buttons, with a hand-written
 * hash and string form.
 */
package app.answer

data class AnswerContent(
    @JvmField
    val txt: String,
    @JvmField
    val sellerId: String,
    val layoutType: String,
    val sid : String,
    @JvmField
    val buttons: List<AnswerButton?>,
) {
    // Hash and text list buttons before sid, unlike the constructor order.
    override fun hashCode(): Int {
        // Hashes the same five fields the generated equals compares, so equal contents hash alike.
        var result = txt.hashCode()
        result = 31 * result + sellerId.hashCode()
        result = 31 * result + layoutType.hashCode()
        result = 31 * result + buttons.hashCode()
        return 31 * result + sid.hashCode()
    }

    override fun toString(): String =
        "AnswerContent(txt=$txt, sellerId=$sellerId, layoutType=$layoutType, buttons=$buttons, sid=$sid)"
}
