/*
 * A cart entry that Gson reads through its SerializedName keys and that is Serializable so it can
 * be passed along. Its getters turn a missing or empty keyword into "" and a missing or empty
 * keyword sequence into "0". The quantity, stored as a string, is parsed into an Int on request.
 */
package com.ebay.kr.welmetec.simpleoption.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CartInfo(
	val highlightTitle: String? = null,
	val title: String? = null,
	val imgUrl: String? = null,
	@SerializedName("ItemNo")
	val itemNo: String? = null,
	@SerializedName("OrderQty")
	val orderQty: String? = null
) : Serializable {
	/**
	 * Because this property, keywordSeq and isWelmeTec sit outside the primary constructor, the
	 * data class equals, hashCode, copy and toString ignore them.
	 */
	@SerializedName("Keyword")
	var keyword: String? = null
		get() {
			return if (TextUtils.isEmpty(field)) {
				""
			} else field
		}

	@SerializedName("KeywordSeq")
	var keywordSeq: String? = null
		get() {
			return if (TextUtils.isEmpty(field)) {
				"0"
			} else field
		}

	@SerializedName("IsWelmeTec")
	var isWelmeTec = false

	fun getQtyInt(): Int {
		// "3" gives 3, while null or "abc" gives 0.
		return orderQty?.toIntOrNull() ?: 0
	}

	constructor(
		highlightTitle: String?,
		title: String?,
		imgUrl: String?,
		itemNo: String?,
		orderQty: String?,
		keyword: String?,
		keywordSeq: String?
	) : this(highlightTitle, title, imgUrl, itemNo, orderQty) {
		// These assignments run after the primary constructor, because keyword and keywordSeq are
		// body properties and not constructor parameters.
		this.keyword = keyword
		this.keywordSeq = keywordSeq
	}

}
