/*
 * Turns component actions into UT analytics custom hits. Clicks send event 2101 and store the SPM
 * and the decoded utLogMap as the activity's next-page info. Exposures send event 2201: once per
 * item within an exposure key when they carry key data, and every time when they do not.
 * SendDataToUTAnalyticsEvent builds its own hit from its page name and sPMEvent. The shared helper
 * sendUtHit merges the stored guids, the page's SPM properties and the action's data into one map.
 */
package app.tracking3

import android.app.Activity
import android.content.Context
import app.analytics.events.ClickEvent
import app.analytics.events.ExposureEvent
import app.analytics.events.ExposureWithoutExposureKeyEvent
import app.analytics.events.SendDataToUTAnalyticsEvent
import tracker.PdsTracker
import com.ebay.kr.mage.arch.data.PreferenceStore
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import com.ut.mini.UTAnalytics
import com.ut.mini.internal.UTOriginalCustomHitBuilder
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import log.LogDispatcher
import plugin.ComponentAction
import plugin.Initializer

class UtExposureTracker : Initializer {
    /**
     * Maps each exposure key to the item keys already sent under it; a key being present means it
     * is also registered in exposedPageKeys.
     */
    private val exposedItemKeys = hashMapOf<Int, HashSet<Int>>()
    /**
     * Maps an exposure group to the exposure keys created under it, so a whole group can be
     * dropped from exposedItemKeys at once.
     */
    private val exposedPageKeys = hashMapOf<String?, ArrayList<Int>>()
    /**
     * Only the keyed ExposureEvent path checks this flag; clicks and keyless exposures are sent
     * regardless.
     */
    @JvmField var enabled = true

    fun clearExposures() {
        exposedItemKeys.clear()
        exposedPageKeys.clear()
    }

    /**
     * The store's name is used as the exposure group; removing it lets that group's items be sent
     * again.
     */
    fun removeExposures(preferenceStore: PreferenceStore) {
        exposedPageKeys[preferenceStore.name]?.let { keys ->
            keys.forEach { key -> exposedItemKeys.remove(key) }
            exposedPageKeys.remove(preferenceStore.name)
        }
    }

