package com.ebay.kr.main.domain.search.search.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.arch.event.ErrorEvent as FetchResult
import app.api.result.ApiResult
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.mage.arch.data.ExposureKeyData
import androidx.paging.PagingData
import androidx.paging.filter
import app.analytics.events.ExposureWithoutExposureKeyEvent
import app.analytics.events.TrackingListener
import app.analytics.events.TrackingState
import app.arch.event.FetchState
import app.arch.event.OneShotEvent
import app.cart.CartItemRequest
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.RequestInfo
import app.exif.ExifReader
import app.handler.SearchImageIntentHandler
import app.label.buildLabelModel
import app.search.FetchedImageUiData
import app.search.ImageSearchRequest
import app.search.ImageSearchResponse
import app.tracking.click.ImpressionTracker
import com.ebay.kr.ralmelix.api.SnowWhiteResultCode
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.gmarketui.activity.cart.CartEventType
import com.ebay.kr.gmarketui.activity.cart.CartEvent
import com.ebay.kr.gmarketui.activity.cart.CartRequestEvent
import com.ebay.kr.gmarketui.activity.cart.GlobalCartManager
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.viewmodel.TypedPagingViewModel as MagePagingViewModel
import com.ebay.kr.mage.arch.viewmodel.MageViewModelMarker
import com.ebay.kr.mage.arch.viewmodel.MageViewModelMarker as PagingEvent
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.search.repository.SearchCacheBytes
import com.ebay.kr.main.domain.search.search.repository.SearchImageRepository
import com.ebay.kr.main.domain.search.search.ui.SameItemCard
import com.ebay.kr.main.domain.search.search.ui.SameMoreItem
import com.ebay.kr.main.domain.search.search.ui.SearchImageDivider
import com.ebay.kr.main.domain.search.search.ui.SearchImageHeader
import com.ebay.kr.main.domain.search.search.ui.SimilarItemCard
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ebay.kr.mage.common.extension.updateValue
import coroutine.config.AppCoroutines
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.messaging.MessagingHelper
import app.search.ImageSearchSession
import plugin.ComponentAction
import plugin.Initializer

