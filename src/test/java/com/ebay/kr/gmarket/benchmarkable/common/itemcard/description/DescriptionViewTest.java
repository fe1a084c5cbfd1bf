package com.ebay.kr.gmarket.benchmarkable.common.itemcard.description;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import com.ralmelix.gds.component.common.ItemScaleType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An item card's description: a description without a title (the interface's default) shows an empty title. */
@RunWith(RobolectricTestRunner.class)
public class DescriptionViewTest {

    @Test
    public void aDescriptionWithoutATitleShowsAnEmptyTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DescriptionView view = new DescriptionView(activity);

        view.setDescriptionData(() -> ItemScaleType.MEDIUM);

        assertEquals("", view.getBinding().title.getText().toString());
    }
}
