package com.ebay.kr.ralmelix.main.repository

import com.ebay.kr.gmarket.common.g0_2

/**
 * Where a listing's next page address splits: a server gives the next page as a full address,
 * and the part after the shop API server (the setting `ralmelix.api.url`) is the path that the
 * API services request again.
 */
enum class PagingUrlConfig {
    Default;

    /** The API server's address, without a trailing slash, that starts a next page address. */
    fun delimiter(): String = g0_2.gmApiUrl().trimEnd('/')
}
