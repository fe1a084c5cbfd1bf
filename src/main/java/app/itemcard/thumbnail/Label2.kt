/*
 * A label shown at the top of an item thumbnail, holding its text and first background colour;
 * equality and hashing use both fields.
 */
package app.itemcard.thumbnail

/**
 * 상품 썸네일 상단 라벨.
 *
 * @property labelText 텍스트.
 * @property firstBackgroundColor 첫번째 배경색.
 */
class Label2(@JvmField val labelText: String?, @JvmField val firstBackgroundColor: String?) {

    override fun equals(other: Any?): Boolean {

        return when {
            this === (other) -> true
            (other is Label2) -> when {
                (this.labelText != other.labelText) -> false
                (this.firstBackgroundColor != other.firstBackgroundColor) -> false
                else -> true
            }
            else -> false
        }
    }

    /**
     * Two of the multiplications by 31 add nothing, so the label image and second colour, which
     * toString prints as null, each count as 0.
     */
    override fun hashCode(): Int {
        var result = labelText?.hashCode() ?: 0
        result = 31 * result
        result = 31 * result + (firstBackgroundColor?.hashCode() ?: 0)
        result = result * 31
        return result
    }

    /**
     * The label image and second background colour are always printed as null.
     */
    override fun toString(): String {
        return "Label(labelText=$labelText, labelImage=null, labelFirstBackgroundColor=$firstBackgroundColor" +
            ", labelSecondBackgroundColor=null)"
    }
}
