/*
 * Holds a deserialized broadcast timetable and turns it into flat row lists for one selected date.
 * buildTimetableItems tags each BroadcastItemModel from the chosen source lists with a
 * TimetableType, selected and notified flags and its group's hour. It frames them with placeholder
 * rows and a closing OptionDiffCallback, and buildBeforeItems supplies the earlier rows for index
 * 3 when offset is set. markSelectedDate and copyCompanyList prepare the date and company lists
 * alongside.
 */
package com.ebay.kr.syrotro.corner.tabs.data

import com.google.gson.annotations.SerializedName
import alarm.model.BroadcastGroupModel
import alarm.model.DateModel
import app.alarm.settings.HeaderInfo
import app.alarm.settings.Tracking
import app.home.model.OptionDiffCallback

data class CornerTimetableResult(
    @SerializedName("headerInfo")
    val headerInfo: HeaderInfo? = null,
    @SerializedName("dateTableList")
    val dateTableList: List<DateModel>? = null,
    @SerializedName("companyList")
    val companyList: List<CornerCompanyModel>? = null,
    @SerializedName("beforeBroadcastTimeTableList")
    val beforeBroadcastTimeTableList: List<BroadcastGroupModel>? = null,
    @SerializedName("liveBroadcastTimeTableList")
    val liveBroadcastTimeTableList: List<BroadcastItemModel>? = null,
    @SerializedName("afterBroadcastTimeTableList")
    val afterBroadcastTimeTableList: List<BroadcastGroupModel>? = null,
    @SerializedName("tracking")
    val tracking: Tracking? = null
) {
    enum class TimetableType {
        DayBefore,
        PrevTime,
        Live,
        Vod,
        DayAfter,
        NoSchedule
    }

    /**
     * Shallow copy: the returned list is new but holds the same company objects, so setting their
     * selection changes this result's entries; it is empty when companyList is null.
     */
    fun copyCompanyList(): ArrayList<CornerCompanyModel> {
        val list = ArrayList<CornerCompanyModel>()
        companyList?.let { list.addAll(it) }
        return list
    }

    /**
     * Sets selected on every date, true only at dateIndex, and returns a new list of those same
     * objects; an index outside the list leaves every date unselected, and a null list gives an
     * empty result.
     */
    fun markSelectedDate(dateIndex: Int): List<DateModel> {
        dateTableList?.let { dates ->
            val marked = ArrayList<DateModel>()
            for ((idx, value) in dates.withIndex()) {
                value.setSelected(idx == dateIndex)
                marked.add(value)
            }
            return marked
        }
        return emptyList()
    }

    fun buildBeforeItems(dateIndex: Int): ArrayList<BroadcastItemModel> {
        val output = ArrayList<BroadcastItemModel>()
        // Adds a DayBefore row unless dateIndex is the last date; with a null date list the bound
        // is -1, so the row is never added.
        if (dateIndex < (dateTableList?.size ?: 0) - 1) {
            output.add(BroadcastItemModel().also { it.timetableType = TimetableType.DayBefore })
        }
        beforeBroadcastTimeTableList?.let { groups ->
            for (group in groups) {
                group.getBroadcastItemInfoList()?.let { items ->
                    for ((idx, item) in items.withIndex()) {
                        // Only the last item of each hour group is flagged; a group of three sets
                        // notified on the third alone.
                        item.notified = idx == items.size - 1
                        item.timetableType = TimetableType.Vod
                        item.selected = true
                        item.scheduleLabel = group.getHour()
                        output.add(item)
                    }
                }
            }
        }
        return output
    }

    fun buildTimetableItems(dateIndex: Int, offset: Boolean): ArrayList<Any> {
        val beforeGroups = beforeBroadcastTimeTableList
        val liveItems = liveBroadcastTimeTableList
        val afterGroups = afterBroadcastTimeTableList

        // Indices below 3 use the earlier broadcasts, 3 uses all lists, later ones the following broadcasts.
        val noSchedule = when {
            dateIndex < 3 -> beforeGroups.isNullOrEmpty()
            dateIndex == 3 -> beforeGroups.isNullOrEmpty() && liveItems.isNullOrEmpty() && afterGroups.isNullOrEmpty()
            else -> afterGroups.isNullOrEmpty()
        }

        // With no schedule the list is just the NoSchedule row and OptionDiffCallback, with no
        // DayBefore or DayAfter row; e.g. index 3 with only one live item is not treated as empty.
        if (noSchedule) {
            return ArrayList<Any>().also { output ->
                output.add(BroadcastItemModel().also { it.timetableType = TimetableType.NoSchedule })
                output.add(OptionDiffCallback())
            }
        }

        val output = ArrayList<Any>()
        if (dateIndex < 3) {
            // Index 0 gets no DayBefore row; indices 1 and 2 do.
            if (dateIndex > 0) {
                output.add(BroadcastItemModel().also { it.timetableType = TimetableType.DayBefore })
            }
            beforeGroups?.let { groups ->
                for (group in groups) {
                    group.getBroadcastItemInfoList()?.let { items ->
                        for ((idx, item) in items.withIndex()) {
                            item.timetableType = TimetableType.Vod
                            item.selected = true
                            item.notified = idx == items.size - 1
                            item.scheduleLabel = group.getHour()
                            output.add(item)
                        }
                    }
                }
            }
        } else if (dateIndex == 3) {
            // With offset the earlier broadcasts are expanded inline, led by a DayBefore row when
            // index 3 is not the last date; otherwise a single PrevTime row stands in their place.
            if (offset) {
                output.addAll(buildBeforeItems(dateIndex))
            } else {
                output.add(BroadcastItemModel().also { it.timetableType = TimetableType.PrevTime })
            }
            liveItems?.let { lives ->
                for (item in lives) {
                    // Live items keep their selected, notified and scheduleLabel values; only
                    // their type is set.
                    item.timetableType = TimetableType.Live
                    output.add(item)
                }
            }
            afterGroups?.let { groups ->
                for (group in groups) {
                    group.getBroadcastItemInfoList()?.let { items ->
                        for ((idx, item) in items.withIndex()) {
                            item.notified = idx == items.size - 1
                            item.timetableType = TimetableType.Vod
                            // Following broadcasts are marked unselected, whereas earlier ones are
                            // marked selected.
                            item.selected = false
                            item.scheduleLabel = group.getHour()
                            output.add(item)
                        }
                    }
                }
            }
        } else {
            output.add(BroadcastItemModel().also { it.timetableType = TimetableType.DayBefore })
            afterGroups?.let { groups ->
                for (group in groups) {
                    group.getBroadcastItemInfoList()?.let { items ->
                        for ((idx, item) in items.withIndex()) {
                            item.notified = idx == items.size - 1
                            item.timetableType = TimetableType.Vod
                            item.selected = false
                            item.scheduleLabel = group.getHour()
                            output.add(item)
                        }
                    }
                }
            }
        }

        // With a null date list the size defaults to 7, so indices 0 to 5 get a DayAfter row and 6
        // does not.
        if (dateIndex < (dateTableList?.size ?: 7) - 1) {
            output.add(BroadcastItemModel().also { it.timetableType = TimetableType.DayAfter })
        }
        output.add(OptionDiffCallback())
        return output
    }
}
