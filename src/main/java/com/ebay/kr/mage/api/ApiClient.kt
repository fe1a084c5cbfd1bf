package com.ebay.kr.mage.api

/**
 * One gateway client's request options: the server a service is built against and the HTTP options
 * (envelope parser, headers, Authorization) its calls carry. [ApiServiceOptions.getRequestOptions]
 * hands one to a service being built (the header's cart count). Written by part app-ui.
 */
class ApiClient(
    val baseUrl: String,
    val options: ApiOptionsProvider<*>,
)
