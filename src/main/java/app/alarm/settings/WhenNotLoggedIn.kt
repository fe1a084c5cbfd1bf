/*
 * Holds a Guide and a Button that Gson fills from JSON, exposes them through getters, and compares
 * by value over both fields. It also implements the DiffableItem checks: isItemsSame uses equals,
 * and isContentsSame returns false.
 */
package app.alarm.settings

import app.diff2.DiffableItem
import com.google.gson.annotations.SerializedName

class WhenNotLoggedIn : DiffableItem {
    fun getButton(): Button? {
        return this.button
    }

    fun getGuide(): Guide? {
        return this.guide
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WhenNotLoggedIn) {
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
        val guideHashCode = if (this.guide != null) guide.hashCode() else 0
        val buttonHashCode = if (this.button != null) button.hashCode() else 0

        var result = guideHashCode
        result = (31 * result) + buttonHashCode
        return result
    }

    override fun isContentsSame(other: Any): Boolean {
        // The cast throws ClassCastException when other is not a WhenNotLoggedIn. The result is
        // false for any WhenNotLoggedIn, including an equal one.
        other as WhenNotLoggedIn
        return false
    }

    override fun isItemsSame(other: Any): Boolean {
        other as WhenNotLoggedIn
        // The cast fails first for a foreign type. After that, two items are the same exactly when
        // guide and button are equal.
        return this.equals(other)
    }

    override fun toString(): String {
        return "WhenNotLoggedIn(guide=${guide}, button=${button})"
    }

    @SerializedName("guide")
    private val guide: Guide? = null

    @SerializedName("button")
    private val button: Button? = null
}
