package common;

import androidx.lifecycle.MutableLiveData;

import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;
import com.ebay.kr.ralmelix.recentitem.RecentItemManager;

import java.util.ArrayList;

import app.recent.RecentItemData;

/**
 * The recently viewed items the side menu shows: each item the app reports as viewed (the recent
 * item holder, RecentItemManager.recentItemsLiveData) is kept here, newest first, once per goods
 * code, at most 50.
 */
public class RecentItemStore {
    public static RecentItemStore instance;

    private static final int MAX_ITEMS = 50;
    private final ArrayList<RecentItem> items = new ArrayList<>();

    /** Takes the holder's current item into the list. */
    private synchronized void collect() {
        Object value = ((MutableLiveData<?>) RecentItemManager.recentItemsLiveData).getValue();
        RecentItem item = null;
        if (value instanceof RecentItem) {
            item = (RecentItem) value;
        } else if (value instanceof RecentItemData) {
            RecentItemData data = (RecentItemData) value;
            item = new RecentItem(data.getGoodsCode(), data.getGoodsName(), data.getImageUrl());
        }
        if (item == null || item.goodsCode == null || item.goodsCode.isEmpty()) return;
        for (int i = 0; i < items.size(); i++) {
            if (item.goodsCode.equals(items.get(i).goodsCode)) {
                if (i == 0) return;
                items.remove(i);
                break;
            }
        }
        items.add(0, item);
        while (items.size() > MAX_ITEMS) items.remove(items.size() - 1);
    }

    /** Page page (from 1) of the recent items, count a page, newest first. */
    public synchronized ArrayList<RecentItem> getRecentItems(int page, int count) {
        collect();
        ArrayList<RecentItem> result = new ArrayList<>();
        int from = Math.max(0, (page - 1) * count);
        for (int i = from; i < items.size() && i < from + count; i++) {
            result.add(items.get(i));
        }
        return result;
    }
}