class SearchImageViewModel(
    private val searchRepository: SearchImageRepository,
    private val searchHistory: SearchCacheBytes,
) : MagePagingViewModel<ImageSearchResponse, List<MageViewModelMarker>>(
    searchRepository
),
    Initializer {
    private var fetchImageJob: Job? = null
    private var prepareImageJob: Deferred<*>? = null
    private val intentHandler = SearchImageIntentHandler()

    private val cartLiveData = MutableLiveData<CartRequestEvent?>()
    private val cartManager = GlobalCartManager(cartLiveData).apply { onAdded = true }

    val fetchStatusLiveData = MutableLiveData(FetchState(FetchStatus.IDLE, null, null))
    private var keyword: String? = null
    private var displayLimit = MAX_SAME_ITEM_LIMIT
    private var itemCount = 0
    private val imageUriFlow: MutableStateFlow<Uri?> = MutableStateFlow(null)
    val imageUriState: StateFlow<Uri?> = imageUriFlow.asStateFlow()
    private val isLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean> = isLoadingFlow.asStateFlow()
    private val resultFlow: MutableStateFlow<ImageSearchResponse?> = MutableStateFlow(null)
    @JvmField
    val resultState: StateFlow<ImageSearchResponse?> = resultFlow.asStateFlow()
    val captureState: MutableState<CaptureEvent?> = mutableStateOf(null)
    private val fetchedFlow: MutableStateFlow<FetchedImageUiData?> = MutableStateFlow(null)
    val fetchedState: StateFlow<FetchedImageUiData?> = fetchedFlow.asStateFlow()

    private val pageFlow = MutableStateFlow<List<MageViewModelMarker>?>(null)
    val pageState: StateFlow<List<MageViewModelMarker>?> = pageFlow.asStateFlow()

    /**
     * Unlike clearAll, this keeps results, paging items and the label. It only stops the fetch and
     * forgets the image.
     */
    fun reset() {
        fetchImageJob?.cancel()
        fetchImageJob = null
        fetchStatusLiveData.value = FetchState(FetchStatus.IDLE, null, null)
        imageUriFlow.value = null
        searchHistory.value = null
    }

    /** Back on the result sheet: stops the fetch and forgets the picked image ([reset]). */
    fun clearImage() = reset()

    fun clearAll() {
        imageUriFlow.value = null
        pendingLiveData.value = null
        lastParam = null
        fetchStatusLiveData.value = FetchState(FetchStatus.IDLE, null, null)
        isLoadingFlow.value = false
        resultFlow.value = null
        fetchedFlow.value = null
        displayLimit = MAX_SAME_ITEM_LIMIT
        itemCount = 0
        keyword = null
        clearItems()
        searchHistory.value = null
    }

    fun fetchCaptureTracking() {
        launch {
            trackCaptureRequest()
        }
    }

    fun fetchImage() {
        // Every new search starts at six visible same items. The ExpandSameItems filter below
        // hides the rest until LoadMore.
        displayLimit = MAX_SAME_ITEM_LIMIT
        clearItems()
        appendItems(ExpandSameItems(MAX_SAME_ITEM_LIMIT))
        keyword = null
        fetchStatusLiveData.value = FetchState(FetchStatus.LOADING, null, null)
        fetchImageJob?.cancel()
        fetchImageJob = launch {
            fetchImageRequest()
        }
    }

    /**
     * The aspect-ratio check runs on the configured dispatcher rather than the caller's thread.
     */
    suspend fun isSupportedAspectRatio(uri: Uri) = withContext(AppCoroutines.config) { checkAspectRatio(uri) }

    fun prepareImage(uri: Uri) {
        imageUriFlow.value = uri
        // Cancels any earlier preparation so that only the latest uri is processed.
        prepareImageJob?.cancel()
        prepareImageJob = async(AppCoroutines.config) { prepareImageRequest(uri) }
    }

    override fun processIntent(
        componentAction: ComponentAction,
        context: Context?
    ) {
        when (componentAction) {
            is TrackingListener -> intentHandler.processIntent(componentAction, context)
            is FetchImageIntent -> {
                // Does nothing until an image has been chosen. The current image is prepared again
                // before fetching.
                imageUriFlow.value?.let { uri ->
                    prepareImage(uri)
                    fetchImage()
                }
            }
            is SearchImageIntent.ResultExposure -> {
                val response = pendingLiveData.value
                // Exposure is sent only when a response is pending and a context exists. Otherwise
                // it is skipped silently.
                if (response != null && context != null) {
                    when (componentAction.area) {
                        SearchImageIntent.ResultExposure.Area.LIST -> {
                            response.getModuleTracking()
                        }
                        SearchImageIntent.ResultExposure.Area.NO_RESULT -> {
                            response.getNoResultTracking()
                        }
                        SearchImageIntent.ResultExposure.Area.ERROR -> {
                            response.getResultErrorTracking()
                        }
                    }?.getATrackingData()?.exposure?.let { exposures ->
                        ImpressionTracker(this).tracker?.processIntent(
                            ExposureWithoutExposureKeyEvent(
                                TrackingState(exposures)
                            ),
                            context
                        )
                    }
                }
            }
            is LoadMoreIntent -> {
                // Only grows, so the list is rebuilt at most once per result. With a limit of 6
                // and 10 same items, the limit becomes 10. After that, further LoadMore intents do
                // nothing.
                if (displayLimit < itemCount) {
                    displayLimit = itemCount
                    clearItems()
                    appendItems(ExpandSameItems(displayLimit))
                }
            }
            is ShareIntent -> {
                if (context != null) {
                    viewModelScope.launch(AppCoroutines.config) {
                        shareImage(context, componentAction)
                    }
                }
            }

            is AddToCartIntent -> {
                val item = componentAction.data
                val isSellerItem = item.isSecondaryState()
                // Seller items need a member session. Without one, a login event is emitted and
                // nothing is added.
                if (isSellerItem && !LoginPreferences.isMemberSession()) {
                    cartManager.cartEvents.value = OneShotEvent(
                        CartRequestEvent(CartEventType.SMILE_FRESH_NEED_LOGIN, null),
                        null
                    )
                } else {
                    if (!item.isCartVisible())
                        // Returns from processIntent entirely when the cart is hidden for this
                        // item.
                        return
                    // A null option flag means a direct add of quantity 1. True opens the option
                    // sheet. False adds using the order unit.
                    if (item.getOptionVisible() != null) {
                        val commonItemInfo = item.getCommonItemInfo()
                        val brand = commonItemInfo?.getBrand()?.getText()
                        val itemTitle = commonItemInfo?.getItem()?.getText()
                        val imageUrl = commonItemInfo?.getItem()?.getImageUrl()
                        val itemId = item.getItemNo()
                        val orderUnit = "1"
                        val info = CartInfo(
                            brand,
                            itemTitle,
                            imageUrl,
                            itemId,
                            orderUnit,
                            null,
                            null,
                        )
                        if (item.getOptionVisible() == true) {
                            cartManager.cartEvents.value = OneShotEvent(
                                CartRequestEvent(CartEventType.SIMPLE_OPTION, info),
                                null
                            )
                        } else if (runCatching { info.orderQty!!.toInt() }.getOrNull() != null) {
                            val request = CartItemRequest(
                                itemNo = info.itemNo,
                                quantity = info.qtyInt
                            )
                            val siteCode = item.getSiteCode()
                            cartManager.requestCart(
                                listOf(request), siteCode, RequestInfo(isBuyNow = false, isOptionSelected = false), false
                            )
                        }
                    } else {
                        val request = CartItemRequest(
                            itemNo = item.getItemNo(),
                            quantity = 1
                        )
                        val siteCode = item.getSiteCode()
                        cartManager.requestCart(
                            listOf(request), siteCode, RequestInfo(isBuyNow = false, isOptionSelected = false), false
                        )
                    }
                }
            }
        }
    }

    override fun applyEvent(
        pagingData: PagingData<MageViewModelMarker>,
        event: PagingEvent
    ): PagingData<MageViewModelMarker> {
        if (event is ExpandSameItems) {
            return pagingData.filter { item -> isItemVisible(item, event) }
        }
        return pagingData
    }

    override fun loadPage(
        pageNumber: Int,
        entity: ImageSearchResponse?,
        isFirstPage: Boolean
    ): List<MageViewModelMarker> {
        val response = entity
        // A result action is emitted only for responses without an error.
        response?.takeUnless { it.hasError() }?.resultAction?.let {
            resultLiveData.value = OneShotEvent(it, null)
        }
        val exposureDataState = if (response != null) exposureKeyDataOf(response) else null
        return if (isFirstPage) {
            val builder = mutableListOf<MageViewModelMarker>()
            // The label is built only once. fetchImage does not clear fetchedFlow, so later first
            // pages keep the earlier label until clearAll.
            if (fetchedFlow.value == null && response != null) {
                response.buildLabelModel()?.let { label -> fetchedFlow.value = label }
            }
            val items = response?.getSameItems()?.itemList ?: emptyList()
            itemCount = items.size
            if (items.isNotEmpty()) {
                response?.getSameItems()?.title?.let { title ->
                    builder.add(SearchImageHeader(title))
                }
                items.forEachIndexed { sameItemIndex, item ->
                    val cardM = item as ItemCardGeneralViewModelData
                    val card = SameItemCard(cardM, sameItemIndex)
                    card.exposureData = exposureDataState
                    builder.add(card)
                }
                // itemCount was just set from the full same-item list, so the more button appears
                // only when items exist beyond the limit, for example 8 > 6.
                if (itemCount > displayLimit) {
                    val btn = response?.getSameItems()?.moreBtn
                    builder.add(SameMoreItem(btn))
                }
            }
            val items2 = response?.getSimilarItems()?.itemList ?: emptyList()
            if (items2.isNotEmpty()) {
                // The divider separates the sections only when the same-item section added
                // something. Otherwise similar items start the list.
                if (builder.isNotEmpty()) {
                    builder.add(SearchImageDivider())
                }
                response?.getSimilarItems()?.title?.let { title ->
                    builder.add(SearchImageHeader(title))
                }
                items2.forEachIndexed { index, item ->
                    val cardM = item as ItemCardGeneralViewModelData
                    val card = SimilarItemCard(cardM, pageNumber, index)
                    card.exposureData = exposureDataState
                    builder.add(card)
                }
            }
            builder
        } else {
            // Pages after the first carry only similar items. Same items and headers come from the
            // first page alone.
            val items = response?.getSimilarItems()?.itemList ?: emptyList()
            items.mapIndexed { index, item ->
                val cardM = item as ItemCardGeneralViewModelData
                SimilarItemCard(cardM, pageNumber, index).also {
                    it.exposureData = exposureDataState
                }
            }
        }
    }

    override fun createRetryJob() = intentHandler

    override fun transformItem(item: ImageSearchResponse): ImageSearchRequest? {
        item.getRegionSessionId()?.let { id ->
            keyword = id
        }
        val sessionId =
            item.getSessionId() ?: fetchedFlow.value?.sessionId ?: return null
        val region = item.getCurrentRegionInfo()
        if (region == null) {
            return null
        }
        val b = item.getSimilarItems()
        // Further requests are built only while the similar section reports more items. Same items
        // never page.
        if (b != null && b.hasMoreItem()) {
            return ImageSearchRequest(
                sessionId = sessionId,
                currentRegionInfo = region,
                pageNumber = (item.getPageNumber() ?: 1) + 1,
                regionSessionId = keyword
            )
        }
        return null
    }

    override suspend fun onFetchException(exception: Exception) {
        super.onFetchException(exception)
        // FetchException is unwrapped so that API result codes are checked on the underlying
        // cause.
        val throwable = (exception as? FetchException)?.cause ?: exception
        if (throwable is ApiResultException) {
            val action = throwable.resultAction
            if (action != null) {
                resultLiveData.updateValue(OneShotEvent(action, null))
            }
            // An expired image search drops all state, including lastParam and the fetched label,
            // so later paging cannot reuse the stale session.
            if (throwable.resultCode == SnowWhiteResultCode.ImageSearchExpired.getCode()) {
                clearAll()
            }
        }
    }

    ///////////////////////////////////////////////////////////
    // The camera screen (SearchImageActivity)
    ///////////////////////////////////////////////////////////

    /** The camera screen's button tracking, once the capture tracking has come. */
    val buttonTracking = MutableStateFlow<ImageSearchButtonTracking?>(null)

    val mutableResultSheetVisible = MutableStateFlow(false)
    /** Whether the result sheet is open over the searched picture. */
    val resultSheetVisible: StateFlow<Boolean> = mutableResultSheetVisible.asStateFlow()

    val mutableSelectedItemId = MutableStateFlow<String?>(null)
    /** The id of the region whose results the sheet shows. */
    val selectedItemId: StateFlow<String?> = mutableSelectedItemId.asStateFlow()

    /** The picture being searched (null while the camera shows). */
    val resultImageUri: StateFlow<Uri?> = imageUriState

    val mutableSearchResult = MutableStateFlow<ImageSearchResult?>(null)
    /** The answer of the last search, by region. */
    val searchResult: StateFlow<ImageSearchResult?> = mutableSearchResult.asStateFlow()

    /** The fetch status of the search as the screen draws it. */
    val fetchState: LiveData<FetchResult> =
        fetchStatusLiveData.map { FetchResult(it.status, null, it.error) }

    /** The search running now (the screen cancels it when a new picture comes). */
    var searchJob: Job? = null

    /** The cart events of the result's items (requests and add results), for the screen to carry out. */
    val cartEvent: LiveData<OneShotEvent<CartEvent>>
        get() = cartManager.cartEvents

    /** What the screen hands the cart requests to. */
    val cartHandler: GlobalCartManager
        get() = cartManager

    /** API answers the screen shows (a message in a snackbar). */
    val apiEvent = MutableLiveData<OneShotEvent<Any>>()

    /** Starts the camera screen: its button and page view tracking are fetched. */
    fun initialize() {
        fetchCaptureTracking()
    }

    /** Searches the picture of [uri]: it is prepared and sent, and the result sheet starts closed. */
    fun searchByImage(uri: Uri) {
        resetSelection()
        mutableSearchResult.value = null
        prepareImage(uri)
        fetchImage()
        searchJob = fetchImageJob
    }

    /** Searches the same picture again after a failure. */
    fun retrySearch() {
        imageUriState.value?.let { searchByImage(it) }
    }

    /** Closes the result sheet and forgets the chosen region. */
    fun resetSelection() {
        mutableSelectedItemId.value = null
        mutableResultSheetVisible.value = false
    }

    /**
     * Stops the running search. While the first search of a picture is loading (the result sheet is
     * not open yet) this goes back to the camera; with the sheet open (a detected object's search
     * is starting, ListItem kind 11) the picture, its result and the chosen object stay.
     */
    fun cancelSearch() {
        prepareImageJob?.cancel()
        if (!mutableResultSheetVisible.value) {
            reset()
            isLoadingFlow.value = false
            mutableSearchResult.value = null
            resetSelection()
        } else {
            fetchImageJob?.cancel()
            fetchImageJob = null
            searchJob?.cancel()
            isLoadingFlow.value = false
            fetchStatusLiveData.value = FetchState(FetchStatus.IDLE, null, null)
        }
    }

    ///////////////////////////////////////////////////////////
    // A detected object chosen on the result (ListItem kind 11)
    ///////////////////////////////////////////////////////////

    /** The chosen detected object's id: the region whose results the sheet shows ([mutableSelectedItemId]). */
    val selectedObjectId: MutableStateFlow<String?>
        get() = mutableSelectedItemId

    /**
     * The objects found in the searched picture, with the search session's id (null before an
     * answer), as MessagingHelper.toSearchSession reads them off the answer.
     */
    val detectionResult: StateFlow<ImageSearchSession?> =
        resultFlow.map { response -> response?.let { MessagingHelper.toSearchSession(it) } }
            .stateIn(this, SharingStarted.Eagerly, null)

    /** What the running search looks for: [SEARCH_MODE_OBJECT] for a detected object's region, else 0 (the whole picture). */
    var searchMode: Int = 0

    /** The next page's request of the last search; a new search starts without one. */
    var pendingCursor: ImageSearchRequest? = null

    /** The search events for the screen (a search of a [searchMode] has started). */
    val searchEvents = MutableLiveData<OneShotEvent<SearchEvent>>()

    fun sendEvent(event: SearchEvent) {
        searchEvents.value = OneShotEvent(event, null)
    }

    /**
     * Searches [request] (a region of the searched picture) in the picture's session; the sheet then
     * shows its results by region and [onResult] gets the answer (null when it failed).
     */
    fun search(request: ImageSearchRequest, forcefully: Boolean, onResult: ((ImageSearchResponse?) -> Unit)?): Job = launch {
        isLoadingFlow.value = true
        fetchStatusLiveData.value = FetchState(FetchStatus.LOADING, null, null)
        val response = fetchFirstPage(request, forcefully)
        isLoadingFlow.value = false
        fetchStatusLiveData.value = if (response != null && !response.hasError()) {
            mutableSearchResult.value = ImageSearchResult.of(response, currentRows)
            pendingCursor = transformItem(response)
            FetchState(FetchStatus.SUCCESS, null, null)
        } else {
            FetchState(FetchStatus.FAILED, response?.message, null)
        }
        onResult?.invoke(response)
    }

    private suspend fun trackCaptureRequest() {
        runCatching { searchRepository.captureTracking() }.getOrNull()?.let {
            buttonTracking.value = ImageSearchButtonTracking.of(it)
        }
    }

    private suspend fun fetchImageRequest() {
        isLoadingFlow.value = true
        // The picture is sent once it is prepared; a failed preparation is a failed search.
        val prepared = runCatching { prepareImageJob?.await() }.isSuccess && searchHistory.value != null
        currentCoroutineContext().ensureActive()
        if (!prepared) {
            fetchStatusLiveData.value = FetchState(FetchStatus.FAILED, null, null)
            isLoadingFlow.value = false
            return
        }
        val response = fetchFirstPage(ImageSearchRequest(), true)
        resultFlow.value = response
        isLoadingFlow.value = false
        fetchStatusLiveData.value = if (response != null && !response.hasError()) {
            mutableSearchResult.value = ImageSearchResult.of(response, currentRows)
            FetchState(FetchStatus.SUCCESS, null, null)
        } else {
            FetchState(FetchStatus.FAILED, response?.message, null)
        }
        // A failed answer's message and result action go to the screen (a message shows in a snackbar).
        if (response != null && response.hasError()) {
            apiEvent.value = OneShotEvent(
                ApiResult<Any>(resultCode = response.resultCode, message = response.message, resultAction = response.resultAction),
                null
            )
        }
    }

    /** Whether the picture's sides are within [MAX_ASPECT_RATIO] of each other. */
    private fun checkAspectRatio(uri: Uri): Boolean {
        val (width, height) = getImageSize(uri) ?: return false
        val longer = maxOf(width, height).toFloat()
        val shorter = minOf(width, height).toFloat()
        return longer / shorter <= MAX_ASPECT_RATIO
    }

    /**
     * Reads the picture upright, scaled so that its longer side is at most [MAX_IMAGE_SIDE] px,
     * and holds it as JPEG bytes for the search.
     */
    private fun prepareImageRequest(uri: Uri) {
        val bitmap = RalmelixApplication.getInstance().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it)
        } ?: throw IOException("The picture cannot be read: $uri")
        val upright = rotateBitmap(bitmap, uri)
        val scale = MAX_IMAGE_SIDE.toFloat() / maxOf(upright.width, upright.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(upright, (upright.width * scale).toInt(), (upright.height * scale).toInt(), true)
        } else {
            upright
        }
        val bytes = ByteArrayOutputStream().use {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
            it.toByteArray()
        }
        searchHistory.value = bytes
    }

    /**
     * Copies a picture shared from another app into the cache (the app may lose access to the
     * sender's uri) and opens the image search with the copy; a picture that cannot be read fails.
     */
    private fun shareImage(context: Context, intent: ShareIntent) {
        val copy = runCatching {
            val dir = File(context.cacheDir, "source_img").apply { mkdirs() }
            val file = File(dir, "${System.currentTimeMillis()}.jpg")
            context.contentResolver.openInputStream(intent.uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: throw IOException("The shared picture cannot be read")
            Uri.fromFile(file)
        }.getOrNull()
        captureState.value = if (copy != null) {
            ShareIntent(copy, SearchImageEvent.Opened)
        } else {
            ShareIntent(Uri.EMPTY, SearchImageEvent.Failed)
        }
    }

    /** Whether [item] shows under the same-item limit of [event]: only the first same items do. */
    private fun isItemVisible(item: MageViewModelMarker, event: ExpandSameItems): Boolean =
        item !is SameItemCard || item.position < event.visibleCount

    /** The actions the image search screen sends to this view model. */
    sealed interface SearchImageIntent : ComponentAction {
        /** One area of the result (the list, the empty result or the error) was shown. */
        data class ResultExposure(val area: Area) : SearchImageIntent {
            enum class Area { LIST, NO_RESULT, ERROR }
        }

        /** The user asked for the result again after an error. */
        data object Refresh : SearchImageIntent
    }

    companion object {
        /** The search mode of a detected object's region (ListItem kind 11). */
        const val SEARCH_MODE_OBJECT = 6

        private const val MAX_SAME_ITEM_LIMIT = 6

        /** The longest side (px) of a picture sent to the search. */
        private const val MAX_IMAGE_SIDE = 1024

        /** The JPEG quality of a picture sent to the search. */
        private const val JPEG_QUALITY = 85

        /** The most a picture's longer side may be of its shorter side. */
        private const val MAX_ASPECT_RATIO = 3f

        fun getImageSize(uri: Uri): Pair<Int, Int>? {
            // Only the bounds are decoded, the bitmap itself is not allocated
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            runCatching {
                RalmelixApplication.getInstance().contentResolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(it, null, options)
                }
            }
            val result = Pair(options.outWidth, options.outHeight)
            // When the stream cannot be opened or decoded, the bounds stay non-positive, so null
            // is returned instead of a zero size.
            return if (result.first > 0 && result.second > 0) {
                result
            } else {
                null
            }
        }

        fun rotateBitmap(
            bitmap: Bitmap,
            uri: Uri,
        ): Bitmap {
            // Any failure reading EXIF, or any orientation other than 6, 3 or 8, is treated as no
            // rotation.
            val rotate = runCatching {
                RalmelixApplication.getInstance().contentResolver.openInputStream(uri)?.use {
                    val exif = ExifReader(it)
                    // EXIF orientation codes: 6 = 90°, 3 = 180°, 8 = 270°
                    when (exif.getIntAttribute(
                        1,
                        "Orientation"
                    )) {
                        6 -> 90f
                        3 -> 180f
                        8 -> 270f
                        else -> 0f
                    }
                }
            }.getOrNull() ?: 0f
            if (rotate == 0f) {
                // The same instance is returned unchanged, so callers must not recycle the input
                // assuming a copy.
                return bitmap
            }
            val width = bitmap.getWidth()
            val height = bitmap.getHeight()
            val scaledBitmap = bitmap
            val matrix = Matrix().apply {
                postRotate(rotate)
            }
            // The full source area is rotated with filtering. For 90° and 270°, the result has
            // width and height swapped.
            return Bitmap.createBitmap(scaledBitmap, 0, 0, width, height, matrix, true)
        }
    }
}
