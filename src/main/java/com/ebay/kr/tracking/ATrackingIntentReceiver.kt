/*
 * Turns TrackData requests into UT custom hits sent through the UTAnalytics default tracker.
 * Exposure, click and UT-log events go through trackWithPageProperties, which needs the Activity
 * behind the Context to be a TrackablePage and copies its spm page properties. Plain track events
 * go through trackWithoutPage, which needs no Activity. Both helpers add the PDSTracker guids,
 * send the hit and return the sent map, which onUtLogTrack reads back.
 */
package com.ebay.kr.tracking

import android.app.Activity
import android.content.Context
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.atrack.TrackData
import com.ebay.kr.mage.core.tracker.atrack.TrackableItem
import com.ebay.kr.mage.core.tracker.atrack.TrackingReceiver
import logging.AppLogger
import com.ut.mini.UTAnalytics
import com.ut.mini.internal.UTOriginalCustomHitBuilder
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class ATrackingIntentReceiver : TrackingReceiver() {

    /**
     * Activity 영역의 속성 지정을 포함해 `a·u·tracking data` 통계 작업을 수행합니다.
     */
    private fun trackWithPageProperties(
        activity: Activity,
        spmEvent: Int,
        pageName: String?,
        spm: String,
        param: Map<String, String>?,
        vararg args: String,
    ): Map<String, String> {
        val tracker = UTAnalytics.getInstance().defaultTracker
        val paramMap = mutableMapOf<String, String>()

        paramMap["spm"] = spm
        // Each guid falls back to an empty string when PDSTracker has none, so the three keys are
        // always present.
        paramMap["cguid"] = PDSTracker.instance.get("cguid", "")
        paramMap["pguid"] = PDSTracker.instance.get("pguid", "")
        paramMap["sguid"] = PDSTracker.instance.get("sguid", "")

        // Stays true when the tracker has no page properties for this Activity; then param is not
        // merged either, so only spm and the guids are sent.
        var isNoHasProperties = true
        tracker.getPageAllProperties(activity)?.let { pageProperties ->
            isNoHasProperties = false

            pageProperties["spm-cnt"]?.let { paramMap["spm-cnt"] = it }
            pageProperties["spm-url"]?.let { paramMap["spm-url"] = it }
            pageProperties["spm-pre"]?.let { paramMap["spm-pre"] = it }

            // Merged after the spm keys, so a param entry with the same name replaces spm,
            // spm-cnt, spm-url, spm-pre or a guid.
            param?.let {
                paramMap.putAll(it)
            }
        }
        if (isNoHasProperties){
            AppLogger.logger.error(Throwable("tracker.getPageAllProperties is null with spm = $spm"))
        }

        // Only the first three args are used and missing ones become empty strings, so a single
        // arg gives (arg, "", "").
        val arg1 = if (args.isNotEmpty()) args[0] else ""
        val arg2 = if (args.size > 1) args[1] else ""
        val arg3 = if (args.size > 2) args[2] else ""

        tracker.send(
            UTOriginalCustomHitBuilder(
                pageName,
                spmEvent,
                arg1,
                arg2,
                arg3,
                paramMap,
            ).build()
        )
        return paramMap
    }

    /**
     * Activity 영역의 속성 지정을 제외하고 `a·u·tracking data` 통계 작업을 수행합니다.
     */
    private fun trackWithoutPage(
        spmEvent: Int,
        pageName: String?,
        param: Map<String, String>?,
        vararg args: String,
    ): Map<String, String> {
        val tracker = UTAnalytics.getInstance().defaultTracker
        val paramMap = mutableMapOf<String, String>()

        paramMap["cguid"] = PDSTracker.instance.get("cguid", "")
        paramMap["pguid"] = PDSTracker.instance.get("pguid", "")
        paramMap["sguid"] = PDSTracker.instance.get("sguid", "")

        // Here param is merged unconditionally and may overwrite the guid entries.
        param?.let { paramMap.putAll(it) }


        val arg1 = if (args.isNotEmpty()) args[0] else ""
        val arg2 = if (args.size > 1) args[1] else ""
        val arg3 = if (args.size > 2) args[2] else ""

        tracker.send(
            UTOriginalCustomHitBuilder(
                pageName,
                spmEvent,
                arg1,
                arg2,
                arg3,
                paramMap,
            ).build()
        )

        return paramMap
    }

    override fun sendSpmCdExposeOnce(
        context: Context,
        exposureListItem: TrackableItem,
        aUtData: TrackData,
    ) {
        // Only the exposure path checks isEnabled; the click, event and UT-log paths do not.
        if (!isEnabled()) {
            return
        }

        // Nothing is sent unless the Context leads to an Activity that implements TrackablePage.
        val activity = findActivity(context) as? TrackablePage ?: return
        exposureListItem.getExposureData()?.let {
            // The hit is sent only if sendExposeOnce runs this lambda, which gets the item's
            // exposure key; without an spm one is built from the page name, so page "vip" gives
            // gmktapp.vip.C.D.
            sendExposeOnce(it, aUtData.itemExposureKey) {
                trackWithPageProperties(
                    activity as Activity,
                    2201,
                    activity.getPageName(),
                    aUtData.spm ?: "gmktapp.${activity.getPageName()}.C.D",
                    aUtData.data,
                    aUtData.arg1,
                )
            }
        }
    }

    override fun onTrackEvent(aUtData: TrackData) {
        val pageName = aUtData.pageName

        // Null or empty page names are dropped, as is data without an sPMEvent.
        if (pageName.isNullOrEmpty()) return
        aUtData.sPMEvent?.let {
            trackWithoutPage(
                it.toInt(),
                pageName,
                aUtData.data,
                aUtData.arg1,
            )
        }
    }

    override fun onSpmClick(context: Context, aUtData: TrackData) {
        val activity = findActivity(context) as? TrackablePage ?: return
        trackWithPageProperties(
            activity as Activity,
            2101,
            activity.getPageName(),
            aUtData.spm ?: "gmktapp.${activity.getPageName()}.C.D",
            aUtData.data,
            aUtData.arg1,
        )
    }

    override fun onUtLogTrack(context: Context, aUtData: TrackData) {
        val activity = findActivity(context) as? TrackablePage ?: return
        val paramMap = trackWithPageProperties(
            activity as Activity,
            2101,
            activity.getPageName(),
            aUtData.spm ?: "gmktapp.${activity.getPageName()}.C.D",
            aUtData.data,
            aUtData.arg1,
        )

        // Present only when aUtData.data carried a utLogMap entry and page properties were found,
        // since param is merged only in that case.
        val utLogMap = paramMap["utLogMap"]
        activity.reportUtLog(
            aUtData.spm
                ?: "gmktapp.${activity.getPageName()}.C.D",
            when (utLogMap != null) {
                // Decoded as UTF-8 before reporting; a malformed percent escape makes URLDecoder
                // throw IllegalArgumentException, which is not caught here.
                true -> URLDecoder.decode(utLogMap, StandardCharsets.UTF_8.name())
                false -> null
            }
        )
    }

}
