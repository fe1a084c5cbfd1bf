/*
 * Checks that the list's scroll listener in mode 0 hands a new scroll state to a visible grouped
 * row. The test lays out a one-row list and calls the listener directly.
 */
package app.diff2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The item list's scroll listener (mode 0) hands each visible grouped row the list's new scroll state. */
@RunWith(RobolectricTestRunner.class)
public class ListDecorationTest {

    /**
     * A row that records the last scroll state it was handed; it starts at -1, so the assertion
     * shows the hook ran.
     */
    static final class Row extends GroupedViewHolder {
        int state = -1;

        Row(View view) {
            super(view);
        }

        @Override
        public void bindData(DiffableItem item) {}

        @Override
        public void onParentScrollStateChanged(int newState) {
            state = newState;
        }
    }

    @Test
    public void dragStateReachesTheRowsScrollStateHook() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<Row>() {
            @Override
            public Row onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Row(new FrameLayout(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(Row holder, int position) {}

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // Measuring and laying out at 400 by 400 makes the adapter's one row a real child. Without
        // this, getChildAt(0) would find no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 400);
        Row row = (Row) list.getChildViewHolder(list.getChildAt(0));

        // Calls the listener directly instead of scrolling the list, so only its handing down of
        // the state is under test.
        new ListDecoration(0).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);

        assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, row.state);
    }
}