    override fun initialize(componentAction: ComponentAction, context: Context?) {

        when (componentAction) {
            is ClickEvent -> {
                if (context != null) {
                    val autData = componentAction.state.autData
                    val spmTracker = context.findAppCompatActivity() as? SpmPageTracker
                    if (spmTracker != null) {
                        val spm =
                            autData.spm ?: ("shopapp." + spmTracker.pageName + ".C.D")
                        val utMap = sendUtHit(
                            spmTracker as Activity,
                            2101,
                            spmTracker.pageName,
                            spm,
                            autData.data, autData.ignore,
                            autData.arg1
                        )
                        // Runs even when autData.ignore suppressed the send, because sendUtHit
                        // still returns its map; utLogMap is present only if autData.data supplied
                        // it.
                        spmTracker.storeNextPageInfo(
                            spm,
                            utMap["utLogMap"]?.let {
                                URLDecoder.decode(
                                    it,
                                    StandardCharsets.UTF_8.name()
                                )
                            }
                        )
                    }
                }
            }

            is ExposureEvent -> {
                // Events without key data or a context are dropped even when tracking is enabled.
                val keyData = componentAction.state.keyData
                if (keyData == null || context == null) {
                    return
                }

                if (enabled) {
                    val spmTracker = context.findAppCompatActivity() as? SpmPageTracker
                        ?: return

                    val exposureKeyData = keyData.exposureKeyData ?: return
                    val authData = componentAction.state.autData
                    val itemExposureKey = authData.itemExposureKey
                    val exposureKey = exposureKeyData.exposureKey

                    // The first time an exposure key is seen, it is registered under its group
                    // with an empty item set, which makes the !! below hold.
                    if (exposedItemKeys[exposureKey] == null) {
                        exposedPageKeys.getOrPut(exposureKeyData.exposureGroup) {
                            arrayListOf()
                        }.add(exposureKey)
                        exposedItemKeys[exposureKey] = hashSetOf()
                    }

                    // add returns false for a repeat, so each item is sent once per key. Example:
                    // key 7 with item 3 sends, item 3 again is skipped, and item 4 under key 7
                    // sends.
                    if (exposedItemKeys[exposureKey]!!.add(itemExposureKey)) {
                        LogDispatcher.instance.logWarn("DBG== Paging exposure send ==")
                        sendUtHit(
                            spmTracker as Activity,
                            2201,
                            spmTracker.pageName,
                            authData.spm ?: ("shopapp."+spmTracker.pageName+".C.D"),
                            authData.data, authData.ignore,
                            authData.arg1
                        )
                    } else {
                        LogDispatcher.instance.logWarn("DBG== Paging exposure already sent ==")
                    }

                }
            }

            is ExposureWithoutExposureKeyEvent -> {
                if (context != null){
                    val spmTracker = context.findAppCompatActivity() as? SpmPageTracker
                    if (spmTracker != null) {
                        val authData = componentAction.state.autData
                        // No deduplication here: every event sends a 2201 hit.
                        sendUtHit(
                            spmTracker as Activity,
                            2201,
                            spmTracker.pageName,
                            authData.spm ?: ("shopapp."+spmTracker.pageName+".C.D"),
                            authData.data, authData.ignore,
                            authData.arg1
                        )
                    }
                }
            }

            is SendDataToUTAnalyticsEvent -> {
                val authData = componentAction.state.autData
                // A null or empty page name drops the event before sPMEvent is checked.
                if (authData.pageName.isNullOrEmpty()) {
                    return
                }
                // Nothing is sent without sPMEvent.
                val eventId = authData.sPMEvent ?: return

                authData.pageName?.let {
                    UTAnalytics.getInstance().defaultTracker.send(
                        UTOriginalCustomHitBuilder(
                            it,
                            eventId,
                            authData.arg1,
                            "",
                            "",
                            mutableMapOf<String, String?>().also { postDataMap ->
                                with(PdsTracker.instance.value as PdsTracker) {
                                    postDataMap["cguid"] = getPreference("cguid", "")
                                    postDataMap["pguid"] = getPreference("pguid", "")
                                    postDataMap["sguid"] = getPreference("sguid", "")
                                }
                                authData.data?.let { data ->
                                    postDataMap.putAll(data)
                                }
                            }
                        ).build()
                    )
                }
            }

        }
    }

    companion object {
        /**
         * Builds the hit map and sends it unless ignore is true, returning the map either way.
         * Write order matters: spm and guids come first, then any page SPM properties, then data,
         * so data can override any of them.
         */
        private fun sendUtHit(
            activity: Activity,
            eventId: Int,
            pageName: String?,
            spm: String,
            data: Map<String, String?>?,
            ignore:Boolean?,
            vararg args: String?,
        ): MutableMap<String, String?> {
            val tracker = UTAnalytics.getInstance().defaultTracker
            val utMap: MutableMap<String, String?> = mutableMapOf()
            utMap["spm"] = spm
            with(PdsTracker.instance.value as PdsTracker) {
                utMap["cguid"] = getPreference("cguid", "")
                utMap["pguid"] = getPreference("pguid", "")
                utMap["sguid"] = getPreference("sguid", "")
            }
            run {
                val props = tracker.getPageAllProperties(activity)
                // Data is merged only when page properties exist. return@run skips the error log
                // only when both props and data are non-null, so a null data also logs it.
                if (props != null) {
                    props["spm-cnt"]?.let {
                        utMap["spm-cnt"] = it
                    }
                    props["spm-url"]?.let {
                        utMap["spm-url"] = it
                    }
                    props["spm-pre"]?.let {
                        utMap["spm-pre"] = it
                    }

                    if (data != null) {
                        utMap.putAll(data)
                        return@run
                    }
                }
                LogDispatcher.instance.logError(
                    Throwable("tracker.getPageAllProperties is null with spm = $spm")
                )
            }

            if(ignore != true)
                tracker.send(
                    UTOriginalCustomHitBuilder(
                        pageName,
                        eventId,
                        if (args.size > 0) args[0] else "",
                        if (1 < args.size) args[1] else "",
                        if (2 < args.size) args[2] else "",
                        utMap
                    ).build()
                )
            return utMap
        }
    }
}
