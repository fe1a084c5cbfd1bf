package com.ebay.kr.gmarket.auth.api

import com.ebay.kr.mage.api.ApiOptionsProvider
import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.ralmelix.auth.api.accessTokenOptions

/** The StarGate services' options with the access token (com.ebay.kr.ralmelix.auth.api.accessTokenOptions). */
fun getAuthOptions(): ApiOptionsProvider<StarGateApi<*>> = accessTokenOptions
