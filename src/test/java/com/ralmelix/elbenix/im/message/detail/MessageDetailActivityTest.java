package com.ralmelix.elbenix.im.message.detail;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ralmelix.elbenix.im.ScreenTexts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat screen: opened for a conversation as the conversation list opens it, it heads the chat with the partner's name. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {

    @Test
    public void headsTheChatWithThePartnersName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("conversationId", "c1")
                .putExtra("title", "행복상점")
                .putExtra("peerId", "s1")
                .putExtra("conversationType", "1")
                .putExtra("fromConversationList", true);

        MessageDetailActivity screen = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();

        assertTrue(ScreenTexts.of(screen).contains("행복상점"));
    }
}
