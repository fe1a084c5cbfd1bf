package app.arch.binding

import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.main.domain.search.result.repository.SrpApi
import api.home.HomeApi
import app.config2.AppSettingsApi

/**
 * [kind] 값에 따라 [target] 의 요청 함수를 호출하는 [CacheContract].
 */
class RequestDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : CacheContract<Any?, Any?> {
    /**
     * kind 0 casts target to SrpApi and requires param to be a String; kind 2 (HomeApi) and any other value
     * ignore param and ignoreCache.
     */
    override suspend fun load(param: Any?, ignoreCache: Boolean): Any? =
        when (kind) {
            0 -> (target as SrpApi).fetchByUrlBody("/hermes/facade/v1/snowwhite" + (param as String))
            2 -> (target as HomeApi).fetchHomeContents()
            else -> (target as AppSettingsApi).getAppSettings()
        }
}
