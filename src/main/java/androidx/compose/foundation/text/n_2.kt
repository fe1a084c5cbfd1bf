package androidx.compose.foundation.text

class n_2(val b: M0_2?, val a: Int) : Function0<Boolean?> {
    override fun invoke(): Boolean? {
        when (a) {
            // Modes 0 and 1 delegate to mode 2 and return false when b is null. Mode 2 requires b
            // to be non-null.
            0 -> return b?.let { n_2(it, 2).invoke() as Boolean } ?: false
            1 -> return b?.let { n_2(it, 2).invoke() as Boolean } ?: false
            else -> return b!!.b == (b.a.value as androidx.compose.ui.text.TextLayoutResult?)?.a?.a
        }
    }
}
