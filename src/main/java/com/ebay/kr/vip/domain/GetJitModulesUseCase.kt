package com.ebay.kr.vip.domain

import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.detail.repository.DetailRepository
import com.google.gson.JsonElement
import app.search.PdsDataParam
import com.ebay.kr.main.domain.search.search.data.DataType
import com.ebay.kr.vip.presentation.detail.data.VipJitModuleState
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics.events.ClickEvent
import event.ClickData
import plugin.ExtendedInitializerSupport
import relateditem.RelatedItemIntent
import app.model.FavoriteShopRequestBodyData
import com.ebay.kr.main.domain.home.content.section.data.FavoriteSection
import coroutine.config.AppCoroutines
import kotlinx.coroutines.withContext

class GetJitModulesUseCase(private val repository: DetailRepository) {
    suspend fun invoke(data: VipRequest): List<ItemResponse.ModuleSubType<JsonElement?>> {
        // A null fetch result becomes an empty list, which is still passed to addStaticModule
        // before it is returned.
        return repository.dataSource.getJitModule(data.moduleId, data.itemNo, data.jitContext).orEmpty().apply {
            data.itemResponse.addStaticModule(data.connectionKey, this as List<ItemResponse.ModuleSubType<JsonElement>>)
        }
    }

    /**
     * Records the item page visit in the search history (a PDS entry of the VIP type), with the
     * item's category codes.
     */
    suspend fun addPdsVip(categoryCode: ItemResponse.CommonContext.Item.CategoryCode?): Any? {
        val param = PdsDataParam(null, DataType.VIP.type).apply {
            hextend = PdsDataParam.CategoryCodesPds(
                categoryCode?.lCategoryCode,
                categoryCode?.mCategoryCode,
                categoryCode?.sCategoryCode
            )
        }
        return repository.addPdsVip(param)
    }

    /**
     * Loads a just-in-time module of the page the view model shows ([invoke]) into its response,
     * then hands the response to the page again so the module shows. Nothing happens before a
     * response is loaded.
     */
    suspend fun fetchJitModules(viewModel: DetailViewModel, state: VipJitModuleState) {
        val response = viewModel.itemResponse.value ?: return
        val context = LinkedHashMap<Any?, Any?>()
        state.jitContext.forEach { (key, value) -> context[key] = value }
        invoke(VipRequest(state.moduleId, state.connectionKey, viewModel.getGoodsCode(), context, response))
        viewModel.itemResponse.postValue(response)
    }

    /**
     * A related item's card was tapped: its click log goes to the page's tracking handlers and the
     * item's own page opens (its landing url). A card whose place is not among the loaded related
     * items does nothing.
     */
    suspend fun relatedItemIntent(intent: RelatedItemIntent, viewModel: DetailViewModel, context: Context?) {
        when (intent) {
            is RelatedItemIntent.ItemClick -> {
                val item = viewModel.itemResponse.value?.getRelatedItems()?.getOrNull(intent.referenceIdx) ?: return
                intent.log?.autData?.let { ExtendedInitializerSupport.initialize(viewModel, ClickEvent(ClickData(it, null)), context) }
                if (item.landingUrl.isNotEmpty()) {
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.landingUrl)))
                }
            }
        }
    }

    /**
     * Adds the item's mini shop ([goodsCode], the body's item number) to the shop favourites under
     * the item page's call type; [callback] gets the API's answer, false when the request failed.
     */
    suspend fun addMiniShopFavoriteRequest(goodsCode: String, callback: Function1<Any?, Any?>) {
        val added = runCatching {
            withContext(AppCoroutines.ioDispatcher) {
                repository.dataSource.cache.addFavoriteShop(FavoriteShopRequestBodyData(goodsCode), FavoriteSection.VIP.title)
            }
        }.getOrDefault(false)
        callback(added)
    }

    /** Takes the item's mini shop off the shop favourites, as [addMiniShopFavoriteRequest] adds it. */
    suspend fun deleteMiniShopFavoriteRequest(goodsCode: String, callback: Function1<Any?, Any?>) {
        val deleted = runCatching {
            withContext(AppCoroutines.ioDispatcher) {
                repository.dataSource.cache.deleteFavoriteShop(FavoriteShopRequestBodyData(goodsCode), FavoriteSection.VIP.title)
            }
        }.getOrDefault(false)
        callback(deleted)
    }
}
