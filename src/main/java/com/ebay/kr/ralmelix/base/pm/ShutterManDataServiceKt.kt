package com.ebay.kr.ralmelix.base.pm

import api.BaseUrls
import com.ebay.kr.mage.api.ApiOptionsProvider
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Retrofit

private val optionsLazy = lazy {
    ApiOptionsProvider<ShutterManApiResult>().apply {
        // The parsed ShutterManApiResult is passed through unchanged, with no result-code check.
        mapResponse { item ->
            item
        }
    }
}

val SHUTTER_MAN_OPTIONS: ApiOptionsProvider<ShutterManApiResult> by optionsLazy

/** The maintenance status service, on the API server setting ([BaseUrls.server]). */
private val shutterManApi: ShutterManApi by lazy {
    Retrofit.Builder()
        .baseUrl(BaseUrls.server)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ShutterManApi::class.java)
}

/**
 * Fetches the maintenance status once in [scope] and hands it to [onResult]; a failed fetch hands
 * nothing on.
 */
fun launchPmDataCheck(
    scope: CoroutineScope,
    onResult: (ShutterManApiResult) -> Unit,
): Job = scope.launch {
    runCatching { shutterManApi.fetchShutterMan() }.getOrNull()?.let(onResult)
}
