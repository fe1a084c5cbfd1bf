package fcm.push

import com.ebay.kr.gmarket.common.g0_2
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the push token client. Its paths ("token", "push-agree", "dguid") are relative, so they
 * resolve under the shop API server (the setting ralmelix.api.url, which defaults to this
 * machine).
 */
fun FcmTokenService.Companion.create(): FcmTokenService =
    Retrofit.Builder()
        .baseUrl(g0_2.gmApiUrl().trimEnd('/') + "/")
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(FcmTokenService::class.java)
