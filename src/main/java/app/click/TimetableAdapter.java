/*
 * Gives each timetable row a stable id derived from its item. Every Live broadcast entry shares
 * one constant id, and a Vod entry uses its schedule label parsed as an integer. Anything else
 * gets -1, including non-broadcast items, null labels and labels that fail to parse.
 * StickyHeaderAdapter is implemented with no members added here.
 */
package app.click;

import kotlin.ResultKt;


import app.diff2.AbstractItemDelegate;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.diff2.ItemRegistry;
import app.sticky.StickyHeaderAdapter;

import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel;
import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class TimetableAdapter extends GroupedAdapter implements StickyHeaderAdapter {
    public TimetableAdapter(ItemRegistry repository, AbstractItemDelegate[] delegates) {
        super(repository, delegates);
    }

    @Override
    public final long getItemId(int position) {
        DiffableItem item = findItem(position, false);
        if (item instanceof BroadcastItemModel) {
            BroadcastItemModel data = (BroadcastItemModel) item;
            CornerTimetableResult.TimetableType type = data.getTimetableType();
            switch (type) {
                case Live:
                    // All live entries share one fixed id
                    return 20171206L;
                // Example: label "14" gives id 14, while "14:00" throws NumberFormatException. The
                // Result wrapper catches that failure and returns the fallback -1, so a bad label
                // cannot crash the list.
                case Vod:
                    String scheduleLabel = data.getScheduleLabel();
                    if (scheduleLabel != null) {
                        Object result;
                        try {
                            result = ResultJvm.constructor_impl((long) Integer.parseInt(scheduleLabel));
                        } catch (Throwable e) {
                            result = ResultKt.createFailure(e);
                        }
                        Long fallback = -1L;
                        return ((Number) (ResultJvm.isFailure_impl(result) ? fallback : result)).longValue();
                    }
                    // A null label leaves the switch and ends at the final -1.
                    break;
                default:
                    break;
            }
        }
        return -1L;
    }
}
