package com.ralmelix.elbenix.im.conversation;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ralmelix.elbenix.im.ScreenTexts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The buyer's conversation list: on the assembled IM suite it opens its chat list screen under its title. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListActivityTest {

    @Test
    public void opensTheChatListUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationListActivity.class);

        ConversationListActivity screen = Robolectric.buildActivity(ConversationListActivity.class, intent).setup().get();

        assertTrue(ScreenTexts.of(screen).contains("채팅"));
    }
}
