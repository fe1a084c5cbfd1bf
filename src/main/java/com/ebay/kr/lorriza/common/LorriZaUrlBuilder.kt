package com.ebay.kr.lorriza.common

import android.net.Uri
import com.ebay.kr.ralmelix.common.AppUtils

/**
 * Builds the address of a LorriZa (express shop) web page: a path is resolved against the web
 * site, and the zip code of the delivery branch the member chose (LorriZaSettingHelper) is added
 * as branchZipCode, unless the address already carries one.
 */
object LorriZaUrlBuilder {
    private const val BRANCH_ZIP_CODE_PARAM = "branchZipCode"

    @JvmStatic
    fun build(url: String): String {
        val absolute = if (url.startsWith("/")) AppUtils.getWebBaseUrl().trimEnd('/') + url else url
        val zipCode = LorriZaSettingHelper.getBranchZipCode()
        val uri = Uri.parse(absolute)
        if (zipCode.isNullOrEmpty() || uri.isOpaque || uri.getQueryParameter(BRANCH_ZIP_CODE_PARAM) != null) {
            return absolute
        }
        return uri.buildUpon().appendQueryParameter(BRANCH_ZIP_CODE_PARAM, zipCode).build().toString()
    }
}
