/*
 * Carries three guide texts read from JSON and a keyword list set only from code, and lets callers
 * check whether a given keyword is in that list. Equality, hashing and toString use just the three
 * texts, so two models with different keyword lists compare equal. Both diff callbacks return true
 * whatever the argument, after a cast that throws for a non-null object of another type. The
 * second setKeywords overload drops null entries and then hands the result to the first.
 */
package alarm.model

import com.google.gson.annotations.SerializedName
import app.diff2.DiffableItem

class AlarmKeywordInputModel : DiffableItem {
    @SerializedName("keywordGuideText1")
    private val keywordGuideText1: String? = null

    @SerializedName("keywordGuideText2")
    private val keywordGuideText2: String? = null

    @SerializedName("keywordGuideSubText")
    private val keywordGuideSubText: String? = null

    /**
     * Has no SerializedName, so only setKeywords fills it. It is left out of equals, hashCode and
     * toString.
     */
    private var keywords: ArrayList<AlarmKeywordModel>? = null

    fun getKeywordGuideSubText(): String? {
        return keywordGuideSubText
    }

    fun getKeywordGuideText1(): String? {
        return keywordGuideText1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlarmKeywordInputModel) return false

        if (keywordGuideText1 != other.keywordGuideText1) return false
        if (keywordGuideText2 != other.keywordGuideText2) return false
        if (keywordGuideSubText != other.keywordGuideSubText) return false
        return true
    }

    fun getKeywordGuideText2(): String? {
        return keywordGuideText2
    }

    override fun hashCode(): Int {
        // Folds the three texts with a multiplier of 31; a null text adds 0, so a model with all
        // three null hashes to 0.
        var result = keywordGuideText1?.hashCode() ?: 0
        result = 31 * result + (keywordGuideText2?.hashCode() ?: 0)
        result = 31 * result + (keywordGuideSubText?.hashCode() ?: 0)
        return result
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Contents always count as the same, so any change to the texts or keywords is not
        // reported through this callback.
        val model = other as AlarmKeywordInputModel?
        return true
    }

    override fun isItemsSame(other: Any?): Boolean {
        // Any two instances count as the same item, whatever their texts.
        val model = other as AlarmKeywordInputModel?
        return true
    }

    fun getKeywords(): ArrayList<AlarmKeywordModel>? {
        return keywords
    }

    /**
     * Returns true at the first entry whose keyword equals the argument; a null or empty list
     * gives false.
     */
    fun containsKeyword(keyword: String): Boolean {
        keywords
            ?.run {
                // This return and the one below leave containsKeyword itself, not just the lambda,
                // because run and forEach are inline.
                if (isEmpty()) return false
                forEach {
                    // An entry whose keyword is null never matches, because the argument is
                    // non-null.
                    if (keyword == it.getKeyword()) return true
                }
            }

        return false
    }

    fun setKeywords(keywords: ArrayList<AlarmKeywordModel>?) {
        this.keywords = keywords
    }

    /**
     * Takes the broadcast model's keyword list, whose entries may be null (as gson reads them);
     * null entries are left out.
     */
    @JvmName("setKeywordsOfBroadcast")
    fun setKeywords(keywords: java.util.ArrayList<AlarmKeywordModel?>?) {
        // Both overloads erase to the same JVM signature, which the JvmName rename avoids. Null
        // input stays null; a list of [a, null, b] becomes a new list [a, b], so later changes to
        // the argument do not reach keywords.
        val kept: ArrayList<AlarmKeywordModel>? = keywords?.filterNotNullTo(ArrayList<AlarmKeywordModel>())
        // Resolves to the overload taking non-null elements, which stores the filtered list.
        setKeywords(kept)
    }

    override fun toString(): String {
        return "AlarmKeywordInputModel(keywordGuideText1=$keywordGuideText1," +
                " keywordGuideText2=$keywordGuideText2," +
                " keywordGuideSubText=$keywordGuideSubText)"
    }
}
