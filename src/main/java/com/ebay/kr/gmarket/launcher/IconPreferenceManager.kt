package com.ebay.kr.gmarket.launcher

import android.content.Context
import iconlist.IconListItem
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.launcher.AppIcon
import com.ebay.kr.mage.time.TimeUtils
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import iconalias.IconAliasProvider

/**
 * IconListItem List 별 Preferences 액션을 관리하는 Manager
 */
object IconPreferenceManager : IconAliasProvider<AppIcon> {
    private const val PREFS_NAME = "icon_prefs"

    private const val ICON_LIST_KEY = "icon_list"

    private val prefs = RalmelixApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    // 기본 아이콘
    override val defaultAlias = AppIcon.DEFAULT
    override val defaultCloneAlias = AppIcon.DEFAULT_CLONE

    /**
     * 현재 활성화 된 IconList 기반으로 타겟 앱아이콘 리턴
     */
    override fun getTargetIcon(): AppIcon? {
        // With no active entry, this falls back to DEFAULT_CLONE's api alias, so the result is
        // DEFAULT_CLONE.
        val enabledIconAliasName = getActiveIcon()?.apiAliasName ?: AppIcon.DEFAULT_CLONE.apiAliasName

        return findIconByApiAliasName(enabledIconAliasName)
    }

    /**
     * IconList 리스트 중 현재 활성화 된 IconList 객체 리턴
     */
    fun getActiveIcon(): IconListItem? {
        val iconList = getIconList()

        iconList?.let {
            // Active means startTime has passed and endTime has not. When periods overlap, the
            // first stored entry wins.
            return it.find { item -> TimeUtils.isAfterTime(item.startTime) && !TimeUtils.isAfterTime(item.endTime) }
        }

        return null
    }

    /**
     * Store 에 IconList 저장
     */
    fun saveIconList(iconList: List<IconListItem>?) {
        // A null or empty list removes the key, so getIconList returns null rather than an empty
        // list.
        if (iconList.isNullOrEmpty()) {
            // commit() writes synchronously, so the change is stored before this method returns.
            prefs.edit().remove(ICON_LIST_KEY).commit()
        } else {
            val iconListString = gson.toJson(iconList)
            prefs.edit().putString(ICON_LIST_KEY, iconListString).commit()
        }
    }

    /**
     * Store 에서 IconList 가져오기
     */
    fun getIconList(): List<IconListItem>? {
        val iconList = prefs.getString(ICON_LIST_KEY, null)
        iconList?.let {
            // The TypeToken keeps the element type, so Gson builds IconListItem objects rather
            // than generic maps.
            val type = object : TypeToken<List<IconListItem>>() {}.type
            return gson.fromJson(it, type)
        }

        return null
    }

    /**
     * IconList 중 기존 AppIcon과 매칭되는 Alias 로 치환하여 리턴
     */
    private fun findIconByApiAliasName(apiAliasName: String?): AppIcon? {
        return AppIcon.entries.find { it.apiAliasName == apiAliasName }
    }

    /**
     * 활성 된 App Alias -> AppIcon 으로 치환 리턴
     */
    override fun getIconByAppAliasName(appAliasName: String?): AppIcon? {
        return AppIcon.entries.find { it.appAliasName == appAliasName }
    }

    /**
     * AppIcon -> App Alias 형식으로 치환
     */
    override fun getAppAliasName(targetIcon: AppIcon?): String? {
        return targetIcon?.appAliasName
    }
}
