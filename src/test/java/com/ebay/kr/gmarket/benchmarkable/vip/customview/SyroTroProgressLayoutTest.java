/*
 * Binds one SyroTroProgressLayout twice, first with a NOT_ON_AIR item and then with an ON_AIR
 * item, as a reused row would be. It checks that the status image ends up with no drawable, so the
 * first bind's image must be cleared.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.customview;

import static org.junit.Assert.assertNull;

import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import com.ebay.kr.gmarket.benchmarkable.R;
import com.ebay.kr.gmarket.benchmarkable.vip.customview.LiveModelInterface.SyroTroItemType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A live broadcast's progress row, reused from one item to the next. */
@RunWith(RobolectricTestRunner.class)
public class SyroTroProgressLayoutTest {

    @Test
    public void anOnAirItemAfterAReservedOneDoesNotKeepTheReservedImage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SyroTroProgressLayout view = new SyroTroProgressLayout(activity);

        view.setSyroTroData(new Item(SyroTroItemType.NOT_ON_AIR));
        // Same view, new data: an image left over from the NOT_ON_AIR bind would make the drawable
        // non-null.
        view.setSyroTroData(new Item(SyroTroItemType.ON_AIR));

        assertNull(((ImageView) view.findViewById(R.id.status_image)).getDrawable());
    }

    /**
     * A minimal model in which only the item type matters. Time getters return null and setters
     * ignore their input, so the layout always sees no start or end time.
     */
    private static class Item implements LiveModelInterface {
        private SyroTroItemType type;

        Item(SyroTroItemType type) { this.type = type; }
        public String getStartTime() { return null; }
        public void setStartTime(String time) {}
        public String getEndTime() { return null; }
        public void setEndTime(String time) {}
        public SyroTroItemType getItemType() { return type; }
        public void setItemType(SyroTroItemType type) { this.type = type; }
    }
}
