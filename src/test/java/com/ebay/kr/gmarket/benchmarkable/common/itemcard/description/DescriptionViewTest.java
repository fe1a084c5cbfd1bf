/*
 * Two checks on DescriptionView. Data that supplies only a scale type leaves the title empty. A
 * delivery tag label without a colour of its own has its background box filled with the tag's
 * "#FFEEEEEE" colour, not with "#FF222222".
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.description;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import com.ebay.kr.gmarket.benchmarkable.databinding.NudgingLabelBinding;
import com.ebay.kr.mage.ui.common.DeliveryTag;
import com.ralmelix.gds.component.common.ItemScaleType;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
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

        // The lambda implements DescriptionData's one abstract method, so every other value,
        // including the title, comes from the interface's defaults.
        view.setDescriptionData(() -> ItemScaleType.MEDIUM);

        assertEquals("", view.getBinding().title.getText().toString());
    }

    @Test
    public void aLabelWithoutItsOwnColourIsFilledWithItsTagsBackgroundNotItsTextColour() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DescriptionView view = new DescriptionView(activity);
        // Unlike the first test, the view is attached to the window, because the label children it
        // adds are inspected here.
        activity.setContentView(view);
        DeliveryTag tag = new DeliveryTag(null, null, "#FFEEEEEE", "#FF222222", null, null, null);

        view.setDescriptionData(new DescriptionData() {
            public ItemScaleType getScaleType() { return ItemScaleType.MEDIUM; }
            // A single content item whose only implemented method returns the tag; the cast lets
            // the lambda target DescriptionItem.
            public ImmutableList<DescriptionItem> getContents() { return ExtensionsKt.persistentListOf((DescriptionItem) () -> tag); }
        });
        // Runs posted main-thread work so that the label views exist before child 0 is read.
        shadowOf(Looper.getMainLooper()).idle();

        GradientDrawable box = (GradientDrawable) NudgingLabelBinding.bind(view.getBinding().nudgingLabels.getChildAt(0)).backgroundView.getBackground();
        // Compares the box's full ARGB fill value.
        assertEquals(0xFFEEEEEE, box.getColor().getDefaultColor());
    }
}
