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

/** The chat partner's profile (seller): it offers blocking the chat, with what blocking does. */
@RunWith(RobolectricTestRunner.class)
public class SellerProfileActivityTest {

    @Test
    public void offersBlockingTheChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellerProfileActivity.class)
                .putExtra("peerId", "s1")
                .putExtra("title", "행복상점")
                .putExtra("conversationId", "c1");

        SellerProfileActivity screen = Robolectric.buildActivity(SellerProfileActivity.class, intent).setup().get();

        List<String> texts = ScreenTexts.of(screen);
        assertTrue(texts.toString(), texts.contains("차단하기"));
    }
}
