package app.module.feature.syrotro.timetable.vod.data;

import common.TimetableVodItem;

/**
 * The broadcast card the home API sends with a shopping-TV goods item ("SyrotroDealCard"): a
 * timetable VOD card, read into this type by the home result's item.
 */
public class TimetableVodItemData extends TimetableVodItem {
}
