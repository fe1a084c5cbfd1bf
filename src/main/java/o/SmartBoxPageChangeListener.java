/*
 * Follows the smart box pager through a weak reference to its cell, finds the selected tab in the
 * cell's data and hands that tab's log text to the hosting activity's sendPdsLog.
 */
package o;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult;
import com.ebay.kr.gmarketui.activity.search.cell.SrpSmartBoxCell;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

import java.lang.ref.WeakReference;

/** The smart box's tab pager: turning to a tab sends that tab's click log. */
public class SmartBoxPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final WeakReference<SrpSmartBoxCell> cellRef;

    public SmartBoxPageChangeListener(SrpSmartBoxCell cell) {
        this.cellRef = new WeakReference<>(cell);
    }

    @Override
    public void onPageSelected(int position) {
        SrpSmartBoxCell cell = cellRef.get();
        // The log can only be sent through a GMKTBaseActivity, so a cell in any other context does
        // nothing.
        if (cell == null || !(cell.getContext() instanceof GMKTBaseActivity)) {
            return;
        }
        SearchSmartBoxResult box = cell.data;
        // Skips a box without tabs or a page index outside the tab list, e.g. position 3 when
        // there are three tabs.
        if (box == null || box.TabEntities == null || position < 0 || position >= box.TabEntities.size()) {
            return;
        }
        String log = box.TabEntities.get(position).TabClickPdsLogJson;
        // A null or empty log string sends nothing.
        if (!TextUtils.isEmpty(log)) {
            ((GMKTBaseActivity) cell.getContext()).sendPdsLog(log);
        }
    }
}
