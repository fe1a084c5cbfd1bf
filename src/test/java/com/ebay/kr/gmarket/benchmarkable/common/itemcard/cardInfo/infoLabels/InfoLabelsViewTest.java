/*
 * Binds the same InfoLabelsView twice with empty anonymous data, as happens when a card is reused.
 * It checks that the label list carries exactly one item decoration, so rebinding must not stack
 * spacing.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An item card's info labels: a card bound again keeps one spacing between its labels. */
@RunWith(RobolectricTestRunner.class)
public class InfoLabelsViewTest {

    @Test
    public void aReboundCardKeepsOneLabelSpacing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InfoLabelsView view = new InfoLabelsView(activity);

        view.setInfoLabels(new InfoLabelsData() {});
        // If each bind added its own spacing decoration, the count below would be 2 instead of 1.
        view.setInfoLabels(new InfoLabelsData() {});

        assertEquals(1, ((RecyclerView) view.findViewById(R.id.rv_info_labels)).getItemDecorationCount());
    }
}
