/*
 * Holds the deserialized alarm corner response and flattens it into one ordered list of mixed row
 * objects through buildItemList. The order is fixed: keyword input, an existence flag, an
 * ItemIdentityDiffCallback entry, then the login prompt or the current tab's model, the guide, an
 * ItemDiffCallback entry with the best alarms, and a closing OptionDiffCallback. The tab's model
 * is chosen by the shared static currentTab, which must be set before the list is built.
 */
package com.ebay.kr.syrotro.corner.tabs.data

import com.google.gson.annotations.SerializedName
import alarm.model.AlarmAgreementInfoModel
import alarm.model.AlarmBroadcastModel
import alarm.model.AlarmExistModel
import alarm.model.AlarmGuideModel
import alarm.model.AlarmKeywordInputModel
import alarm.model.AlarmManagementModel
import alarm.model.ItemDiffCallback
import alarm.model.ItemIdentityDiffCallback
import app.alarm.settings.HeaderInfo
import app.alarm.settings.WhenNotLoggedIn
import app.home.model.OptionDiffCallback

data class CornerAlarmResult(
    @SerializedName("headerInfo")
    val headerInfo: HeaderInfo? = null,
    @SerializedName("alarmAgreementInfo")
    val alarmAgreementInfo: AlarmAgreementInfoModel? = null,
    @SerializedName("keywordInputArea")
    val alarmKeywordInputModel: AlarmKeywordInputModel? = null,
    @SerializedName("alarmBroadcastArea")
    val alarmBroadcastModel: AlarmBroadcastModel? = null,
    @SerializedName("alarmManagementArea")
    val alarmManagementModel: AlarmManagementModel? = null,
    @SerializedName("alarmGuideArea")
    val alarmGuideModel: AlarmGuideModel? = null,
    @SerializedName("bestAlarmArea")
    val bestAlarmModel: ArrayList<AlarmBroadcastItemModel>? = null,
    @SerializedName("whenNotLoggedIn")
    val whenNotLoggedIn: WhenNotLoggedIn? = null
) {
    enum class TabType {
        BROADCAST,
        MANAGEMENT
    }

    /**
     * Shared by every instance and exposed to Java as a plain static field; buildItemList reads it
     * on each call, so changing the tab and rebuilding switches the content.
     */
    companion object {
        @JvmField
        var currentTab: TabType = TabType.BROADCAST
    }

    fun buildItemList(): ArrayList<Any> {
        val items = ArrayList<Any>()
        // The keyword model is changed in place with the broadcast area's registered keywords
        // before it is listed; when those keywords are null, setKeywords is not called.
        alarmKeywordInputModel?.let { model ->
            alarmBroadcastModel?.registeredKeywords?.let { model.setKeywords(it) }
            items.add(model)
        }
        // True only when a model exists and reports items, e.g. a null broadcast model with a
        // management model that has items gives true.
        val hasAlarmItems = alarmBroadcastModel?.hasAnyItems() == true || alarmManagementModel?.hasItems() == true
        val exists = AlarmExistModel().apply { isListExist = hasAlarmItems }
        items.add(exists)
        items.add(ItemIdentityDiffCallback())
        // Logged-out users see the login prompt instead of the selected tab's content.
        whenNotLoggedIn?.let { items.add(it) }
            ?: run {
                when (currentTab) {
                    TabType.BROADCAST -> {
                        alarmBroadcastModel?.let { items.add(it) }
                    }
                    TabType.MANAGEMENT -> {
                        alarmManagementModel?.let { items.add(it) }
                    }
                }
            }
        alarmGuideModel?.let { items.add(it) }

        bestAlarmModel?.let { bestItems ->
            items.add(ItemDiffCallback())
            for (bestItem in bestItems) {
                items.add(bestItem)
            }
        }
        items.add(OptionDiffCallback())
        return items
    }
}
