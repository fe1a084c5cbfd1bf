/*
 * Gson model for one add-on option, either a selection list or a single text input; optionList and
 * getAddonServiceType hide which shape arrived.
 */
package com.ebay.kr.gmarketui.activity.option.data

import com.ebay.kr.gmarketui.activity.option.models.option.AddonServiceType
import com.google.gson.annotations.SerializedName

data class AdditionList(
    @SerializedName("optionName") val optionName: String? = null, // 옵션명
    @SerializedName("optionType") private val _optionType: String? = null, // 'Selection'이면 옵션선택형, 그 외는 문자입력형
    @SerializedName("optionSelection") private val _extraSelectOption: List<AdditionOption>? = null, // 옵셕선택형의 목록
    @SerializedName("optionText") private val _extraTextOption: AdditionOption? = null, // 문자입력형
    @SerializedName("isV1Option") val isSelectCountUsable: Boolean = false,
) {
    /**
     * The selection list wins; otherwise the text option becomes a one-item list, and with neither
     * the result is null rather than empty.
     */
    val optionList: List<AdditionOption>? by lazy {
        _extraSelectOption ?: arrayListOf<AdditionOption>().apply {
            _extraTextOption?.also { add(it) }
        }.takeIf { it.isNotEmpty() }
    }

    /**
     * Any non-null value other than Selection means text.
     */
    fun getAddonServiceType() = when (_optionType) {
        null -> null
        "Selection" -> AddonServiceType.Selection
        else -> AddonServiceType.Text
    }
}
