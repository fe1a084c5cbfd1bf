package com.ebay.kr.syrotro.corner.tabs.fragment

/**
 * What the timetable fragment hands its header (SyroTroCornerTimetableHeader.setOnDateHeaderListener):
 * the header reaches the fragment through it when a date or a company is picked, to fetch that
 * day's schedule through the fragment's view model.
 */
class TimetableDateHeaderListener(val fragment: SyroTroTimetableFragment)
