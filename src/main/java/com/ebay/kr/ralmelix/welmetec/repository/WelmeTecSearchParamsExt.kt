package com.ebay.kr.ralmelix.welmetec.repository

import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams

/** The chosen brand codes as the listing API's sdBrandSeqs value (comma separated). */
val WelmeTecSearchParams.brandQueryParam: String
    get() = getBrandQueryParam()
