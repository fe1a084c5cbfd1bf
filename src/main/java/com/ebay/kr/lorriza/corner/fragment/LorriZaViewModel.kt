package com.ebay.kr.lorriza.corner.fragment

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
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

    val bestItemList = MutableLiveData<List<Any>>()
    val eventItemList = MutableLiveData<List<Any>>()

    val bestItemPage = MutableLiveData<Int>()
    val eventItemPage = MutableLiveData<Int>()

    /* not LiveData class */
    var bestPageIndex: Int? = null
    var eventPageIndex: Int? = null
    private val emptyMessage = "판매 중인 상품이 없습니다."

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

    @SuppressLint("CheckResult")
    fun fetchEventItemList(page: Int) {
        // Same as fetchBestItemList, for the event list.
        launch {
            fetchEventItemListBody(page)
        }
    }
}
