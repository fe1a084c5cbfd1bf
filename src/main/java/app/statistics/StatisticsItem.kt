package app.statistics

/** One bar of a delivery statistics block (vip's DetailSubSectionItemData.Data.StatisticsBar). */
interface StatisticsItem
