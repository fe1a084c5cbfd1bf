/*
 * Drives two kinds of navigation from a live chat screen. In each, the test reads the intent the
 * chat started from Robolectric's record of started activities. A conversation-list navigation
 * must resolve to ConversationListActivity and carry the overlay extras. An item link handed to
 * the host instance's secondary provider must start VipActivity.
 */
package com.ralmelix.elbenix.im.message.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.im.host.ElbeNixInstanceHolder;
import com.ebay.kr.vip.presentation.VipActivity;
import com.ralmelix.elbenix.im.conversation.ConversationListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The suite's navigation from a chat: a page of the suite opens its own screen with the caller's extras; a card's item link opens the item page through the app's links. */
@RunWith(RobolectricTestRunner.class)
public class SuitePageNavigationTest {

    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own freshly
     * set-up chat, and the started-activity queues stay separate.
     */
    private final MessageDetailActivity chat = Robolectric.buildActivity(MessageDetailActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("conversationId", "c1")).setup().get();

    @Test
    public void theChatsListActionOpensTheConversationListScreenInItsSheet() {
        // The flags are passed as the chat would pass them. The test only checks what this call
        // starts.
        new ConversationListNavigation(ElbeNixInstanceHolder.instance, chat, true, false, true).invoke();

        Intent opened = shadowOf(chat).getNextStartedActivity();
        // The opened intent is resolved through the package manager instead of being read for a
        // component. The check therefore holds whether the intent names its class directly or is
        // matched by the manifest.
        assertEquals(ConversationListActivity.class.getName(), chat.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        assertTrue(opened.getBooleanExtra("isOpenOverlay", false));
        // A list opened from the chat sits one sheet deep, so imSheetDepth is 1; 0 is the default
        // the read falls back to when the extra is missing.
        assertEquals(1, opened.getIntExtra("imSheetDepth", 0));
    }

    @Test
    public void aCardsItemLinkOpensTheItemPage() {
        // The item URL goes through the host's link routing, not straight to an activity. No
        // extras are given, hence the null.
        ElbeNixInstanceHolder.instance.secondaryProvider.navigateTo(chat, "https://mitem.shop.example/item/4321", null);

        assertEquals(VipActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
