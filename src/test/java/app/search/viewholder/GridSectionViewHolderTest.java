/*
 * Builds a GridSectionViewHolder on a real activity and binds a guidance page of two keywords. The
 * test then finds the second chip in the inner RecyclerView, forces its binding, and checks its
 * text. A tap on that chip is read back through the SrpViewModel's event, which must carry the
 * element-click event and the very link object of that keyword.
 */
package app.search.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.listing.GuidanceKeywordData;
import app.listing.GuidancePageItem;
import app.ui.binding.ItemLabelBinding;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.repository.SRPRemoteDataSource;
import com.ebay.kr.main.domain.search.result.repository.SRPRepository;
import com.ebay.kr.main.domain.search.result.repository.SrpApi;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.google.gson.Gson;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;

/**
 * A search result's guidance keyword page: its grid adapter builds a keyword chip row per keyword, bound through the app mapper,
 * showing the keyword; a tapped chip sends its keyword's link as the element click.
 */
@RunWith(RobolectricTestRunner.class)
public class GridSectionViewHolderTest {

    @Test
    public void guidancePageShowsEachKeywordAsAChip() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Every SrpApi method returns null, so the view model and repository chain can be built
        // without any network behind it.
        SrpApi api = (SrpApi) Proxy.newProxyInstance(SrpApi.class.getClassLoader(), new Class<?>[] {SrpApi.class},
                (proxy, method, args) -> null);
        SrpViewModel viewModel = new SrpViewModel(new SRPRepository(new SRPRemoteDataSource(api)));
        FrameLayout list = new FrameLayout(activity);
        // The holder's parent must sit in a live window so the inner grid can lay out its chips.
        activity.setContentView(list);

        GridSectionViewHolder page = new GridSectionViewHolder(list, activity, viewModel);
        Gson gson = new Gson();
        // This keyword is kept in a variable so its link can later be compared by identity.
        GuidanceKeywordData blouse = gson.fromJson("{\"keyword\":{\"text\":\"블라우스\"}}", GuidanceKeywordData.class);
        page.bindData(new GuidancePageItem(Arrays.asList(
                gson.fromJson("{\"keyword\":{\"text\":\"원피스\"},\"guidanceBgColor\":\"#f2f2f2\"}", GuidanceKeywordData.class),
                blouse), null));
        list.addView(page.itemView);
        // Idling the main looper lets the RecyclerView lay out and create its view holders,
        // without which position 1 would have none.
        ShadowLooper.idleMainLooper();

        // The grid is the holder view's first child.
        RecyclerView grid = (RecyclerView) ((FrameLayout) page.itemView).getChildAt(0);
        // Position 1 is the second keyword in the list passed to bindData.
        ColorBadgeViewHolder2 chip = (ColorBadgeViewHolder2) grid.findViewHolderForAdapterPosition(1);
        ItemLabelBinding binding = (ItemLabelBinding) chip.colorLazy.getValue();
        // Pending bindings are run at once so the text is set before it is read.
        binding.executePendingBindings();
        assertEquals("블라우스", binding.titleView.getText().toString());

        Finger.tap("블라우스");
        assertSame(PelvaTorEvent.CLICK_UX_ELEMENT, viewModel.getEvent().getValue().event);
        // assertSame means the event carries the same link object the keyword holds, not an equal
        // copy.
        assertSame(blouse.getTrackedLink(), viewModel.getEvent().getValue().data);
    }
}
