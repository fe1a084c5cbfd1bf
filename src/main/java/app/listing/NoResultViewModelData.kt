/*
 * Holds the no-result view model, which Gson fills from its JSON keys into private backing fields.
 * Only keyword, mainText, subText, suggest and restrictedKeyword have public getters, and
 * getClickAction returns the suggestion. isFilter, isTabFilter, nickname, categoryCode and
 * suggestedKeyword are used here only by equals, hashCode and toString. SrpResultData builds this
 * class for rows whose modelName is "NoResult".
 */
package app.listing

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

internal class NoResultViewModelData : ModelInfo() {

    val keyword: String? get() = _keyword


    @SerializedName("keyword")
    private var _keyword: String? = null

    val mainText: List<DisplayText>? get() = _mainText

    val subText: List<DisplayText>? get() = _subText

    val suggest: TrackedLinkData? get() = _suggest

    val restrictedKeyword: String? get() = _restrictedKeyword

    /**
     * Keeps false when the JSON has no "isTabFilter" key.
     */
    @SerializedName("isTabFilter")
    private var isTabFilter: Boolean = false


    @SerializedName("subText")
    private var _subText: List<DisplayText>? = null

    @SerializedName("mainText")
    private var _mainText: List<DisplayText>? = null

    @SerializedName("suggest")
    private var _suggest: TrackedLinkData? = null

    @SerializedName("nickname")
    private var _nickname: String? = null

    @SerializedName("restrictedKeyword")
    private var _restrictedKeyword: String? = null

    @SerializedName("categoryCode")
    private var _categoryCode: String? = null

    @SerializedName("isFilter")
    private var isFilter: Boolean = false

    @SerializedName("suggestedKeyword")
    private var _suggestedKeyword: String? = null

    /** The link a click on the no-result row follows: its suggestion ([suggest]). */
    fun getClickAction(): TrackedLinkData? = suggest

    /**
     * Compares all ten fields declared here, including the ones without getters, so two results
     * that differ only in nickname are unequal. State held in ModelInfo is not compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoResultViewModelData) return false
        if (isFilter != other.isFilter) return false
        if (isTabFilter != other.isTabFilter) return false
        if (_keyword != other._keyword) return false
        if (_suggestedKeyword != other._suggestedKeyword) return false
        if (_suggest != other._suggest) return false
        if (_nickname != other._nickname) return false
        if (_restrictedKeyword != other._restrictedKeyword) return false
        if (_categoryCode != other._categoryCode) return false
        if (_mainText != other._mainText) return false
        if (_subText != other._subText) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from isFilter and follows the same field order as equals, using 1231 and 1237 for
        // the flags. For example, isFilter true and isTabFilter false give 31 * 1231 + 1237 =
        // 39398 before the string fields are added.
        var result = if (isFilter) 1231 else 1237
        result = 31 * result + if (isTabFilter) 1231 else 1237
        result = 31 * result + (_keyword?.hashCode() ?: 0)
        result = 31 * result + (_suggestedKeyword?.hashCode() ?: 0)
        result = 31 * result + (_suggest?.hashCode() ?: 0)
        result = 31 * result + (_nickname?.hashCode() ?: 0)
        result = 31 * result + (_restrictedKeyword?.hashCode() ?: 0)
        result = 31 * result + (_categoryCode?.hashCode() ?: 0)
        result = 31 * result + (_mainText?.hashCode() ?: 0)
        result = 31 * result + (_subText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NoResultViewModelData(isFilter=$isFilter, isTabFilter=$isTabFilter, keyword=$_keyword, suggestedKeyword=$_suggestedKeyword, suggest=$_suggest, nickname=$_nickname, restrictedKeyword=$_restrictedKeyword, categoryCode=$_categoryCode, mainText=$_mainText, subText=$_subText)"
    }

}
