/*
 * Checks that clicking the view-all row of the SyroTro timetable keeps the items already shown
 * when the result holds no earlier items. The list instance set before the click must be the same
 * one afterwards.
 */
package app.click;

import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import app.config.DefaultDataSource;
import com.ebay.kr.mage.arch.data.CacheContract;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel;
import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult;
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel;
import java.lang.reflect.Proxy;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SyroTro timetable's view-all row. */
@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {

    @Test
    public void viewAllWithNoEarlierItemsKeepsTheTimetable() {
        // Any call on this data source throws, so the test also fails if the view model reaches
        // into its data source during the click.
        CacheContract<?, ?> source = (CacheContract<?, ?>) Proxy.newProxyInstance(CacheContract.class.getClassLoader(),
                new Class<?>[]{CacheContract.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        CornerTimetableViewModel viewModel = new CornerTimetableViewModel(new DefaultDataSource(source));
        // A fresh, empty result, so the click finds no earlier broadcast items to add.
        viewModel.getResultLiveData().setValue(new CornerTimetableResult());
        List<BroadcastItemModel> shown = List.of(new BroadcastItemModel(), new BroadcastItemModel());
        viewModel.getTimetableItems().setValue(shown);
        ViewAllViewHolder holder = new ViewAllViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), viewModel);

        holder.itemView.findViewById(R.id.viewall).performClick();

        // assertSame, not assertEquals: the click must leave the very same list in place, not a
        // copy with equal contents.
        assertSame(shown, viewModel.getTimetableItems().getValue());
    }
}
