package com.ebay.kr.lorriza.corner.fragment

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.home.HomeApi
import app.arch.binding.RequestDispatcher
import app.arch.event.OneShotEvent
import app.diff2.DiffableItem
import com.ebay.kr.lorriza.corner.data.BannerItem
import com.ebay.kr.lorriza.corner.data.ItemModel
import com.ebay.kr.mage.arch.event.Event as StatusEvent
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem.LorriZaType.AppCoupon
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem.LorriZaType.Banner
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem.LorriZaType.BestUnique
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem.LorriZaType.CategoryShortcut
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem.LorriZaType.CornerSearch
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem.LorriZaType.DeliveryHours
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem.LorriZaType.Event
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem.LorriZaType.Slogan
import com.ebay.kr.lorriza.corner.data.LorriZaGroupItem.LorriZaType.WeeklyBest
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import app.lorriza.content.BenefitItem
import app.lorriza.content.BestItem
import app.lorriza.content.CategoryItem
import app.lorriza.content.CornerSearchItem
import app.lorriza.content.DeliveryHoursItem
import app.lorriza.content.EventItem
import app.lorriza.content.LorriZaHomeResult
import app.lorriza.content.FetchFail
import app.lorriza.content.SloganItem
import app.lorriza.content.TopBannerItem
import app.lorriza.content.WeeklyItem
import app.config.DefaultDataSource
import app.compose.support.ComposeUtils.Companion.ofHours
import app.list.footer.FooterItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 1. data로 page를 구성한다.
 *
 * 2-1. homeAreas가 있다면 type별 item으로 변환하여 추가한다.
 * 2-2. homeAreas가 비어 있다면 `FetchFail`을 추가한다.
 *
 * 3. footer를 추가한다.
 */
