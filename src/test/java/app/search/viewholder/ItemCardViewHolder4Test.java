/*
 * Builds an ItemCardViewHolder4 on a real activity and binds a super-deal card whose data holds
 * only a brand. Once attached and idled, the card's name line is expected to hold the brand
 * followed by a no-break space, with nothing after it.
 */
package app.search.viewholder;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import app.listing.ItemCardContainerListItem;
import app.listing.ItemCardSuperDealViewModelData;
import com.ebay.kr.main.domain.search.result.repository.SRPRemoteDataSource;
import com.ebay.kr.main.domain.search.result.repository.SRPRepository;
import com.ebay.kr.main.domain.search.result.repository.SrpApi;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.google.gson.Gson;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A search result container's item card: its name line is the brand followed by the item's name. */
@RunWith(RobolectricTestRunner.class)
public class ItemCardViewHolder4Test {

    @Test
    public void aCardWithoutItemNameShowsItsBrand() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Every SrpApi method returns null, which is enough to build the view model without a
        // network.
        SrpApi api = (SrpApi) Proxy.newProxyInstance(SrpApi.class.getClassLoader(), new Class<?>[] {SrpApi.class},
                (proxy, method, args) -> null);
        SrpViewModel viewModel = new SrpViewModel(new SRPRepository(new SRPRemoteDataSource(api)));
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);

        ItemCardViewHolder4 card = new ItemCardViewHolder4(list, activity, viewModel);
        // Only the brand is set, so the item's name is absent.
        ItemCardSuperDealViewModelData data = new Gson().fromJson(
                "{\"commonItemInfo\":{\"brand\":{\"text\":\"Hikers\"}}}", ItemCardSuperDealViewModelData.class);
        card.setItem(new ItemCardContainerListItem(data));
        list.addView(card.itemView);
        // The view is attached and the looper idled so binding can run before the text is read.
        ShadowLooper.idleMainLooper();

        // The line bound to priceText holds the brand plus a no-break space; the missing name adds
        // nothing after it.
        assertEquals("Hikers\u00a0", card.getRequireBinding().priceText.getText().toString());
    }
}
