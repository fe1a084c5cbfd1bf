package com.ebay.kr.syrotro.corner.tabs.fragment

import com.ebay.kr.ralmelix.common.SettingsHelper

/**
 * Whether, after a user change (the scene event the timetable observes), the current user has
 * agreed to all of the shopping-TV alarm terms: the alarm agreement is stored as agreed and the
 * alarm is not switched off ("N"). The timetable then rebinds its first row.
 */
internal val Any.isAllAgree: Boolean
    get() = SettingsHelper.isSyroTroAlarmAgree() && "N" != SettingsHelper.getSyroTroAlarmOn()
