/*
 * Holds a Guide and a Button that Gson fills from JSON, with equality by value over both fields.
 * The class has no getter for either field, so outside code sees them only through equals,
 * hashCode and toString.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

class WhenEmptyResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WhenEmptyResult) {
            return false
        }
        if (this.guide != other.guide) {
            return false
        }
        if (this.button != other.button) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0. With guide hash g and a null button, the result is 31 times g.
        val guideHashCode = if (this.guide != null) guide.hashCode() else 0
        val buttonHashCode = if (this.button != null) button.hashCode() else 0

        var result = guideHashCode
        result = (31 * result) + buttonHashCode
        return result
    }

    override fun toString(): String {
        return "WhenEmptyResult(guide=${guide}, button=${button})"
    }

    @SerializedName("guide")
    private val guide: Guide? = null

    @SerializedName("button")
    private val button: Button? = null
}
