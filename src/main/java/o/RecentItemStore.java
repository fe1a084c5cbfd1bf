package o;

import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;

import java.util.ArrayList;

import logging.AppLogger;

/**
 * The items the user looked at last, as the search screen lists them: read page by page from the
 * local database's recent items table, newest first.
 */
public class RecentItemStore {
    /** The shared store (the search screen makes it on first use). */
    public static RecentItemStore instance;

    /** Page [page] (from 1) of [pageSize] recent items, newest first; empty when there are none or the table cannot be read. */
    public ArrayList<RecentItem> getItems(int page, int pageSize) {
        try {
            DaoManager dao = BaseApplication.getInstance().getDbHelper().getDao(RecentItem.class);
            DaoManager.DaoQueryBuilder<RecentItem> builder = new DaoManager.DaoQueryBuilder<>(dao);
            builder.orderBy = "UPDATE_AT DESC";
            builder.limit = (Math.max(page, 1) - 1) * pageSize + "," + pageSize;
            return DaoManager.query(dao, dao.entityClass, builder);
        } catch (Exception e) {
            AppLogger.log("recent items could not be read : " + e.getMessage());
            return new ArrayList<>();
        }
    }
}
