/*
 * Gives a view model its own coroutine scope on the io dispatcher and a result LiveData that
 * coroutines can write to.
 */
package com.ebay.kr.main.domain.home.main.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import coroutine.config.AppCoroutines
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob

class ScopedViewModel : ViewModel(), CoroutineScope {
    /**
     * A supervisor job, so one failing child does not cancel its siblings. It is cancelled in
     * onCleared.
     */
    private val job: CompletableJob = SupervisorJob()

    val result: MutableLiveData<Any?> = MutableLiveData()

    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.ioDispatcher.plus(this.job)

    override fun onCleared() {
        this.job.cancel(null)
    }

}
