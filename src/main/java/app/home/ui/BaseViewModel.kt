package app.home.ui

import com.ebay.kr.syrotro.corner.tabs.ui.CornerBestViewModel
import com.ebay.kr.syrotro.corner.tabs.ui.requestFavorite

/**
 * The favourite requests that the home shopping corner's best tab sends for its view model: each
 * goes through the view model's data source ([requestFavorite]), with [onStart] first, then
 * [onSuccess] or [onError], and [onFinish] always last.
 */
object BaseViewModel {
    suspend fun addFavoriteItemRequest(
        onStart: Function0<*>,
        viewModel: CornerBestViewModel,
        itemNo: String,
        onSuccess: Function0<Any?>,
        onError: Function1<Throwable, *>,
        onFinish: Function0<Any?>
    ) = viewModel.source.requestFavorite(true, itemNo, onStart, onSuccess, onError, onFinish)

    suspend fun deleteFavoriteItemRequest(
        onStart: Function0<*>,
        viewModel: CornerBestViewModel,
        itemNo: String,
        onSuccess: Function0<Any?>,
        onError: Function1<Throwable, *>,
        onFinish: Function0<Any?>
    ) = viewModel.source.requestFavorite(false, itemNo, onStart, onSuccess, onError, onFinish)
}
