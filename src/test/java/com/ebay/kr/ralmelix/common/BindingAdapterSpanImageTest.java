package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The span-image text binding, bound with text and image URL but no image width or height. */
@RunWith(RobolectricTestRunner.class)
public class BindingAdapterSpanImageTest {

    @Test
    public void bindingWithoutImageSizeKeepsTheTextUntilTheImageArrives() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("before");

        BindingAdapter.setImageSpanTextView(view, "coupon", "https://images.shop.example/icon.png", 0, 0, 0, false);

        assertEquals("before", view.getText().toString());
    }
}
