package com.ebay.kr.mage.arch.viewmodel

import android.os.Looper
import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.list.ListItem
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A list view model's fetch events while one fetch replaces another. */
@RunWith(RobolectricTestRunner::class)
class BaseListViewModelTest {

    /** A source whose answer has not come yet. */
    private class PendingSource : CacheContract<String, String> {
        val answer = CompletableDeferred<String>()

        override suspend fun load(id: Any?, useChache: Boolean): Any? = answer.await()
    }

    private class ListViewModel(source: PendingSource) :
        BaseListViewModel<String, String>(object : MageRepository<String, String>(source) {}) {
        override suspend fun createList(data: String?): List<ListItem<*>>? = emptyList()
    }

    @Test
    fun refreshDuringFetchStaysLoading() {
        val viewModel = ListViewModel(PendingSource())
        viewModel.fetchData("keyword", false)
        viewModel.refresh(true)

        // The replaced fetch ends on a background thread and comes back to the main thread.
        repeat(50) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(FetchStatus.LOADING, viewModel.getFetchEvent().value?.status)
    }
}
