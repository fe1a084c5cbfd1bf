/*
 * Holds state for the home banner area in LiveData: a RecyclerView reference and the sponsor deep
 * link shown at the top. It is also a coroutine scope on the IO dispatcher, tied to a job that is
 * cancelled when the ViewModel is cleared. setDeepLinkData has to run before bindExposure; until a
 * link is set, bindExposure does nothing.
 */
package com.ebay.kr.main.domain.home.main.viewmodels

import android.view.View
import androidx.annotation.CallSuper
import com.ebay.kr.main.domain.home.content.top.data.SponsorDeepLink
import com.ebay.kr.ralmelix.impressionV2.sendImpressionV2Home
import landing.AppLandingHelper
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
     * This is the parent job of every coroutine launched in this scope, so cancelling it in
     * onCleared stops them all.
     */
    private val job: Job = Job()
    /**
     * Each access builds the context anew, but it always combines the IO dispatcher with the same
     * job.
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

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * A null value is allowed, and it makes bindExposure a no-op.
     */
    private val deepLinkData: MutableLiveData<SponsorDeepLink?> = MutableLiveData()

    /** The deep link of the sponsor shown as an exposure on the home's top. */
    fun setDeepLinkData(data: SponsorDeepLink?) {
        deepLinkData.updateValue(data)
    }

    /**
     * Binds [view] to the exposure sponsor's deep link: its impression is sent now, under the
     * link's tracking, and a click opens the link.
     */
    fun bindExposure(view: View) {
        // The link is read when this is called, not when the view is clicked. With no link, no
        // impression is sent and the view's existing click listener is left in place.
        val data = deepLinkData.value ?: return
        // The impression is sent only when tracking is present, but the click listener is set
        // either way.
        data.tracking?.let { view.sendImpressionV2Home(it) }
        // The clicked view's context is taken at click time to build and open the landing.
        view.setOnClickListener { clicked ->
            AppLandingHelper.create(clicked.context, data.landingUrl).open(clicked.context)
        }
    }
}
