/*
 * Models an add-on option group parsed by Gson, whose choices arrive either as a list or as one
 * text entry; getSelectOptions folds both shapes into one nullable list.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class AdditionList(
    @SerializedName("optionName")
    val optionName : String? = null,
    @SerializedName("optionType")
    private val _optionType : String? = null,
    @SerializedName("optionSelection")
    private val _extraSelectOption : List<NextOptions>? = null,
    @SerializedName("optionText")
    private val _extraTextOption : NextOptions? = null,
    @SerializedName("isV1Option")
    private val isSelectCountUsable: Boolean = false
) {
    private val selectOptions by lazy { getSelectOptions(this) }

    companion object {
        /**
         * A present list is returned even when empty; otherwise the text option becomes a one-item
         * list, and null comes back when neither is set.
         */
        fun getSelectOptions(item: AdditionList) : List<NextOptions>?{
            val selectExtra = item._extraSelectOption

            return selectExtra ?: mutableListOf<NextOptions>().apply {
                item._extraTextOption?.let {
                    add(it)
                }
            }.takeIf { it.isNotEmpty() }
        }
    }
}
