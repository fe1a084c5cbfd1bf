package com.ebay.kr.main.domain.home.main.viewmodels

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.extension.updateValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@HiltViewModel
class HomeBannerViewModel @Inject constructor() : ViewModel(), CoroutineScope {

    /**
     * This job is the parent of every coroutine launched from this ViewModel.
     */
    private val job: Job = Job()
    /**
     * Coroutines started in this scope run on the IO dispatcher, so they must not touch views
     * directly.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.ioDispatcher + job

    private val recyclerView: MutableLiveData<RecyclerView> = MutableLiveData<RecyclerView>()

    fun getRecyclerView(): MutableLiveData<RecyclerView> {
        return recyclerView
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView.updateValue(recyclerView)
    }

    /**
     * Cancelling the job here stops every coroutine still running in this scope when the ViewModel
     * is cleared.
     */
    @CallSuper
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
