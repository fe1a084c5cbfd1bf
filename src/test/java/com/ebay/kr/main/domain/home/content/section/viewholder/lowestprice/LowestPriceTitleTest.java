/*
 * Inflates the lowest-price section layout through BindingInflation into a FrameLayout, binds a
 * TitleComponentModel parsed from JSON, and reads the title text. The user name holds a dollar
 * sign, and the expected text keeps it literally where the placeholder mark stood.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.lowestprice;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import app.binding.BindingInflation;
import app.home.model2.TitleComponentModel;
import app.ui.binding.LowestPriceBinding;
import com.ebay.kr.ralmelix.R;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home's lowest-price section title, inflated as LowestPriceViewHolder inflates it: its $arendelleTag$ mark shows the user's name. */
@RunWith(RobolectricTestRunner.class)
public class LowestPriceTitleTest {

    @Test
    public void titleShowsAUserNameWithADollarSign() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        LowestPriceBinding binding = BindingInflation.inflateBindingIn(list, R.layout.section_item_lowest_price, list, true);

        // Java's replaceAll reads $ in a replacement as a group reference, so a name like Kim$Lee
        // checks that the name is put in as plain text.
        binding.setViewModel(new Gson().fromJson("{\"title1\":\"$arendelleTag$ 님을 위한 최저가\",\"userName\":\"Kim$Lee\"}",
                TitleComponentModel.class));
        // Data binding applies new values on a later frame unless forced, so
        // executePendingBindings applies them now and the title can be read.
        binding.executePendingBindings();

        assertEquals("Kim$Lee 님을 위한 최저가", binding.title.getText().toString());
    }
}
