/*
 * Drives the chat end to end under Robolectric. Each test signs in and opens the chat list through
 * ChatLinkTest's helpers, taps a conversation row, builds the MessageDetailActivity from the
 * captured intent, and reads the screen's texts through ScreenTexts. The screens load and lay out
 * asynchronously, so the checks poll: they advance the main looper in 50 ms steps and also sleep
 * real time, which lets work on other threads post back. Typing and sending find Compose semantics
 * nodes by walking the window's view tree, then act on them with Finger taps and an
 * InputConnection.
 */
package com.ebay.kr.ralmelix.common.url.executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.ralmelix.elbenix.im.ScreenTexts;
import com.ralmelix.elbenix.im.conversation.ConversationListActivity;
import com.ralmelix.elbenix.im.message.detail.MessageDetailActivity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;

/**
 * The chat from the program's start: signed in, the chat list link's conversation list opens a conversation's chat,
 * which shows the messaging stand-in's messages (stubs/imserver/conversations.json) and sends a typed text to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    /**
     * Runs after each test, on a fresh ChatLinkTest instance, so the next test's
     * startMainAndSignIn does not begin already signed in.
     */
    @After
    public void signOut() throws Exception {
        new ChatLinkTest().signOut();
    }

    @Test
    public void chatShowsTheConversationsMessages() throws Exception {
        ConversationListActivity list = ChatLinkTest.openChatList(ChatLinkTest.startMainAndSignIn());
        MessageDetailActivity chat = openChat(list, "Hanbit Store").get();

        // Waits for the last of the three messages to appear, and prints every text on the screen
        // if it never does.
        assertTrue(ScreenTexts.of(chat).toString(), await(() -> ScreenTexts.of(chat).contains("It arrives tomorrow.")));
        List<String> texts = ScreenTexts.of(chat);
        // A frequency of exactly 1 rejects a missing row and also a message shown twice.
        for (String message : new String[] {"Has my order shipped?", "Yes, it left this morning.", "It arrives tomorrow."}) {
            assertEquals(texts.toString(), 1, Collections.frequency(texts, message));
        }
        // One more second of clock and real time passes first, so a chat that loads and then shows
        // either error text afterwards still fails the test.
        List<String> later = textsAfterASecond(chat);
        assertTrue("no error bar: " + later, !later.contains("메시지를 불러오지 못했습니다.") && !later.contains("인터넷 연결 없음"));
    }

    @Test
    public void sentTextShowsAndStaysAfterTheChatIsReopened() throws Exception {
        ConversationListActivity list = ChatLinkTest.openChatList(ChatLinkTest.startMainAndSignIn());
        ActivityController<MessageDetailActivity> first = openChat(list, "Daon Mart");
        // Waits for an existing message so the chat has loaded before anything is typed.
        assertTrue(await(() -> ScreenTexts.of(first.get()).contains("Thank you for your review!")));

        type(first.get(), "Is the blue one in stock?");
        clickSend(first.get());
        assertTrue(ScreenTexts.of(first.get()).toString(),
                await(() -> ScreenTexts.of(first.get()).contains("Is the blue one in stock?")));
        // Tears the first chat screen all the way down, so the reopened screen has to show the
        // sent text on its own.
        first.pause().stop().destroy();

        // The intent from the first tap was already taken off the shadow's queue, so this reopen
        // builds from the second tap's intent only.
        MessageDetailActivity reopened = openChat(list, "Daon Mart").get();
        assertTrue(ScreenTexts.of(reopened).toString(), await(() -> {
            List<String> texts = ScreenTexts.of(reopened);
            return texts.contains("Thank you for your review!") && texts.contains("Is the blue one in stock?");
        }));
    }

    /** Waits (at most 10 s) for [condition], letting the main looper's clock run so the screens lay out their lists. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s bound. Each round advances the looper clock by 50 ms
        // and runs the tasks that fall due, checks the condition, and then sleeps 50 ms of real
        // time so other threads can post results.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** The screen's texts after a second of its clock and of real time (its connectivity recheck and probe run). */
    static List<String> textsAfterASecond(android.app.Activity screen) throws InterruptedException {
        // 20 rounds of 50 ms make one second on both clocks. Unlike await, this never stops early
        // and always spends the full second.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return ScreenTexts.of(screen);
    }

    /** Taps the conversation's row in the list: the chat screen it starts. */
    private static ActivityController<MessageDetailActivity> openChat(ConversationListActivity list, String title) throws Exception {
        // The row must be on screen before Finger.tap is given its title.
        assertTrue(await(() -> ScreenTexts.of(list).contains(title)));
        Finger.tap(title);
        // Waits for the tap to start an activity. getNextStartedActivity also removes that intent
        // from the shadow's queue.
        Intent opened = await(() -> shadowOf(list).peekNextStartedActivity() != null) ? shadowOf(list).getNextStartedActivity() : null;
        // Resolves the intent through the package manager, which checks that it really reaches
        // MessageDetailActivity.
        assertEquals(MessageDetailActivity.class.getName(), list.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        // Robolectric records started activities but does not launch them, so the chat is built by
        // hand from the captured intent; setup() drives it to the resumed, visible state.
        return Robolectric.buildActivity(MessageDetailActivity.class, opened).setup();
    }

    /** Types [text] into the chat's input field: taps it by finger, then commits the text as a keyboard does, through the connection the focused view hands it. */
    private static void type(MessageDetailActivity chat, String text) {
        // Taps the centre of the field's window bounds. For example, left 0, right 400, top 1000
        // and bottom 1100 give a tap at (200, 1050).
        Rect field = inputField(chat).getBoundsInWindow();
        View root = chat.getWindow().getDecorView();
        Finger.tapAt(root, (field.getLeft() + field.getRight()) / 2, (field.getTop() + field.getBottom()) / 2);
        View focused = root.findFocus();
        // After the tap, the focused view creates the same connection a soft keyboard would use.
        // commitText with 1 leaves the cursor after the inserted text.
        InputConnection keyboard = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
        assertTrue("the tapped field takes no keyboard input: " + focused, keyboard != null);
        keyboard.commitText(text, 1);
        // Idles the looper so the committed text reaches the field's state before the send button
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The input row's send button, found by its word (보내기). */
    private static SemanticsNode sendButton(MessageDetailActivity chat) {
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the merged tree and matches a content description list equal to exactly that
        // one word.
        SemanticsNode button = find(chat.getWindow().getDecorView(), true, node -> List.of("보내기").equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)));
        if (button == null) {
            throw new AssertionError("no send button: " + ScreenTexts.of(chat));
        }
        return button;
    }

    /** Taps the send button once the typed text has enabled it. */
    private static void clickSend(MessageDetailActivity chat) throws InterruptedException {
        // The button counts as enabled once its semantics lose the Disabled property. sendButton
        // is looked up again each round, so a recomposed node is seen.
        assertTrue("the send button is enabled", await(() -> !sendButton(chat).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())));
        Finger.tap("보내기");
    }

    private static SemanticsNode inputField(MessageDetailActivity chat) {
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the unmerged tree and takes the first node that carries an EditableText property.
        SemanticsNode field = find(chat.getWindow().getDecorView(), false, node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()));
        if (field == null) {
            throw new AssertionError("no input field: " + ScreenTexts.of(chat));
        }
        return field;
    }

    /** The first node, in the merged or the unmerged semantics tree, that is [wanted]. */
    private static SemanticsNode find(View view, boolean merged, Predicate<SemanticsNode> wanted) {
        // For a Compose host, measureAndLayoutForTest settles layout first, so the bounds and
        // semantics are current when searched.
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            SemanticsOwner owner = ((RootForTest) view).getSemanticsOwner();
            SemanticsNode found = find(merged ? owner.getRootSemanticsNode() : owner.getUnmergedRootSemanticsNode(), wanted);
            if (found != null) {
                return found;
            }
        }
        // Goes depth-first through the child views in order, so the first match in view order
        // wins. A Compose root with no match also falls through to its children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), merged, wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order: a node is tested before its children, so a matching parent is returned instead of
     * any matching child.
     */
    private static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> wanted) {
        if (wanted.test(node)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
