// Mode 2 copies TextLinkScope.shouldMeasureLinks (its text is internal to foundation).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.text

class n_2(val b: TextLinkScope?, val a: Int) : Function0<Boolean?> {
    override fun invoke(): Boolean? {
        // Modes 0 and 1 run a fresh mode-2 check on b, or give false when b is null. Other modes
        // need a non-null b and are true only when b's text equals the text of its last layout
        // input.
        when (a) {
            0 -> return b?.let { n_2(it, 2).invoke() as Boolean } ?: false
            1 -> return b?.let { n_2(it, 2).invoke() as Boolean } ?: false
            else -> return b!!.text == b.textLayoutResult?.layoutInput?.text
        }
    }
}
