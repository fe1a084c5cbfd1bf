/*
 * Loads home-shopping alarm data through the repository on coroutines launched in this fragment's
 * own scope. loadAlarmStatus fetches a status and, if it is non-null, calls loadAlarmSettings.
 * loadAlarmSettings clears the current settings, fetches new ones, passes on their items and then
 * notifies. loadAlarmItems fetches items either for one item number or for none, and merges the
 * no-number result into the settings. Both loaders share the isLoading flag, so a call made while
 * another load is running returns without doing anything.
 */
package com.ebay.kr.homeshopping.corner.tabs.fragment

import android.os.Bundle
import android.text.TextUtils
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingCornerRepository
import com.ebay.kr.homeshopping.corner.tabs.data.ItemNoListRequest
import com.ebay.kr.mage.concurrent.CoroutineContextProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import s4.a_2
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class NewSyroTroAlarmFragment : Hilt_NewSyroTroAlarmFragment(), CoroutineScope{

    @a_2 lateinit var syroTroCornerRepository: HomeShoppingCornerRepository

    companion object {
        @JvmStatic
        fun newInstance(): NewSyroTroAlarmFragment {
            val fragment = NewSyroTroAlarmFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun loadAlarmItems(itemno: String?) {
        // This guard is shared with loadAlarmSettings, so a second call made while any load is
        // pending is dropped, not queued.
        if (isLoading) return

        isLoading = true

        val itemNos = ArrayList<String>()

        // A null or empty itemno sends an empty list. For example, itemno "123" sends ["123"].
        if (itemno?.isNotEmpty() == true) {
            itemNos.add(itemno)
        }

        val request = ItemNoListRequest(itemNos)

        launch {
            kotlin.runCatching {
                syroTroCornerRepository.fetchAlarmItems(request)
            }.onSuccess { result ->
                hideProgress()
                isLoading = false
                // isLoading is already reset at this point, so a null result only skips the UI
                // update.
                if (result == null) return@launch

                // With an item number, only an empty answer is reported, through showEmptyMessage.
                // With no number, the result is merged into alarmSettings.
                if (!TextUtils.isEmpty(itemno)) {
                    if (result.items.isNullOrEmpty()) {
                        showEmptyMessage(itemno)
                    }
                } else {
                    alarmSettings.updateItems(result)
                    notifyDataChanged()
                }
            }.onFailure {
                hideProgress()
                isLoading = false
            }
        }
    }

    override fun loadAlarmStatus() {
        launch {
            // Any failure ends the coroutine quietly. A non-null status chains into
            // loadAlarmSettings, which still honours isLoading.
            val status = kotlin.runCatching { syroTroCornerRepository.fetchAlarmStatus() }.getOrElse { return@launch }

            if (status != null) loadAlarmSettings()
        }
    }

    override fun loadAlarmSettings()  {
        if (isLoading) return

        isLoading = true
        // The settings are cleared before the fetch, so the old ones are gone even if the request
        // fails.
        alarmSettings = null
        launch {
            resetAlarmSettings()

            kotlin.runCatching { syroTroCornerRepository.fetchAlarmSettings() }
                .onSuccess {  alarmSettings ->
                    hideProgress()
                    isLoading = false

                    if (alarmSettings != null) {
                        // The items are passed on first, then the settings object is stored and
                        // the change is notified.
                        if (alarmSettings.items != null) setAlarmItems(alarmSettings.items)
                        this@NewSyroTroAlarmFragment.alarmSettings = alarmSettings
                        notifyDataChanged()
                    }
                }
                .onFailure {
                    // On failure the pull-to-refresh spinner is stopped and the error view is
                    // shown.
                    swipeRefresh.isRefreshing = false
                    setErrorVisible(true)
                    hideProgress()
                    isLoading = false
                }
        }
    }

    /**
     * Every coroutine launched here uses the context returned by CoroutineContextProvider.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineContextProvider.scopeContext()

}
