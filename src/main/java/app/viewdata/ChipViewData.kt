/*
 * Holds a chip's observable title, icon flag and tint state, and builds a two-state color list
 * from a color and an optional alpha. Equality and hashing use only the type, the current title,
 * the icon flag and the disable flag.
 */
package app.viewdata

import android.content.res.ColorStateList
import androidx.lifecycle.MutableLiveData

class ChipViewData(val type: com.ralmelix.gds.component.model.ChipViewData.Type) {
    var stateColor: Int = 0
    var stateAlpha: Int? = null
    val title: MutableLiveData<String> = MutableLiveData()
    val isIcon: MutableLiveData<Boolean> = MutableLiveData()
    var isDisable: Boolean = false

    /**
     * Order matters: the activated state comes first, and the empty set after it matches any other
     * state.
     */
    val stateList = arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf())

    val enabledState: MutableLiveData<ColorStateList?> = MutableLiveData()
    val tintState: MutableLiveData<ColorStateList?> = MutableLiveData()


    fun setStateTint(stateColor: Int, stateAlpha: Int?) {
        // Activated chips get stateColor; every other state gets stateAlpha, or -1 when it is
        // null.
        tintState.setValue(
            ColorStateList(
                stateList,
                intArrayOf(stateColor, stateAlpha ?: -1)
            )
        )
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipViewData) return false

        if (type != other.type) return false
        // Compares the LiveData's current values, so equality can change after either chip's title
        // is set.
        if (title.value != other.title.value) return false
        if (isIcon.value != other.isIcon.value) return false
        if (isDisable != other.isDisable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (title.value?.hashCode() ?: 0)
        result = 31 * result + (isIcon.value?.hashCode() ?: 0)
        result = 31 * result + isDisable.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChipViewData(type=$type, title=$title, isIcon=$isIcon, isDisable=$isDisable)"
    }

}
