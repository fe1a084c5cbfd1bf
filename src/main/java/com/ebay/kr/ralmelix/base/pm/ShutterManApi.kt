package com.ebay.kr.ralmelix.base.pm

import network.Endpoint

interface ShutterManApi {
    /**
     * Returns the current maintenance status, with optional window times and link.
     */
    @Endpoint("GPmApp")
    suspend fun fetchShutterMan(): ShutterManApiResult
}
