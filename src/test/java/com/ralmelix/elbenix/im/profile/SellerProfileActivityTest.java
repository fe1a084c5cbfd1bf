package com.ralmelix.elbenix.im.profile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ralmelix.elbenix.im.ScreenTexts;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat partner's profile (seller): it shows the seller's shop (the messaging stand-in's) and offers blocking the chat. */
@RunWith(RobolectricTestRunner.class)
public class SellerProfileActivityTest {

    @Test
    public void offersBlockingTheChat() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerProfileActivity.class)
                .putExtra("peerId", "30001")
                .putExtra("title", "행복상점")
                .putExtra("conversationId", "c1");

        SellerProfileActivity screen = Robolectric.buildActivity(SellerProfileActivity.class, intent).setup().get();

        for (int i = 0; i < 100 && !ScreenTexts.of(screen).contains("Hanbit Store"); i++) Thread.sleep(50);
        List<String> texts = ScreenTexts.of(screen);
        assertTrue(texts.toString(), texts.contains("차단하기") && texts.contains("Hanbit Store"));
    }
}
