/*
 * Holds a four-slot string key with value equality. The third slot is fixed at an empty string, so
 * two keys differ only by the three constructor arguments, and toString joins all four slots with
 * a caret.
 */
package app.cpx.model

class CompositeKey(@JvmField val firstPart: String, @JvmField val secondPart: String, @JvmField val fourthPart: String) {
    @JvmField
    val thirdPart: String = ""

    companion object {
        @JvmField
        val EMPTY = CompositeKey("", "", "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeKey) return false

        if (firstPart != other.firstPart) return false
        if (secondPart != other.secondPart) return false
        if (thirdPart != other.thirdPart) return false
        if (fourthPart != other.fourthPart) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstPart.hashCode()
        result = 31 * result + secondPart.hashCode()
        result = 31 * result + thirdPart.hashCode()
        result = 31 * result + fourthPart.hashCode()
        return result
    }

    /**
     * Empty slots print as NULL, so a key built from "a", "" and "c" prints as a^NULL^NULL^c; a
     * slot that literally holds NULL prints the same way.
     */
    override fun toString(): String {
        val first = if (firstPart.isEmpty()) "NULL" else firstPart
        val second = if (secondPart.isEmpty()) "NULL" else secondPart
        val third = if (thirdPart.isEmpty()) "NULL" else thirdPart
        val fourth = if (fourthPart.isEmpty()) "NULL" else fourthPart

        return String.format("%s^%s^%s^%s", first, second, third, fourth)
    }
}
