/*
 * Holds the filter, sort, keyword, brand and paging values for a search request and turns them
 * into JSON with Gson under the SerializedName keys. The secondary constructor fills the values
 * from an Intent's extras through the same setters used later. As a result, setting the keyword on
 * an SRP object, or the category on an LP object, also sends a page view through the given
 * activity. Brand codes build up through setBrandCode and can be flattened into a comma-separated
 * query value.
 */
package com.ebay.kr.welmetec.api.request

import android.content.Intent
import com.ebay.kr.gmarket.welmetec.WelmeTecBaseActivity
import com.ebay.kr.welmetec.api.common.PageType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import tracking.PageViewTracking

/**
 * 스마일배송 각 화면의 결과를 요청하기 위한 파라미터 객체
 */
data class WelmeTecSearchParams(var Type: PageType) {

    constructor(
        type: PageType,
        commonActivity: WelmeTecBaseActivity,
        intent: Intent,
    ) : this(type) {
        // This body runs after the primary constructor and all property initializers, so the
        // defaults are in place before the intent values overwrite them.
        extractFromIntent(commonActivity, intent)
    }

    private fun extractFromIntent(
        commonActivity: WelmeTecBaseActivity,
        intent: Intent,
    ) {
        setKeyword(commonActivity, intent.getStringExtra(SEARCH_KEYWORD))
        // A missing category extra becomes an empty string, which still sends a category page view
        // on LP screens.
        setCategoryCode(commonActivity, intent.getStringExtra(WelmeTecBaseActivity.CATEGORY_CODE) ?: "")
        isFreeShipping = intent.getBooleanExtra(WelmeTecBaseActivity.IS_FREE_DELIVERY, false)
        // Price extras that are absent stay at 0.0.
        maxPrice = intent.getDoubleExtra(WelmeTecBaseActivity.MAX_PRICE, 0.0)
        minPrice = intent.getDoubleExtra(WelmeTecBaseActivity.MIN_PRICE, 0.0)
    }

    @SerializedName("isBigSmile")
    var isBigSmile: Boolean = false

    @SerializedName("MaxPrice")
    var maxPrice: Double = 0.0

    @SerializedName("MinPrice")
    var minPrice: Double = 0.0

    @SerializedName("isFreeShipping")
    var isFreeShipping: Boolean = false

    @SerializedName("isDawnShipping")
    var isDawnShipping: Boolean = false

    @SerializedName("Sort")
    var sort: String? = null

    private val SEARCH_KEYWORD = "SEARCH_KEYWORD"

    private val KEYWORD_DELIMITER = " "

    @SerializedName("Keyword")
    var keyword: String = ""

    @SerializedName("CategoryCode")
    var categoryCode: String = ""

    @SerializedName("BrandCodes")
    var brandCodes: ArrayList<String> = arrayListOf()

    @SerializedName("PageNo")
    var pageNo: Int = 1

    fun setKeyword(
        commonActivity: WelmeTecBaseActivity,
        keyword: String?,
    ) {
        keyword?.let {
            addKeyword(commonActivity, arrayListOf(it))
        }
    }

    fun addKeyword(
        commonActivity: WelmeTecBaseActivity,
        searchWithinResultKeywordList: ArrayList<String>?,
    ) {
        searchWithinResultKeywordList?.let {
            // Replaces the keyword instead of appending to it: the list is joined with single
            // spaces, so ["shoes", "red"] gives "shoes red".
            this.keyword = it.joinToString(KEYWORD_DELIMITER)
            // Only SRP screens report a keyword page view.
            if (Type == PageType.SRP) {
                commonActivity.sendPageView(PageViewTracking.WelmeTec.Screen.forKeyword(keyword), true)
            }
        }
    }

    fun getBrandQueryParam(): String {
        return this.brandCodes.joinToString(",")
    }

    /**
     * The flag stays stored on the object after the call, so later serializations keep it until it
     * is passed again.
     */
    fun getJSON(bigSmile: Boolean): String {
        this.isBigSmile = bigSmile
        return Gson().toJson(this)
    }

    fun setBrandCode(
        isAdd: Int,
        brandCode: String,
    ) {
        // A value of 1 adds the code and 2 removes its first occurrence; any other value does
        // nothing. Adding the same code twice keeps both copies, e.g. ["A", "A"] joins to "A,A".
        when (isAdd) {
            1 -> {
                brandCodes.add(brandCode)
            }

            2 -> {
                brandCodes.remove(brandCode)
            }
        }
    }

    fun setCategoryCode(
        commonActivity: WelmeTecBaseActivity,
        code: String?,
    ) {
        categoryCode = code ?: ""
        // Only LP screens report a category page view.
        if (Type == PageType.LP) {
            commonActivity.sendPageView(PageViewTracking.WelmeTec.Screen.forCategory(categoryCode), true)
        }
    }

}