class LorriZaViewModel(
    private val savedStateHandle: DefaultDataSource
) : MageViewModel<Any?, Any?>(savedStateHandle, ofHours(1)) {

    val bestItemList = MutableLiveData<OneShotEvent<List<Any>>>()
    val eventItemList = MutableLiveData<List<Any>>()

    val bestItemPage = MutableLiveData<OneShotEvent<Int>>()
    val eventItemPage = MutableLiveData<Int>()

    /**
     * The menu picked last in the best header (LorriZaGroupHolder): the menu's index and the
     * header's item. The holder observes it and rebuilds its product grid for the picked menu.
     */
    val bestMenuSelected = MutableLiveData<OneShotEvent<Pair<Int, DiffableItem?>>>()

    /** The same for the event header's tabs (LorriZaPagedHolder). */
    val eventMenuSelected = MutableLiveData<OneShotEvent<Pair<Int, DiffableItem?>>>()

    /** The best header's menu row at [index] was picked; [item] is the header's bound item. */
    fun postBestMenuSelected(index: Int, item: DiffableItem?) {
        bestMenuSelected.value = OneShotEvent(index to item)
    }

    /** The event header's tab at [index] was picked; [item] is the header's bound item. */
    fun postEventMenuSelected(index: Int, item: DiffableItem?) {
        eventMenuSelected.value = OneShotEvent(index to item)
    }

    /* not LiveData class */
    @JvmField
    var bestPageIndex: Int? = null
    var eventPageIndex: Int? = null

    /** The paged (event) list's page index; kept equal to [eventPageIndex]. */
    @JvmField
    var pagedIndex: Int? = null
    val emptyMessage = "판매 중인 상품이 없습니다."

    override fun fetchPage(data: Any?): Any {
        // A null result takes the same path as an empty one, while data of any other type throws
        // ClassCastException.
        val response = data as LorriZaHomeResult?

        val resultList = mutableListOf<Any>()
        // Server order is kept. Areas of a type not listed here are dropped, and so is every
        // listed type except Slogan and CornerSearch when its contents are null or empty.
        val items = response?.groupList.orEmpty().mapNotNull {
            with(it.type) {
                when (this) {
                    DeliveryHours -> {
                        if (it.contents.isNullOrEmpty()) return@mapNotNull null
                        return@mapNotNull DeliveryHoursItem(it)
                    }
                    Slogan -> {
                        return@mapNotNull SloganItem(it)
                    }
                    CornerSearch -> {
                        return@mapNotNull CornerSearchItem(it)
                    }
                    Banner -> {
                        if (it.contents.isNullOrEmpty()) return@mapNotNull null
                        return@mapNotNull TopBannerItem(it)
                    }
                    CategoryShortcut -> {
                        if (it.contents.isNullOrEmpty()) return@mapNotNull null
                        return@mapNotNull CategoryItem(it)
                    }
                    AppCoupon -> {
                        if (it.contents.isNullOrEmpty()) return@mapNotNull null
                        return@mapNotNull BenefitItem(it)
                    }
                    Event -> {
                        if (it.contents.isNullOrEmpty()) return@mapNotNull null
                        return@mapNotNull EventItem(it)
                    }
                    WeeklyBest -> {
                        if (it.contents.isNullOrEmpty()) return@mapNotNull null
                        return@mapNotNull WeeklyItem(it)
                    }
                    BestUnique -> {
                        if (it.contents.isNullOrEmpty()) return@mapNotNull null
                        return@mapNotNull BestItem(it)
                    }
                    else -> return@mapNotNull null
                }
            }
        }

        // Only this branch adds the converted areas. If it runs but every area was dropped above,
        // the page holds just the footer.
        if ((response?.groupList?.size ?: 0) > 0) {
            resultList.addAll(items)
        } else {
            // The failure row carries the fixed emptyMessage text, and the footer is still
            // appended after it.
            resultList.add(FetchFail(emptyMessage, false))
        }
        // The footer is always the last row, on success and on failure alike.
        resultList.add(FooterItem())

        return resultList
    }

    @SuppressLint("CheckResult")
    fun fetchBestItemList(page: Int) {
        // Returns at once, because fetchBestItemListBody runs inside a coroutine launched here
        // rather than on the caller's stack.
        launch {
            fetchBestItemListBody(page)
        }
    }

    /** [fetchEventItemList] under the name the paged (event) list's retry action calls. */
    fun fetchPagedItemList(page: Int) = fetchEventItemList(page)

    @SuppressLint("CheckResult")
    fun fetchEventItemList(page: Int) {
        // Same as fetchBestItemList, for the event list.
        launch {
            fetchEventItemListBody(page)
        }
    }

    /** The home's load state; the screen reloads its address row whenever it changes. */
    val homeState: LiveData<FetchStatus> get() = loadingLiveData

    /** Status of the best menu's request (the best holder shows [bannerContent] on success). */
    val fetchStatus = MutableLiveData<StatusEvent<FetchStatus>>()

    /** Contents of the best menu picked last. */
    val bannerContent = MutableLiveData<BannerItem>()

    private val eventStatus = MutableLiveData<StatusEvent<FetchStatus>>()
    private val eventContent = MutableLiveData<BannerItem>()

    /** The best id whose items the best list pages through. */
    private var selectedBestId: String? = null

    /** Best items received so far, in page order. */
    val itemList = mutableListOf<Any>()

    /** The text of the row shown when a menu lists no items. */
    @get:JvmName("errorMessageText")
    val errorMessage: String get() = emptyMessage

    fun getErrorMessage(): String = emptyMessage

    /** Contents of the event menu requested last. */
    fun getEventContent(): LiveData<BannerItem> = eventContent

    /** Status of the event menu's request. */
    fun getEventStatus(): LiveData<StatusEvent<FetchStatus>> = eventStatus

    /** The service the home data source reads; the menus' area requests go to it too. */
    private fun homeApi(): HomeApi = (savedStateHandle.source as RequestDispatcher).target as HomeApi

    /** Loads the items of event [eventNo] (promotion area) for the event holder. */
    fun requestEvent(eventNo: Int) {
        launch {
            loadArea(eventStatus) {
                eventContent.value = BannerItem(eventNo.toString(), null, homeApi().fetchPromotionAreaContents(eventNo).items)
            }
        }
    }

    /** Loads the items of best menu [selectedItemId] (best area) for the best holder. */
    fun selectMenu(selectedItemId: String) {
        val bestCode = selectedItemId.toIntOrNull() ?: return
        selectedBestId = selectedItemId
        launch {
            loadArea(fetchStatus) {
                bannerContent.value = BannerItem(null, selectedItemId, homeApi().fetchBestAreaContents(bestCode).items)
            }
        }
    }

    private suspend fun loadArea(status: MutableLiveData<StatusEvent<FetchStatus>>, load: suspend () -> Unit) {
        status.value = StatusEvent(FetchStatus.LOADING)
        try {
            load()
            status.value = StatusEvent(FetchStatus.SUCCESS)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            status.value = StatusEvent(FetchStatus.FAILED, errorText)
        }
    }

    /** The list reached its end while loading: asks for the best page after the last one. */
    fun updateBestItemPage(loading: Boolean) {
        if (!loading) return
        bestItemPage.value = OneShotEvent((bestPageIndex ?: 0) + 1)
    }

    fun onBestItemPageChanged(page: Int) {
        bestPageIndex = page
        fetchBestItemList(page)
    }

    /** Adds the best items received last to [itemList]. */
    fun addToItemList() {
        bestItemList.value?.value?.also { itemList.addAll(it) }
    }

    /** Loads the best items of the picked best menu and hands them on as page [page]. */
    private suspend fun fetchBestItemListBody(page: Int) {
        val bestCode = selectedBestId?.toIntOrNull() ?: return
        try {
            val items: List<ItemModel> = homeApi().fetchBestAreaContents(bestCode).items.orEmpty()
            bestPageIndex = page
            bestItemList.value = OneShotEvent(items)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fetchStatus.value = StatusEvent(FetchStatus.FAILED, errorText)
        }
    }

    /** Loads the items of the event requested last and hands them on as page [page]. */
    private suspend fun fetchEventItemListBody(page: Int) {
        val eventNo = eventContent.value?.eventNo?.toIntOrNull() ?: return
        loadArea(eventStatus) {
            eventContent.value = BannerItem(eventNo.toString(), null, homeApi().fetchPromotionAreaContents(eventNo).items)
            eventPageIndex = page
            pagedIndex = page
            eventItemPage.value = page
        }
    }
}
