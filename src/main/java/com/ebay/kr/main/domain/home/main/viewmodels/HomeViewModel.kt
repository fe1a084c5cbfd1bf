package com.ebay.kr.main.domain.home.main.viewmodels

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.main.domain.home.content.top.data.BannerInfo
import com.ebay.kr.main.domain.home.content.top.data.FreshContent
import com.ebay.kr.main.domain.home.content.top.data.TabCell
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ebay.kr.ralmelix.ObserverAdapter
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.ebay.kr.main.domain.home.content.section.viewholder.TabsVisibilityToggle
import com.ebay.kr.main.domain.home.content.section.viewholder.ViewEnabledSetter
import com.ebay.kr.main.domain.home.main.repository.HomeRepository
import coroutine.config.AppCoroutines
import event.MediatorValueSetter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableJob
import app.tracking3.UtExposureTracker
import app.arch.event.OneShotEvent
import com.ebay.kr.ralmelix.auth.api.ApiResultException

class HomeViewModel(
    val repository: HomeRepository,
) : ViewModel(), CoroutineScope {
    var items: List<Any?>? = null

    /** The event banner sections the content page hands over before it shows the event banner sheet. */
    @JvmField
    var eventBanners: List<*>? = null

    /** [eventBanners] under the name the event banner sheet (EventBannerFragment) reads and clears. */
    var sections: List<*>?
        get() = eventBanners
        set(value) {
            eventBanners = value
        }

    var isPagerReady: Boolean = false

    /**
     * Volatile makes a write from one thread visible to reads on other threads.
     */
    @Volatile
    var lastFetchTime: Long = 0L

    val exposureTracker: UtExposureTracker = UtExposureTracker()

    val trackingInfo: ExposureKeyStore = ExposureKeyStore(0).apply {
        exposureKeyData = ExposureKeyData(-1783956929, "HomeFragment")
    }

    private val job: CompletableJob = SupervisorJob()

    val contentData: MutableLiveData<Any?> = MutableLiveData()

    val titleImageStates: MutableLiveData<LinkedHashMap<Long, MutableLiveData<Boolean>>> =
        MutableLiveData(LinkedHashMap())

    // Follows every change of the title image states.
    val titleImageStatesMediator: MediatorLiveData<Any?> = MediatorLiveData<Any?>().apply {
        addSource(titleImageStates, ObserverAdapter(MediatorValueSetter(this, 1), 5))
    }

    /** Replaces the title image states with one per tab that has a title image, keyed by its section seq (the tab strip). */
    fun setTitleImageStateMap(states: Map<Long, MutableLiveData<Boolean>>) {
        titleImageStates.value = LinkedHashMap(states)
    }

    val _message: MutableLiveData<Any?> = MutableLiveData()

    /**
     * This is the same object as _message, so observers of either see every value.
     */
    val message: MutableLiveData<Any?> = _message

    val welcomeArea: MutableLiveData<Any?> = MutableLiveData(null)

    val welcomeBanner: MutableLiveData<Any?> = MutableLiveData(null)

    val refreshEvent: MutableLiveData<Unit> = MutableLiveData()

    val moveToSectionEvent: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Set when the home's deal rows must load again (a configuration change redraws them); the
     * deal carousels observe it while attached.
     */
    val error: MutableLiveData<Any?> = MutableLiveData()

    // 30 minutes in milliseconds.
    val refreshInterval: Long = 1800000L

    val isLoading: AtomicBoolean = AtomicBoolean(false)

    /** Whether the home's content is loading (getContent), for the pages' refresh indicators. */
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The pager's selected page index (MultiPageChangeListener posts it on each page change); the
     * fragment, the banner rows and the search bar colours follow it.
     */
    @JvmField
    val position: MutableLiveData<Int> = MutableLiveData()

    /**
     * True once every tab's title image state (titleImageStates) is loaded, so the fragment
     * publishes the pager's current tab again for the tab strip to draw with its images.
     */
    val tabItems: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(titleImageStates) { states ->
            states.values.forEach { state ->
                removeSource(state)
                addSource(state) { value = states.values.all { it.value == true } }
            }
        }
    }

    /** Marks the title image of the tab with section seq [sectionSeq] loaded (or not), for [tabItems]. */
    fun updateCheckedState(sectionSeq: Long, loaded: Boolean) {
        titleImageStates.value?.get(sectionSeq)?.value = loaded
    }

    /** A reload request for the home (true reloads, [reload]); the fragment consumes it once. */
    val update: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()

    /** The list scroll state each content page saves by its section's seq, for the page to restore once. */
    val requestCache: HashMap<Long, Parcelable> = HashMap()

    /**
     * The scope's default is the main dispatcher. getContent overrides it with io for its own
     * launch.
     */
    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.mainDispatcher.plus(job)

    override fun onCleared() {
        job.cancel(null)
    }

    /**
     * setEnabled runs before the request and setFailed after it, whatever the outcome. Only
     * onFailure receives the exception.
     */
    fun addFavoriteItem(
        itemId: String,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
        setEnabled: () -> Unit,
        setFailed: () -> Unit,
    ) {
        viewModelScope.launch {
            setEnabled()
            runCatching { repository.addFavoriteItem(itemId) }
                .onSuccess { onSuccess() }
                .onFailure { onFailure(it) }
            setFailed()
        }
    }

    /**
     * The form the home deal cards call: onStart runs before the request and onFinally (or
     * onFinish, the name some cards give it) after it, whatever the outcome; onError gets the
     * server's result failure (other failures reach no callback).
     */
    fun addFavoriteItem(
        itemId: String,
        onSuccess: () -> Unit,
        onError: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onFinally: () -> Unit = {},
        onFinish: () -> Unit = {},
    ) = addFavoriteItem(itemId, onSuccess, { (it as? ApiResultException)?.let(onError) }, onStart, { onFinally(); onFinish() })

    /**
     * Unlike the item variants, setFailed runs only on failure. Success runs toggle, whose kind
     * the caller picks for the new state (on here, off in deleteFavoriteShop).
     */
    fun addFavoriteShop(
        shopId: String,
        toggle: TabsVisibilityToggle,
        setEnabled: ViewEnabledSetter,
        setFailed: ViewEnabledSetter,
    ) {
        viewModelScope.launch {
            setEnabled.invoke()
            runCatching { repository.addFavoriteShop(shopId) }
                .onSuccess { toggle.invoke() }
                .onFailure { setFailed.invoke() }
        }
    }

    fun deleteFavoriteItem(
        itemId: String,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
        setEnabled: () -> Unit,
        setFailed: () -> Unit,
    ) {
        viewModelScope.launch {
            setEnabled()
            runCatching { repository.deleteFavoriteItem(itemId) }
                .onSuccess { onSuccess() }
                .onFailure { onFailure(it) }
            setFailed()
        }
    }

    /** The delete form the home deal cards call (see the add form above). */
    fun deleteFavoriteItem(
        itemId: String,
        onSuccess: () -> Unit,
        onError: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onFinally: () -> Unit = {},
        onFinish: () -> Unit = {},
    ) = deleteFavoriteItem(itemId, onSuccess, { (it as? ApiResultException)?.let(onError) }, onStart, { onFinally(); onFinish() })

    /**
     * The favourite toggles under the names the home deal card binding (DealCardItemBindingImpl)
     * calls: [addFavoriteItem] and [deleteFavoriteItem] in the deal-card form, whose error callback
     * gets only the server's result failure.
     */
    fun addFavorite(
        itemId: String,
        onSuccess: () -> Unit,
        onError: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onFinally: () -> Unit,
    ) = addFavoriteItem(itemId, onSuccess, onError, onStart, onFinally)

    /** See [addFavorite]. */
    fun removeFavorite(
        itemId: String,
        onSuccess: () -> Unit,
        onError: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onFinally: () -> Unit,
    ) = deleteFavoriteItem(itemId, onSuccess, onError, onStart, onFinally)

    /**
     * The favourite toggles under the names the time-deal card binding (ItemCardBinding14) calls:
     * a card already in the favourites is taken out ([removeFavorite]; its success clears the
     * heart), any other is added ([addFavorite]).
     */
    fun showDialog(
        itemId: String,
        onSuccess: () -> Unit,
        onError: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onFinally: () -> Unit,
    ) = removeFavorite(itemId, onSuccess, onError, onStart, onFinally)

    /** See [showDialog]: adds the card to the favourites. */
    fun showConfirmDialog(
        itemId: String,
        onSuccess: () -> Unit,
        onError: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onFinally: () -> Unit,
    ) = addFavorite(itemId, onSuccess, onError, onStart, onFinally)

    /**
     * The favourite toggles under the names the deal section card binding
     * (DealSectionItemCardBinding) calls: a favourite card is taken out ([removeFavorite]), any
     * other is added ([addFavorite]).
     */
    fun downloadCoupon(
        itemId: String,
        onSuccess: () -> Unit,
        onError: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onFinally: () -> Unit,
    ) = removeFavorite(itemId, onSuccess, onError, onStart, onFinally)

    /** See [downloadCoupon]: adds the card to the favourites. */
    fun issueCoupon(
        itemId: String,
        onSuccess: () -> Unit,
        onError: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onFinally: () -> Unit,
    ) = addFavorite(itemId, onSuccess, onError, onStart, onFinally)

    fun deleteFavoriteShop(
        shopId: String,
        toggle: TabsVisibilityToggle,
        setEnabled: ViewEnabledSetter,
        setFailed: ViewEnabledSetter,
    ) {
        viewModelScope.launch {
            setEnabled.invoke()
            runCatching { repository.deleteFavoriteShop(shopId) }
                .onSuccess { toggle.invoke() }
                .onFailure { setFailed.invoke() }
        }
    }

    /**
     * Follows a seller (the item mix section's representative seller, SectionClickListener kind 7):
     * [addFavoriteShop].
     */
    fun select(
        sellerNo: String,
        toggle: TabsVisibilityToggle,
        setEnabled: ViewEnabledSetter,
        setFailed: ViewEnabledSetter,
    ) = addFavoriteShop(sellerNo, toggle, setEnabled, setFailed)

    /** Unfollows a seller (SectionClickListener kind 7): [deleteFavoriteShop]. */
    fun unselect(
        sellerNo: String,
        toggle: TabsVisibilityToggle,
        setEnabled: ViewEnabledSetter,
        setFailed: ViewEnabledSetter,
    ) = deleteFavoriteShop(sellerNo, toggle, setEnabled, setFailed)

    /**
     * viewModelScope runs on the main thread, so the value is set directly.
     */
    fun fetchWelcomeArea() {
        viewModelScope.launch {
            runCatching {
                welcomeArea.value = repository.fetchWelcomeArea()
            }
        }
    }

    fun getContent() {
        // Content is loaded on the background dispatcher under this view model's job.
        loading.value = true
        launch(AppCoroutines.ioDispatcher.plus(job)) {
            // postValue is required because this runs off the main thread, where setting value
            // directly throws.
            runCatching { repository.getBasicInfo() }
                .onSuccess { contentData.postValue(it) }
            loading.postValue(false)
        }
        // The welcome area request starts right away and runs alongside the content load instead
        // of waiting for it.
        fetchWelcomeArea()
    }

    /** Loads the home content again ([getContent]), as the fragment does when an update event says so. */
    fun reload() = getContent()

    private val tabCellData: MutableLiveData<TabCell> = MutableLiveData()
    private val freshContentData: MutableLiveData<FreshContent?> = MutableLiveData()
    private val homeBannerData: MutableLiveData<BannerInfo?> = MutableLiveData()
    private val refreshEvents: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /** Whether the next top contents request asks the server for fresh ones. */
    @Volatile
    private var forceUpdateNext: Boolean = false

    /** The home's top cell, once loaded ([loadContents]). */
    fun tabCell(): LiveData<TabCell> = tabCellData

    /** The top's fresh content line, null when the server sends none. */
    fun freshContent(): LiveData<FreshContent?> = freshContentData

    /** The top's banner text, null when the server sends none. */
    fun homeBanner(): LiveData<BannerInfo?> = homeBannerData

    /** A home refresh request (true reloads the top contents), one delivery per observer. */
    fun refreshEvent(): LiveData<Event<Boolean>> = refreshEvents

    /** Asks the home's top to reload ([refreshEvent]). */
    fun requestRefresh(refresh: Boolean) {
        refreshEvents.value = Event(refresh)
    }

    fun setForceUpdate(forceUpdate: Boolean) {
        forceUpdateNext = forceUpdate
    }

    /**
     * Loads the home's top contents on the io dispatcher and posts the tab cell (when sent), the
     * fresh content and the banner; a failed request leaves the values as they were.
     */
    fun loadContents() {
        val force = forceUpdateNext
        launch(AppCoroutines.ioDispatcher.plus(job)) {
            runCatching { repository.getTopContents(force) }.getOrNull()?.let { contents ->
                contents.tabCell?.let { tabCellData.postValue(it) }
                freshContentData.postValue(contents.freshContent)
                homeBannerData.postValue(contents.homeBanner)
            }
        }
    }
}
